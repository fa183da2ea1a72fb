// Stand-in: ApplyEffectsConsumeEffect
package net.minecraft;

import java.util.List;

public record class_10132(List<class_1293> effects) {
	/**
	 * Always returns true after applying every effect, unlike Minecraft, which first rolls a
	 * chance and then reports whether any effect was applied.
	 */
	public boolean method_62866(class_1937 world, class_1799 stack, class_1309 user) {
		effects.forEach(user::method_6092);
		return true;
	}
}
