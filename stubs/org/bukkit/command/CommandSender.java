/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.command;

/**
 * A player or the console.
 */
public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
