/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.command;

/**
 * Runs a command. Returning false makes the server send the command's usage.
 */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
