// Stand-in: BannedPlayerList
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3335 {
	final List<String> names = new ArrayList<>();
	public String[] method_14636() { return names.toArray(new String[0]); }
}
