/*
 * Stops a smithing recipe from matching whenever NetheriteUpgradeBlocker.isBlockedUpgrade accepts
 * the input. The check runs first in method_61702 and forces false, so a blocked input never
 * reaches the recipe's own matching logic.
 */
package dev.lifesteal.lifesteal.mixin;

import dev.lifesteal.lifesteal.recipe.NetheriteUpgradeBlocker;

import net.minecraft.class_1937;
import net.minecraft.class_8059;
import net.minecraft.class_9697;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8059.class)
public interface SmithingRecipeMixin {
	@Inject(method = "method_61702", at = @At("HEAD"), cancellable = true)
	private void lifesteal$blockNetheriteUpgradeMatch(class_9697 input, class_1937 world,
			CallbackInfoReturnable<Boolean> cir) {
		if (NetheriteUpgradeBlocker.isBlockedUpgrade(input)) {
			cir.setReturnValue(false);
		}
	}
}
