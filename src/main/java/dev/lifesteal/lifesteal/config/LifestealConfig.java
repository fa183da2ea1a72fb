/*
 * Keeps one lazily loaded settings object. The first get() reads config/lifesteal.json with Gson,
 * or writes the defaults there if the file is missing, and later calls return that same object, so
 * field changes are shared but never saved.
 */
package dev.lifesteal.lifesteal.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class LifestealConfig {
	private static final Path FILE = Path.of("config", "lifesteal.json");
	private static LifestealConfig instance;

	public boolean allowGodApples;
	public boolean disableEnderPearls;
	public boolean allowStrengthII;
	public boolean allowNetheriteUpgrades;
	public int maxHearts = 20;
	public Map<String, Integer> enchantmentLimits = new HashMap<>(Map.of("minecraft:protection", 3));

	public static LifestealConfig get() {
		if (instance != null) return instance;
		try {
			// Keys missing from the file keep the field defaults, because Gson starts from the
			// no-argument constructor.
			if (Files.exists(FILE)) return instance = new Gson().fromJson(Files.readString(FILE), LifestealConfig.class);
			instance = new LifestealConfig();
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(instance));
			return instance;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
