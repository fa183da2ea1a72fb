/*
 * When the config flag disableEnderPearls is set, two item methods are cut short for instances of
 * class_1776 and return fixed values; all other items, and the flag being off, leave the methods
 * unchanged.
 */
package dev.lifesteal.lifesteal.mixin;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1776;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The target is the shared item class, so both hooks run for every item, and the instanceof test
 * narrows them.
 */
@Mixin(class_1792.class)
public class ItemEnderPearlUsePropertiesMixin {
    /**
     * Setting a return value on this cancellable callback at HEAD skips the method body entirely.
     */
    @Inject(method = "method_7881", at = @At("HEAD"), cancellable = true)
    private void lifesteal$setEnderPearlUseTime(class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> cir) {
        // Constrain to Ender Pearl item only when enabled
        if ((Object) this instanceof class_1776 && LifestealConfig.get().disableEnderPearls) {
            cir.setReturnValue(1); // 1 tick use time
        }
    }

    @Inject(method = "method_7853", at = @At("HEAD"), cancellable = true)
    private void lifesteal$setEnderPearlUseAction(class_1799 stack, CallbackInfoReturnable<class_1839> cir) {
        // Constrain to Ender Pearl item only when enabled
        if ((Object) this instanceof class_1776 && LifestealConfig.get().disableEnderPearls) {
            // The flag is read on each call, not cached in this mixin.
            cir.setReturnValue(class_1839.field_8946);
        }
    }
}
