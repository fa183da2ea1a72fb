/*
 * Rewrites a stack's enchantments so that any enchantment with a configured limit sits at or below
 * it; for example, protection 4 becomes 3 under the default limit. Unlisted enchantments, and
 * those already within their limit, stay unchanged.
 */
package dev.lifesteal.lifesteal.enchant;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;

public final class EnchantmentLimiter {
	private EnchantmentLimiter() {}

	public static void clampStack(class_1799 stack) {
		class_1890.method_57531(stack, builder -> {
			for (class_6880<class_1887> enchantment : builder.method_57545()) {
				Integer limit = LifestealConfig.get().enchantmentLimits.get(enchantment.method_55840());
				if (limit != null && builder.method_57546(enchantment) > limit) builder.method_57547(enchantment, limit);
			}
		});
	}
}
