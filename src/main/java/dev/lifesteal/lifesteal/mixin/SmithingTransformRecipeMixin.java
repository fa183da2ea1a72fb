/*
 * Makes the smithing transform recipe produce an empty stack for any input that
 * NetheriteUpgradeBlocker.isBlockedUpgrade accepts. It guards method_60000 twice: once at the
 * start to skip crafting outright, and once on return to replace any non-empty result.
 */
package dev.lifesteal.lifesteal.mixin;

import dev.lifesteal.lifesteal.recipe.NetheriteUpgradeBlocker;

import net.minecraft.class_1799;
import net.minecraft.class_7225;
import net.minecraft.class_8060;
import net.minecraft.class_9697;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8060.class)
public class SmithingTransformRecipeMixin {
	@Inject(method = "method_60000", at = @At("HEAD"), cancellable = true)
	private void lifesteal$blockNetheriteUpgradeCraft(class_9697 input, class_7225.class_7874 registries,
			CallbackInfoReturnable<class_1799> cir) {
		if (NetheriteUpgradeBlocker.isBlockedUpgrade(input)) {
			cir.setReturnValue(class_1799.field_8037);
		}
	}

	/**
	 * Second guard at return: if a blocked input still produced a non-empty stack, it is swapped
	 * for the empty stack, so the result stays empty whichever path reached the return.
	 */
	@Inject(method = "method_60000", at = @At("RETURN"), cancellable = true)
	private void lifesteal$blockNetheriteUpgradeCraftReturn(class_9697 input, class_7225.class_7874 registries,
			CallbackInfoReturnable<class_1799> cir) {
		if (NetheriteUpgradeBlocker.isBlockedUpgrade(input) && !cir.getReturnValue().method_7960()) {
			cir.setReturnValue(class_1799.field_8037);
		}
	}
}
