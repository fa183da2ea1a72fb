// Stand-in: MinecraftServer
package net.minecraft.server;

import net.minecraft.class_2170;
import net.minecraft.class_3324;
import net.minecraft.class_3335;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324(new class_3335());
	private final class_2170 commandManager = new class_2170();
	public class_3324 method_3760() { return playerManager; }
	public class_2170 method_3734() { return commandManager; }
	public MinecraftServer method_3739() { return this; }
}
