// Stand-in: DataComponentTypes
package net.minecraft;

public interface class_9334 {
	class_9331<class_9279> field_49628 = new class_9331<>();
	class_9331<class_2561> field_49631 = new class_9331<>();
	class_9331<class_9304> field_49633 = new class_9331<>();
}
