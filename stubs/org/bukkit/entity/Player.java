/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * An online player, with the spot and the permissions it joined with. Each message prints as
 * "[name] text", one line for each line of it, without colour codes.
 */
public class Player implements CommandSender {

	private final String name;
	private final Location location;
	private final Set<String> permissions;

	public Player(String name, Location location, Set<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		print(name, message);
	}

	/**
	 * "*" holds every permission.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains("*") || permissions.contains(permission);
	}

	public String toString() {
		return "CraftPlayer{name=" + name + "}";
	}

	public static void print(String who, String message) {
		for (String line : message.replaceAll("\u00a7.", "").split("\n")) {
			System.out.println("[" + who + "] " + line);
		}
	}
}
