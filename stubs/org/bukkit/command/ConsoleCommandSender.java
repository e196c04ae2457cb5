/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.command;

import org.bukkit.entity.Player;

/**
 * The server console. It prints each message line as "[console] text", without colour codes, and
 * holds every permission.
 */
public class ConsoleCommandSender implements CommandSender {

	public void sendMessage(String message) {
		Player.print("console", message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
