// Stand-in for the Bukkit API: a plugin with its plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private final File file = new File("plugins/" + plugin.get("name"), "config.yml");
	private Map<String, Object> values;

	{
		reloadConfig();
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}

	public Description getDescription() {
		return new Description();
	}

	public Config getConfig() {
		return new Config();
	}

	public void reloadConfig() {
		try {
			values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new HashMap<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Description {
		public String getVersion() {
			return String.valueOf(plugin.get("version"));
		}

		public String getFullName() {
			return plugin.get("name") + " v" + getVersion();
		}
	}

	public class Config {
		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy) defaults.forEach(values::putIfAbsent);
		}

		public List<String> getStringList(String path) {
			// This stub casts without checking, unlike Bukkit, which gives an empty list when the
			// value is not a list.
			return (List<String>) values.getOrDefault(path, defaults.getOrDefault(path, List.of()));
		}
	}
}
