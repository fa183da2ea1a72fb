// Stand-in: EntityAttributes
package net.minecraft;

public interface class_5134 {
	/**
	 * A plain string here; the game uses a registry entry.
	 */
	Object field_23716 = "max_health";
}
