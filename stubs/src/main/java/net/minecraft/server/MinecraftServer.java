// Stand-in: MinecraftServer
package net.minecraft.server;

import net.minecraft.class_2170;
import net.minecraft.class_3324;
import net.minecraft.class_3335;

public record MinecraftServer(class_3324 method_3760, class_2170 method_3734) {
	public MinecraftServer() { this(new class_3324(new class_3335()), new class_2170()); }
	/**
	 * Returns the server itself rather than a command source, as Minecraft would.
	 */
	public MinecraftServer method_3739() { return this; }
}
