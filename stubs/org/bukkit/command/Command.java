/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.command;

/**
 * A command that players type. FixGrief only receives it.
 */
public class Command {
}
