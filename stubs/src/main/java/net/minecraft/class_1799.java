// Stand-in: ItemStack
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private final Map<Object, Object> components = new HashMap<>();
	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public int method_7947() { return count; }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 item) { return this.item == item; }
	/**
	 * Does nothing here, whereas Minecraft's ItemStack passes the tick on to its item.
	 */
	public void method_7917(class_1937 world, class_1297 entity, class_1304 slot) {}
	public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }
	public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
}
