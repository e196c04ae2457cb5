/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * The server: its plugin manager, its console and the players online.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final List<Player> onlinePlayers = new ArrayList<Player>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
}
