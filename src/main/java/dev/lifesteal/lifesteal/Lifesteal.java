/*
 * Registers the mod's two items while the class loads, since they are static field initializers.
 * It also offers static helpers: one raises a player's max-health base one heart at a time under
 * the configured cap, one tags a stack's custom data with a heart type, and others read the
 * server's ban list or remove a name from it with the pardon command. Initialization only loads
 * the shared configuration.
 */
package dev.lifesteal.lifesteal;

import dev.lifesteal.lifesteal.config.LifestealConfig;
import dev.lifesteal.lifesteal.item.BeaconOfLifeItem;
import dev.lifesteal.lifesteal.item.HeartItem;

import java.util.List;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1324;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class Lifesteal implements ModInitializer {
	public static final String MOD_ID = "lifesteal";
	public static final class_1792 HEART = register("heart", HeartItem::new);
	public static final class_1792 BEACON_OF_LIFE = register("beacon_of_life", BeaconOfLifeItem::new);

	private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
		// Builds a key such as lifesteal:heart and puts it into the settings before the factory
		// runs, because a Minecraft item reads its id from its settings.
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, name));
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(new class_1792.class_1793().method_63686(key)));
	}

	@Override
	public void onInitialize() {
		LifestealConfig.get();
	}

	public static boolean consumeHeart(class_3222 player, class_1799 stack) {
		class_1324 maxHealth = player.method_5996(class_5134.field_23716);
		// The max-health base counts two a heart.
		if (maxHealth.method_6201() / 2 + 1 > LifestealConfig.get().maxHearts) return false;
		maxHealth.method_6192(maxHealth.method_6201() + 2);
		return true;
	}

	public static void setHeartType(class_1799 stack, String type) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("heart_type", type);
		// This replaces the whole custom-data component, so any other keys it held are lost.
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	public static List<String> getBannedProfiles(MinecraftServer server) {
		// The list is a snapshot: bans or pardons made later do not change it.
		return List.of(server.method_3760().method_14563().method_14636());
	}

	public static class_1799 createHeadFor(MinecraftServer server, String name) {
		class_1799 head = new class_1799(class_1802.field_8575);
		head.method_57379(class_9334.field_49631, class_2561.method_43470(name));
		return head;
	}

	public static boolean reviveBannedPlayer(MinecraftServer server, class_3222 reviver, String name) {
		// Names must match exactly, case included. The second check reports whether the pardon
		// really removed the name.
		if (!getBannedProfiles(server).contains(name)) return false;
		server.method_3734().method_44252(server.method_3739(), "pardon " + name);
		return !getBannedProfiles(server).contains(name);
	}
}
