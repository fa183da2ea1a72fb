// Stand-in: World
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_1937(MinecraftServer method_8503) {
	/**
	 * Treats a world without a server as client-side, whereas Minecraft keeps its own flag for
	 * this.
	 */
	public boolean method_8608() { return method_8503 == null; }
}
