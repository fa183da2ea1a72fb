// Stand-in: StatusEffectInstance
package net.minecraft;

public record class_1293(Object method_5579, int method_5584, int method_5578, boolean method_5591, boolean method_5581,
		boolean method_5592, class_1293 hiddenEffect) {}
