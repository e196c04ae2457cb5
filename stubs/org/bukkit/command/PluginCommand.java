/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.command;

/**
 * A command that a plugin's plugin.yml declares, with its usage line and the executor set for it.
 */
public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Runs the executor and, when it returns false, sends the usage to the sender, as the server
	 * does.
	 */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage);
		}
	}
}
