package dev.lifesteal.lifesteal.mixin;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class LivingEntityStrengthClampMixin {
	@ModifyVariable(
			method = "method_37222",
			at = @At("HEAD"),
			argsOnly = true
	)
	private class_1293 lifesteal$clampStrengthWithSource(class_1293 effect) {
		return clampStrength(effect);
	}

	@ModifyVariable(
			method = "method_6092",
			at = @At("HEAD"),
			argsOnly = true
	)
	private class_1293 lifesteal$clampStrength(class_1293 effect) {
		return clampStrength(effect);
	}

	private static class_1293 clampStrength(class_1293 effect) {
		if (LifestealConfig.get().allowStrengthII || effect == null || effect.method_5579() != class_1294.field_5910) {
			return effect;
		}

		// Amplifier 0 is already level I, so there is nothing to change.
		if (effect.method_5578() <= 0) {
			return effect;
		}

		return new class_1293(effect.method_5579(), effect.method_5584(), 0, effect.method_5591(),
				effect.method_5581(), effect.method_5592(), null);
	}
}
