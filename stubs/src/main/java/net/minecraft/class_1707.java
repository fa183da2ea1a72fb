// Stand-in: GenericContainerScreenHandler
package net.minecraft;

public class class_1707 {
	private final class_1277 inventory;
	public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1277 inventory, int rows) { this.inventory = inventory; }
	public class_1277 method_7629() { return inventory; }
	public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
	/**
	 * Clicking and closing do nothing here. Minecraft's handler moves stacks on a click and
	 * returns the cursor stack on close.
	 */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {}
	public void method_7595(class_1657 player) {}
}
