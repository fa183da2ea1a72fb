// Stand-in: SmithingTransformRecipe
package net.minecraft;

public record class_8060(class_1792 template, class_1792 base, class_1792 addition, class_1792 result) implements class_8059 {
	/**
	 * Makes a fresh stack that, unlike Minecraft's, does not carry over the base stack's
	 * components.
	 */
	public class_1799 method_60000(class_9697 input, class_7225.class_7874 registries) { return new class_1799(result); }
}
