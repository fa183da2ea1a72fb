/*
 * Fills a three-row chest menu with heads for banned names and turns a click on a filled head slot
 * into a revive attempt, then closes the screen. Slot index maps directly to list position, so the
 * list given to create is kept for click lookups. On close, a Beacon of Life is handed back unless
 * a revive succeeded or the player checks fail.
 */
package dev.lifesteal.lifesteal.screen;

import dev.lifesteal.lifesteal.Lifesteal;

import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.server.MinecraftServer;

/**
 * Server-side handler for the revive menu. Shows banned players as head items, up to 27.
 * Clicking a head revives that player. Closes on use.
 */
public class ReviveMenuScreenHandler extends class_1707 {
	private final MinecraftServer server;
	private final List<String> bannedPlayers;
	private final boolean refundBeaconOnClose;
	/**
	 * Set only after a successful revive; it suppresses the close-time refund.
	 */
	private boolean revivedSomeone;

	private ReviveMenuScreenHandler(int syncId, class_1661 playerInventory, class_1277 inventory,
			MinecraftServer server, List<String> bannedPlayers, boolean refundBeaconOnClose) {
		super(class_3917.field_17326, syncId, playerInventory, inventory, 3);
		this.server = server;
		this.bannedPlayers = bannedPlayers;
		this.refundBeaconOnClose = refundBeaconOnClose;
		this.revivedSomeone = false;
	}

	public static ReviveMenuScreenHandler create(int syncId, class_1661 playerInventory,
			MinecraftServer server, List<String> bannedPlayers, boolean refundBeaconOnClose) {
		class_1277 inventory = new class_1277(27); // 3 rows
		// Stops at the smaller of list size and 27, so with 30 names only the first 27 get slots.
		for (int i = 0; i < bannedPlayers.size() && i < inventory.method_5439(); i++) {
			inventory.method_5447(i, Lifesteal.createHeadFor(server, bannedPlayers.get(i)));
		}
		return new ReviveMenuScreenHandler(syncId, playerInventory, inventory, server, bannedPlayers, refundBeaconOnClose);
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slot) {
		// Returning the empty stack makes shift-clicks move nothing.
		return class_1799.field_8037;
	}

	@Override
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		// Slots 0 to 26 are the head inventory; clicks there never reach super, so heads cannot be
		// taken, while higher indexes are the player's own inventory.
		if (slotIndex >= 0 && slotIndex < 27) {
			if (slotIndex < bannedPlayers.size() && player instanceof class_3222 serverPlayer) {
				if (Lifesteal.reviveBannedPlayer(server, serverPlayer, bannedPlayers.get(slotIndex))) {
					revivedSomeone = true;
				}
				// Closes whether or not the revive succeeded; a failed revive still leads to the
				// refund.
				serverPlayer.method_7346();
			}
			return;
		}
		super.method_7593(slotIndex, button, actionType, player);
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		if (refundBeaconOnClose && !revivedSomeone && !player.method_73183().method_8608() && !player.method_68878()) {
			if (player instanceof class_3222 serverPlayer) {
				class_1799 refund = new class_1799(Lifesteal.BEACON_OF_LIFE);
				// If the inventory cannot take it, the beacon is dropped instead.
				if (!serverPlayer.method_7270(refund)) {
					serverPlayer.method_7328(refund, false);
				}
			}
		}
	}

}
