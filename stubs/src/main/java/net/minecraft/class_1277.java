// Stand-in: SimpleInventory
package net.minecraft;

public record class_1277(class_1799[] stacks) {
	/**
	 * Slots start as null here, whereas Minecraft's SimpleInventory fills them with empty stacks.
	 */
	public class_1277(int size) { this(new class_1799[size]); }
	public int method_5439() { return stacks.length; }
	public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }
}
