/*
 * Consumable heart item whose use starts on right-click. After one tick of use,
 * Lifesteal.consumeHeart is applied to a server player. One item is removed only when consumeHeart
 * returns true and method_68878 reports false; otherwise the stack comes back unchanged.
 */
package dev.lifesteal.lifesteal.item;

import dev.lifesteal.lifesteal.Lifesteal;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class HeartItem extends class_1792 {
	public HeartItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		player.method_6019(hand);
		return class_1269.field_21466;
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		if (user instanceof class_3222 serverPlayer) {
			// Order matters: consumeHeart always runs first, and its result decides whether the
			// method_68878 check is reached at all.
			if (Lifesteal.consumeHeart(serverPlayer, stack) && !serverPlayer.method_68878()) {
				stack.method_7934(1);
			}
		}
		return stack;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return 1;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8946;
	}

	@Override
	public void method_54465(class_1799 stack, class_1657 player) {
		// Stacks passing through this hook are tagged with heart type "crafted" before the default
		// behaviour runs.
		Lifesteal.setHeartType(stack, "crafted");
		super.method_54465(stack, player);
	}
}
