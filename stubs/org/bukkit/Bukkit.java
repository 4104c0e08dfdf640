// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and runs chat and commands.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;

	public Bukkit() throws Exception {
		server = this;
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * This stub ignores the owner, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin owner) {
		listeners.add(listener);
	}

	public void dispatch(Player player, String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
		// Every @EventHandler method gets the chat event here, whatever its parameter type, unlike
		// Bukkit, which picks handlers by event type.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		if (!event.isCancelled()) player.sendMessage("<player> " + line);
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.dispatch(System.out::println, in.nextLine());
	}
}
