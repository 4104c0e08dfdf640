/*
 * Blocks chat messages that contain any word from the config's "badwords" list, and answers an
 * "antiswear" command with info screens or a config reload. On enable, the class registers itself
 * as its own chat listener. The chat handler reads the word list from the live config on every
 * word checked, so a reload applies to later messages.
 */
package me.mivitra.anticurse;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiCurse extends JavaPlugin implements Listener{
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		String message = e.getMessage();
		for (String word : message.split(" ")) {
			// Leading and trailing punctuation is stripped before the case-insensitive comparison,
			// so "Word!!" or "(word" match "word", while inner punctuation such as "wo.rd" stays
			// and does not match.
			if (this.getConfig().getStringList("badwords").stream().anyMatch(word.replaceAll("^\\p{P}+|\\p{P}+$", "")::equalsIgnoreCase)) {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§c§lChat §7§l» §c§oCursing isn't allowed!");
				e.getPlayer().sendMessage ("§c§lChat §7§l» §c§oPlease retype your message without cussing, please");
				// Stops at the first match so the warning is sent once per message, however many
				// listed words it contains.
				break;
			}
		}
	}
	
	public void onEnable() {
		// Merges default values into the loaded config, and saveConfig writes them to disk so the
		// "badwords" list exists in the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// Without this registration, onPlayerChat is never called.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}  
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	if(commandLabel.equalsIgnoreCase("antiswear")) 
		if (args.length == 0) {
          sender.sendMessage("§8§m------------------------------------------------");
          sender.sendMessage("§c§lAnti§7Swear §7§l» §f§o" + getDescription().getVersion());
          sender.sendMessage("§7Created by §fExampleAuthor");
          sender.sendMessage("§7Please note this plugin is still in beta verisons");
          sender.sendMessage("§8§m------------------------------------------------");
        } else if (args[0].equalsIgnoreCase("help")) {
          sender.sendMessage("§8§m------------------------------------------------");
          sender.sendMessage("§c§lAntiSwear §c§lBETA §7Help");
          sender.sendMessage("§7§o/antiswear about §7§l| §7About the plugin");
          sender.sendMessage("§7§o/antiswear reload §7§l| §7Reloads the config");
          sender.sendMessage("§8§m------------------------------------------------");
        } else if (args[0].equalsIgnoreCase("about")) {
          sender.sendMessage("§8§m------------------------------------------------");
          sender.sendMessage("§c§lAntiSwear §c§lBETA §7§l» §7About");
          sender.sendMessage("§7Plugin Name: §c" + getDescription().getFullName());
          sender.sendMessage("§7Plugin Verison: §c" + getDescription().getVersion());
          sender.sendMessage("");
          sender.sendMessage("§7Registered To: §c{Customed Coded for SampleNetwork}");
          sender.sendMessage("§8§m------------------------------------------------");
        } else if (args[0].equalsIgnoreCase("reload")) {
          // The chat handler calls getConfig on each check, so the re-read list takes effect
          // immediately.
          reloadConfig();
          sender.sendMessage("§8§m------------------------------------------------");
          sender.sendMessage("§c§lAntiSwear §c§LBETA §7was succussfully reloaded");
          sender.sendMessage("§8§m------------------------------------------------"); return true; }
      // Returns true on every path, so Bukkit never prints the command's usage text, even for
      // unknown arguments.
      return true;
    
  }  
  
   
  }
