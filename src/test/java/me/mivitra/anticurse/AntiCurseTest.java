/*
 * Drives the plugin through the stub server. The say method sends a line as a player and joins
 * every reply. The test checks blocked chat, passing chat and the /antiswear replies, and that a
 * rewritten config.yml takes effect after a reload.
 */
package me.mivitra.anticurse;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;

public class AntiCurseTest {
	private Bukkit server;

	private String say(String line) throws Exception {
		List<String> said = new ArrayList<>();
		server.dispatch(said::add, line);
		return String.join("\n", said);
	}

	public void testJobs() throws Exception {
		File config = new File("plugins/AntiCurse/config.yml");
		// Deleting the file first means the check below can only pass if enabling the plugin
		// writes the defaults again.
		config.delete();
		server = new Bukkit();
		assert Files.readString(config.toPath()).contains("damn");
		String chat = say("Damn this CRAP!");
		assert chat.lines().count() == 2 && chat.startsWith("§c§lChat") : chat;
		assert say("hello").equals("<player> hello");
		assert say("/antiswear").contains("» §f§o1.0");
		assert say("/antiswear help").contains("/antiswear reload");
		assert say("/antiswear about").contains("AntiCurse v1.0");
		List<String> console = new ArrayList<>();
		new AntiCurse().onCommand(console::add, null, "antiswear", new String[] {"reload"});
		assert console.toString().contains("reloaded") : console;
		Files.writeString(config.toPath(), "badwords: [heck]");
		say("/antiswear reload");
		// After the reload, heck is blocked and damn passes, so the list from the file replaced
		// the default one.
		assert say("heck").startsWith("§c§lChat") && say("damn").equals("<player> damn");
	}
}
