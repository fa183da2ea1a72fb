package dev.lifesteal.lifesteal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_10132;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_8060;
import net.minecraft.class_9334;
import net.minecraft.class_9697;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.FabricHost;

class LifestealTest {
	final MinecraftServer server = new MinecraftServer();
	final class_1937 world = new class_1937(server);
	final class_3222 player = new class_3222(world);
	final LifestealConfig config = LifestealConfig.get();

	@BeforeEach
	void defaults() {
		config.allowGodApples = config.disableEnderPearls = config.allowStrengthII = config.allowNetheriteUpgrades = false;
		config.maxHearts = 20;
	}

	class_1799 use(class_1792 item, class_1799 stack) {
		item.method_7836(world, player, class_1268.field_5808);
		return item.method_7861(stack, world, player);
	}

	@Test
	void hostStartsTheModAndItsDataGenerator() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		FabricHost.main(new String[] {"datagen"});
		System.setOut(console);
		assertEquals("[lifesteal:heart, lifesteal:beacon_of_life]\n1\n", out.toString());
		assertTrue(Files.readString(Path.of("config/lifesteal.json")).contains("\"maxHearts\": 20"));
	}

	@Test
	void heartsRaiseMaxHealthUpToTheCap() {
		class_1799 hearts = use(Lifesteal.HEART, new class_1799(Lifesteal.HEART, 2));
		assertEquals(22, player.method_5996(class_5134.field_23716).method_6201());
		assertEquals(1, hearts.method_7947());
		config.maxHearts = 11;
		use(Lifesteal.HEART, hearts);
		assertEquals(22, player.method_5996(class_5134.field_23716).method_6201());
		assertEquals(1, hearts.method_7947());
		config.maxHearts = 20;
		player.creative = true;
		use(Lifesteal.HEART, hearts);
		assertEquals(24, player.method_5996(class_5134.field_23716).method_6201());
		assertEquals(1, hearts.method_7947());
		Lifesteal.HEART.method_54465(hearts, player);
		assertEquals(Optional.of("crafted"), hearts.method_57824(class_9334.field_49628).method_57461().method_10558("heart_type"));
	}

	@Test
	void beaconOpensTheReviveMenuAndRevivesTheClickedPlayer() {
		server.method_3734().method_44252(server, "ban Alex");
		server.method_3734().method_44252(server, "ban Steve");
		class_1799 beacon = use(Lifesteal.BEACON_OF_LIFE, new class_1799(Lifesteal.BEACON_OF_LIFE));
		assertTrue(beacon.method_7960());
		class_1707 menu = player.field_7512;
		assertEquals("Steve", menu.method_7629().method_5438(1).method_57824(class_9334.field_49631).getString());
		menu.method_7593(5, 0, class_1713.field_7790, player);
		assertEquals(menu, player.field_7512);
		menu.method_7593(1, 0, class_1713.field_7790, player);
		assertEquals(List.of("Alex"), Lifesteal.getBannedProfiles(server));
		assertNull(player.field_7512);
		assertTrue(player.inventory.isEmpty() && player.dropped.isEmpty());
	}

	@Test
	void closingTheMenuWithoutARevivalRefundsTheBeacon() {
		use(Lifesteal.BEACON_OF_LIFE, new class_1799(Lifesteal.BEACON_OF_LIFE));
		player.method_7346();
		assertTrue(player.inventory.get(0).method_31574(Lifesteal.BEACON_OF_LIFE));
		for (int i = 1; i < 36; i++) player.inventory.add(class_1799.field_8037);
		use(Lifesteal.BEACON_OF_LIFE, new class_1799(Lifesteal.BEACON_OF_LIFE));
		player.method_7346();
		assertTrue(player.dropped.get(0).method_31574(Lifesteal.BEACON_OF_LIFE));
	}

	@Test
	void enchantmentsAreClampedOnServerTicksOnly() {
		class_6880<class_1887> protection = new class_6880<>("minecraft:protection");
		class_6880<class_1887> unbreaking = new class_6880<>("minecraft:unbreaking");
		class_1799 chestplate = new class_1799(class_1802.field_8058);
		class_1890.method_57531(chestplate, builder -> {
			builder.method_57547(protection, 4);
			builder.method_57547(unbreaking, 3);
		});
		chestplate.method_7917(new class_1937(null), player, class_1304.field_6173);
		assertEquals(4, chestplate.method_57824(class_9334.field_49633).method_57536(protection));
		chestplate.method_7917(world, player, class_1304.field_6173);
		assertEquals(3, chestplate.method_57824(class_9334.field_49633).method_57536(protection));
		assertEquals(3, chestplate.method_57824(class_9334.field_49633).method_57536(unbreaking));
	}

	@Test
	void godApplesGiveNoEffectsUnlessAllowed() {
		class_10132 effects = new class_10132(List.of(new class_1293(class_1294.field_5910, 100, 0, false, true, true, null)));
		class_1799 apple = new class_1799(class_1802.field_8367);
		assertFalse(effects.method_62866(world, apple, player));
		assertTrue(player.effects.isEmpty());
		config.allowGodApples = true;
		assertTrue(effects.method_62866(world, apple, player));
		assertEquals(1, player.effects.size());
	}

	@Test
	void enderPearlsTakeOneTickToDrinkWhenDisabled() {
		class_1799 pearl = new class_1799(class_1802.field_8634);
		assertEquals(0, class_1802.field_8634.method_7881(pearl, player));
		config.disableEnderPearls = true;
		assertEquals(1, class_1802.field_8634.method_7881(pearl, player));
		assertEquals(class_1839.field_8946, class_1802.field_8634.method_7853(pearl));
		assertEquals(class_1839.field_8952, class_1802.field_8367.method_7853(pearl));
		assertEquals(0, class_1802.field_8367.method_7881(pearl, player));
	}

	@Test
	void strengthTwoIsClampedToStrengthOneUnlessAllowed() {
		player.method_6092(new class_1293(class_1294.field_5910, 600, 1, false, true, true, null));
		assertEquals(new class_1293(class_1294.field_5910, 600, 0, false, true, true, null), player.effects.get(class_1294.field_5910));
		player.method_37222(new class_1293(class_1294.field_5910, 300, 1, false, true, true, null), null);
		assertEquals(0, player.effects.get(class_1294.field_5910).method_5578());
		config.allowStrengthII = true;
		player.method_6092(new class_1293(class_1294.field_5910, 600, 1, false, true, true, null));
		assertEquals(1, player.effects.get(class_1294.field_5910).method_5578());
	}

	@Test
	void netheriteUpgradesOfDiamondGearAreBlockedUnlessAllowed() {
		class_8060 recipe = new class_8060(class_1802.field_41946, class_1802.field_8802, class_1802.field_22020, class_1802.field_22020);
		class_9697 input = new class_9697(new class_1799(class_1802.field_41946), new class_1799(class_1802.field_8802), new class_1799(class_1802.field_22020));
		assertFalse(recipe.method_61702(input, world));
		assertTrue(recipe.method_60000(input, null).method_7960());
		config.allowNetheriteUpgrades = true;
		assertTrue(recipe.method_61702(input, world));
		assertFalse(recipe.method_60000(input, null).method_7960());
	}
}
