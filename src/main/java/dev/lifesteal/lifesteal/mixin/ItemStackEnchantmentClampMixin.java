/*
 * Runs EnchantmentLimiter.clampStack on a stack at the start of each method_7917 call on it, so
 * enchantments are limited while the item ticks in an entity's inventory. Client worlds are
 * skipped, so the clamp changes only server-side stacks.
 */
package dev.lifesteal.lifesteal.mixin;

import dev.lifesteal.lifesteal.enchant.EnchantmentLimiter;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackEnchantmentClampMixin {
	@Inject(method = "method_7917", at = @At("HEAD"))
	private void lifesteal$clampEnchantments(class_1937 world, class_1297 entity, class_1304 slot, CallbackInfo ci) {
		if (world.method_8608()) {
			return;
		}
		EnchantmentLimiter.clampStack((class_1799) (Object) this);
	}
}
