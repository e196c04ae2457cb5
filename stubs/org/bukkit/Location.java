/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit;

/**
 * A spot in the world.
 */
public class Location {

	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
