/*
 * Stops an enchanted golden apple from applying its status effects when the config disallows god
 * apples. The check runs at the start of method_62866. Forcing false cancels the method before any
 * effect is applied. Other items, and any case where the config allows god apples, fall through
 * untouched.
 */
package dev.lifesteal.lifesteal.mixin;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import net.minecraft.class_10132;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_10132.class)
public class ApplyEffectsConsumeEffectMixin {
	@Inject(method = "method_62866", at = @At("HEAD"), cancellable = true)
	private void lifesteal$skipEnchantedGoldenAppleEffects(class_1937 world, class_1799 stack, class_1309 user,
			CallbackInfoReturnable<Boolean> cir) {
		if (!LifestealConfig.get().allowGodApples && stack.method_31574(class_1802.field_8367)) {
			cir.setReturnValue(false);
		}
	}
}
