// Stand-in: CommandManager, knowing only ban and pardon
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_2170 {
	/**
	 * Knows only ban and pardon, for any caller, whereas Minecraft parses every command for a
	 * command source.
	 */
	public void method_44252(MinecraftServer source, String command) {
		String[] words = command.split(" ");
		List<String> banned = source.method_3760().method_14563().names;
		if (words[0].equals("ban")) banned.add(words[1]);
		if (words[0].equals("pardon")) banned.remove(words[1]);
	}
}
