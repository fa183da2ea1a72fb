// Stand-in: LivingEntity
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public final Map<Object, class_1293> effects = new HashMap<>();
	private final class_1324 maxHealth = new class_1324(20);
	public class_1309(class_1937 world) { super(world); }
	public void method_6019(class_1268 hand) {}
	public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }
	public boolean method_37222(class_1293 effect, class_1297 source) { effects.put(effect.method_5579(), effect); return true; }
	/**
	 * Returns the one max-health instance for any attribute, unlike Minecraft, which looks up the
	 * attribute asked for.
	 */
	public class_1324 method_5996(Object attribute) { return maxHealth; }
}
