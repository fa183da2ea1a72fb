// Stand-in: PlayerEntity
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();
	public final List<class_1799> dropped = new ArrayList<>();
	public boolean creative;
	public class_1707 field_7512;
	public class_1657(class_1937 world) { super(world); }
	public boolean method_68878() { return creative; }
	public boolean method_7270(class_1799 stack) { return inventory.size() < 36 && inventory.add(stack); }
	public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
	public void method_17355(class_747 factory) { field_7512 = factory.factory().createMenu(0, null, this); }
	/**
	 * Leaves no menu open at all, whereas Minecraft puts the player's own inventory menu back.
	 */
	public void method_7346() { field_7512.method_7595(this); field_7512 = null; }
}
