// Stand-in: SmithingRecipe
package net.minecraft;

public interface class_8059 {
	class_1792 template();
	class_1792 base();
	class_1792 addition();
	/**
	 * Compares exact items in each slot, whereas Minecraft tests each slot against an ingredient.
	 */
	default boolean method_61702(class_9697 input, class_1937 world) {
		return input.comp_2677().method_31574(template()) && input.comp_2678().method_31574(base())
				&& input.comp_2679().method_31574(addition());
	}
}
