// Stand-in: PlayerManager
package net.minecraft;

public class class_3324 {
	private final class_3335 banList = new class_3335();
	public class_3335 method_14563() { return banList; }
}
