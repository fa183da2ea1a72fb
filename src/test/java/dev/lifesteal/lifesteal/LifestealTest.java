package dev.lifesteal.lifesteal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10132;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_8060;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9697;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import standin.FabricHost;

class LifestealTest {
	final MinecraftServer server = new MinecraftServer();
	final class_1937 world = new class_1937(server);
	final class_3222 player = new class_3222(world);
	final LifestealConfig config = LifestealConfig.get();

	LifestealTest() {
		// Each test starts from the default rules.
		config.allowGodApples = config.disableEnderPearls = config.allowStrengthII = config.allowNetheriteUpgrades = false;
	}

	class_1799 use(class_1792 item) {
		item.method_7836(world, player, null);
		return item.method_7861(new class_1799(item, 2), world, player);
	}

	class_1293 strength(int amplifier) {
		return new class_1293(class_1294.field_5910, 600, amplifier, false, true, true, null);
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
		assertEquals(1, use(Lifesteal.HEART).method_7947());
		config.maxHearts = 11;
		assertEquals(2, use(Lifesteal.HEART).method_7947());
		config.maxHearts = 20;
		player.creative = true;
		assertEquals(2, use(Lifesteal.HEART).method_7947());
		assertEquals(24, player.method_5996(null).method_6201());
		class_1799 heart = new class_1799(Lifesteal.HEART);
		Lifesteal.HEART.method_54465(heart, player);
		assertEquals("crafted", heart.method_57824(class_9334.field_49628).method_57461().method_10558("heart_type").get());
	}

	@Test
	void beaconRevivesTheClickedPlayerAndRefundsWhenClosedUnused() {
		server.method_3734().method_44252(server, "ban Alex");
		server.method_3734().method_44252(server, "ban Steve");
		assertEquals(1, use(Lifesteal.BEACON_OF_LIFE).method_7947());
		var menu = player.field_7512;
		assertEquals("Steve", menu.method_7629().method_5438(1).method_57824(class_9334.field_49631).getString());
		menu.method_7593(5, 0, null, player);
		assertEquals(menu, player.field_7512);
		menu.method_7593(1, 0, null, player);
		assertEquals(List.of("Alex"), Lifesteal.getBannedProfiles(server));
		assertEquals(List.of(), player.inventory);
		assertEquals(null, player.field_7512);
		use(Lifesteal.BEACON_OF_LIFE);
		player.method_7346();
		while (player.method_7270(class_1799.field_8037));
		use(Lifesteal.BEACON_OF_LIFE);
		player.method_7346();
		assertEquals(true, player.inventory.get(0).method_31574(Lifesteal.BEACON_OF_LIFE) && player.dropped.size() == 1);
	}

	@Test
	void enchantmentsAreClampedOnServerTicks() {
		var protection = new class_6880<class_1887>("minecraft:protection");
		var unbreaking = new class_6880<class_1887>("minecraft:unbreaking");
		var chestplate = new class_1799(class_1802.field_8058);
		chestplate.method_57379(class_9334.field_49633, new class_9304(Map.of(protection, 4, unbreaking, 3)));
		chestplate.method_7917(new class_1937(null), player, null);
		assertEquals(4, chestplate.method_57824(class_9334.field_49633).method_57536(protection));
		chestplate.method_7917(world, player, null);
		assertEquals(new class_9304(Map.of(protection, 3, unbreaking, 3)), chestplate.method_57824(class_9334.field_49633));
	}

	@Test
	void effectRulesHoldUnlessAllowed() {
		var godApple = new class_10132(List.of(strength(2)));
		var stack = new class_1799(class_1802.field_8367);
		assertEquals(false, godApple.method_62866(world, stack, player) || !player.effects.isEmpty());
		player.method_6092(strength(1));
		assertEquals(strength(0), player.effects.get(class_1294.field_5910));
		config.allowGodApples = config.allowStrengthII = true;
		assertEquals(true, godApple.method_62866(world, stack, player));
		assertEquals(strength(2), player.effects.get(class_1294.field_5910));
	}

	@Test
	void enderPearlsTakeOneTickToDrinkWhenDisabled() {
		assertEquals(0, class_1802.field_8634.method_7881(null, player));
		config.disableEnderPearls = true;
		assertEquals(1, class_1802.field_8634.method_7881(null, player));
		assertEquals(class_1839.field_8946, class_1802.field_8634.method_7853(null));
		assertEquals(class_1839.field_8952, class_1802.field_8367.method_7853(null));
	}

	@Test
	void netheriteUpgradesOfDiamondGearAreBlocked() {
		var recipe = new class_8060(class_1802.field_41946, class_1802.field_8802, class_1802.field_22020, class_1802.field_22020);
		var input = new class_9697(new class_1799(recipe.template()), new class_1799(recipe.base()), new class_1799(recipe.addition()));
		assertEquals(List.of(false, true), List.of(recipe.method_61702(input, world), recipe.method_60000(input, null).method_7960()));
		config.allowNetheriteUpgrades = true;
		assertEquals(List.of(true, false), List.of(recipe.method_61702(input, world), recipe.method_60000(input, null).method_7960()));
	}
}
