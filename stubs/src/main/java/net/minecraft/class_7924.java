// Stand-in: RegistryKeys
package net.minecraft;

public interface class_7924 {
	/**
	 * A plain string here; the game uses a registry key.
	 */
	Object field_41197 = "item";
}
