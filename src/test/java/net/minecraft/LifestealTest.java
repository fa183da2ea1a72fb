/*
 * Calls the mod as the game would. Each test gets a fresh server, world and player but shares the
 * one static configuration, so a test that changes a setting sets it back. Checks such as the
 * clamp after method_7917 expect more than the stub bodies do, so they hold only while FabricHost
 * runs as the Java agent.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.lifesteal.lifesteal.Lifesteal;
import dev.lifesteal.lifesteal.config.LifestealConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import standin.FabricHost;

// In the game's package: it calls the mod as the game does.
class LifestealTest {
	final MinecraftServer server = new MinecraftServer();
	final class_1937 world = new class_1937(server);
	final class_3222 player = new class_3222(world);
	final LifestealConfig config = LifestealConfig.get();

	/**
	 * Calls use, then finishUsing on a two-item stack, and returns the count left: 1 means one
	 * item was spent and 2 means none was.
	 */
	int use(class_1792 item) {
		item.method_7836(world, player, null);
		return item.method_7861(new class_1799(item, 2), world, player).method_7947();
	}

	@Test
	void hostStartsTheModAndItsDataGenerator() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		FabricHost.main(new String[] {"datagen"});
		System.setOut(console);
		assertEquals("[lifesteal:heart, lifesteal:beacon_of_life]\n1\n", out.toString());
		assertEquals(true, Files.readString(Path.of("config/lifesteal.json")).contains("\"maxHearts\":20"));
	}

	@Test
	void heartsAddMaxHealthUpToTheCap() {
		// From base 20, one heart goes in (10 + 1 is within 20) and leaves 1 of 2. Under a cap of
		// 11 the next heart (11 + 1) is refused, so the base ends at 22.
		assertEquals(1, use(Lifesteal.HEART));
		config.maxHearts = 11;
		assertEquals(2, use(Lifesteal.HEART));
		config.maxHearts = 20;
		assertEquals(22, player.method_5996(null).method_6201());
		var heart = new class_1799(Lifesteal.HEART);
		// Crafting a heart must tag it with the type crafted.
		Lifesteal.HEART.method_54465(heart, player);
		assertEquals("crafted", heart.method_57824(class_9334.field_49628).method_57461().method_10558("heart_type").get());
	}

	@Test
	void beaconRevivesTheClickedPlayer() {
		// Alex is banned before Steve, so Steve's head is expected in slot 1. Clicking it must
		// pardon only Steve, use up the beacon and close the menu.
		server.method_3734().method_44252(server, "ban Alex");
		server.method_3734().method_44252(server, "ban Steve");
		use(Lifesteal.BEACON_OF_LIFE);
		var menu = player.field_7512;
		assertEquals("Steve", menu.method_7629().method_5438(1).method_57824(class_9334.field_49631).getString());
		menu.method_7593(1, 0, null, player);
		assertEquals(List.of("Alex"), Lifesteal.getBannedProfiles(server));
		assertEquals(List.of(), player.inventory);
		assertEquals(null, player.field_7512);
	}

	@Test
	void closingTheMenuUnusedRefundsTheBeacon() {
		// The beacon is spent on use, so closing the menu without a pick must put it back in the
		// first inventory slot.
		assertEquals(1, use(Lifesteal.BEACON_OF_LIFE));
		player.method_7346();
		assertEquals(true, player.inventory.get(0).method_31574(Lifesteal.BEACON_OF_LIFE));
	}

	@Test
	void enchantmentsAreClampedOnServerTicks() {
		// Protection 4 is over the default limit of 3 and drops to 3. Unbreaking has no limit and
		// keeps level 3.
		var protection = new class_6880<class_1887>("minecraft:protection");
		var unbreaking = new class_6880<class_1887>("minecraft:unbreaking");
		var chestplate = new class_1799(class_1802.field_8058);
		chestplate.method_57379(class_9334.field_49633, new class_9304(Map.of(protection, 4, unbreaking, 3)));
		chestplate.method_7917(world, player, null);
		assertEquals(new class_9304(Map.of(protection, 3, unbreaking, 3)), chestplate.method_57824(class_9334.field_49633));
	}

	@Test
	void godApplesAndStrengthTwoAreBlocked() {
		// Amplifier 1 is Strength II for 600 ticks. Consuming field_8367 must be refused, while
		// the same effect from a heart stack lands at amplifier 0.
		var godApple = new class_10132(List.of(new class_1293(class_1294.field_5910, 600, 1, false, true, true, null)));
		assertEquals(false, godApple.method_62866(world, new class_1799(class_1802.field_8367), player));
		godApple.method_62866(world, new class_1799(Lifesteal.HEART), player);
		assertEquals(0, player.effects.get(class_1294.field_5910).method_5578());
	}

	@Test
	void enderPearlsAreDrunkInOneTickWhenDisabled() {
		// While pearls are disabled, the pearl's use time is 1 and its use action matches the
		// heart's. Once they are enabled again, the plain 0 is expected.
		config.disableEnderPearls = true;
		assertEquals(1, class_1802.field_8634.method_7881(null, player));
		assertEquals(Lifesteal.HEART.method_7853(null), class_1802.field_8634.method_7853(null));
		config.disableEnderPearls = false;
		assertEquals(0, class_1802.field_8634.method_7881(null, player));
	}

	@Test
	void netheriteUpgradesOfDiamondGearAreBlocked() {
		var recipe = new class_8060(class_1802.field_41946, class_1802.field_8802, class_1802.field_22020, class_1802.field_22020);
		var input = new class_9697(new class_1799(recipe.template()), new class_1799(recipe.base()), new class_1799(recipe.addition()));
		assertEquals(List.of(false, true), List.of(recipe.method_61702(input, world), recipe.method_60000(input, null).method_7960()));
	}
}
