// Stand-in: Item
package net.minecraft;

public class class_1792 {
	/**
	 * Settings are ignored here, whereas a Minecraft item needs settings that hold its registry
	 * key.
	 */
	public class_1792(class_1793 settings) {}
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) { return class_1269.field_5811; }
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
	public int method_7881(class_1799 stack, class_1309 user) { return 0; }
	public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
	public void method_54465(class_1799 stack, class_1657 player) {}

	public static class class_1793 {
		public class_1793 method_63686(class_5321<class_1792> key) { return this; }
	}
}
