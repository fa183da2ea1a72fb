// Stand-in: ItemEnchantmentsComponent
package net.minecraft;

import java.util.Map;
import java.util.Set;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
	public record class_9305(Map<class_6880<class_1887>, Integer> levels) {
		public Set<class_6880<class_1887>> method_57545() { return levels.keySet(); }
		/**
		 * Throws for an enchantment that is absent, where Minecraft's builder returns 0.
		 */
		public int method_57546(class_6880<class_1887> enchantment) { return levels.get(enchantment); }
		public void method_57547(class_6880<class_1887> enchantment, int level) { levels.put(enchantment, level); }
	}
}
