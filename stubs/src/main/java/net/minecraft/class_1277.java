// Stand-in: SimpleInventory
package net.minecraft;

public class class_1277 {
	private final class_1799[] stacks;
	public class_1277(int size) { stacks = new class_1799[size]; }
	public int method_5439() { return stacks.length; }
	public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }
}
