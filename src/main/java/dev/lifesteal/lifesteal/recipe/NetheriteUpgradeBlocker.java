package dev.lifesteal.lifesteal.recipe;

import dev.lifesteal.lifesteal.config.LifestealConfig;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9697;

/**
 * Decides whether a smithing input is a netherite upgrade of diamond armor, a diamond
 * sword or a diamond axe that the config does not allow.
 */
public final class NetheriteUpgradeBlocker {
	private NetheriteUpgradeBlocker() {}

	public static boolean isBlockedUpgrade(class_9697 input) {
		// With upgrades allowed in the config, nothing is blocked and the item checks are skipped.
		if (LifestealConfig.get().allowNetheriteUpgrades) return false;
		class_1799 base = input.comp_2678();
		if (!isDiamondUpgradeTarget(base)) return false;
		class_1799 addition = input.comp_2679();
		if (!addition.method_31574(class_1802.field_22020)) return false;
		class_1799 template = input.comp_2677();
		// An empty template or field_41946 keeps the upgrade blocked; any other template lets it
		// through.
		if (!template.method_7960() && !template.method_31574(class_1802.field_41946)) return false;
		return true;
	}

	private static boolean isDiamondUpgradeTarget(class_1799 base) {
		return base.method_31574(class_1802.field_8805)
			|| base.method_31574(class_1802.field_8058)
			|| base.method_31574(class_1802.field_8348)
			|| base.method_31574(class_1802.field_8285)
			|| base.method_31574(class_1802.field_8802)
			|| base.method_31574(class_1802.field_8556);
	}
}
