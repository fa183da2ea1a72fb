// Stand-in: EnchantmentHelper
package net.minecraft;

import java.util.HashMap;
import java.util.function.Consumer;

public class class_1890 {
	public static void method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
		// Unlike Minecraft, this never switches to stored enchantments for enchanted books.
		class_9304 current = stack.method_57824(class_9334.field_49633);
		class_9304.class_9305 builder = new class_9304.class_9305(current == null ? new HashMap<>() : new HashMap<>(current.levels()));
		applier.accept(builder);
		stack.method_57379(class_9334.field_49633, new class_9304(builder.levels()));
	}
}
