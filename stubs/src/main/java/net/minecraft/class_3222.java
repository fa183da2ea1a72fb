// Stand-in: ServerPlayerEntity
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_1937 world) { super(world); }
	public class_1937 method_51469() { return method_73183(); }
}
