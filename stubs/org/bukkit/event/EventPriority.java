/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.event;

public enum EventPriority {
	LOWEST, NORMAL
}
