// Stand-in: StatusEffects
package net.minecraft;

public interface class_1294 {
	/**
	 * A plain string here; the game uses a registry entry.
	 */
	Object field_5910 = "strength";
}
