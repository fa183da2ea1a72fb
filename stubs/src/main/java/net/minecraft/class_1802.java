// Stand-in: Items
package net.minecraft;

/**
 * These are bare, unregistered items, whereas Minecraft registers each item with its default
 * components.
 */
public interface class_1802 {
	class_1792 field_8367 = new class_1792(null);
	class_1792 field_8634 = new class_1776(null);
	class_1792 field_22020 = new class_1792(null);
	class_1792 field_41946 = new class_1792(null);
	class_1792 field_8805 = new class_1792(null);
	class_1792 field_8058 = new class_1792(null);
	class_1792 field_8348 = new class_1792(null);
	class_1792 field_8285 = new class_1792(null);
	class_1792 field_8802 = new class_1792(null);
	class_1792 field_8556 = new class_1792(null);
	class_1792 field_8575 = new class_1792(null);
}
