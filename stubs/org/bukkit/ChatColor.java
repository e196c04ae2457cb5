/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit;

/**
 * The chat colours and formats that FixGrief uses. Each prints as a section sign and its code.
 */
public enum ChatColor {
	AQUA('b'), BOLD('l'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), RESET('r'), UNDERLINE('n'), WHITE('f'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
