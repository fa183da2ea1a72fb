/*
 * Item that, after a one-tick use, opens a revive menu for a server player. A right-click starts
 * using the item. When use finishes, one item may be removed from the stack. A menu is then
 * opened, built by ReviveMenuScreenHandler.create with the server, the banned profile list and a
 * flag saying whether the item was taken. Users that are not server players get the stack back
 * untouched and see no menu.
 */
package dev.lifesteal.lifesteal.item;

import dev.lifesteal.lifesteal.Lifesteal;
import dev.lifesteal.lifesteal.screen.ReviveMenuScreenHandler;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_747;

public class BeaconOfLifeItem extends class_1792 {
	public BeaconOfLifeItem(class_1792.class_1793 settings) {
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
			// The same flag drives both the removal below and the menu's decision to hand the item
			// back, so the two stay in step.
			boolean shouldRefundOnClose = !serverPlayer.method_68878();
			if (shouldRefundOnClose) {
				// Consumed now; the menu is told whether to hand it back when closed.
				stack.method_7934(1);
			}
			// The list is fetched once here, before the menu factory runs, and the lambda captures
			// it.
			List<String> bannedPlayers = Lifesteal.getBannedProfiles(serverPlayer.method_51469().method_8503());
			serverPlayer.method_17355(new class_747(
					(syncId, playerInventory, player) -> ReviveMenuScreenHandler.create(syncId, playerInventory,
							serverPlayer.method_51469().method_8503(), bannedPlayers, shouldRefundOnClose),
					class_2561.method_43471("item.lifesteal.beacon_of_life")));
		}
		return stack;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// One tick of use, so finishing follows the right-click almost at once.
		return 1;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8946;
	}
}
