/* Stand-in for the plugin-statistics client: its statistics server can't be reached, so it sends nothing. */
package me.RalriVik.fixgrief;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Would send the plugin's usage statistics. This one sends nothing.
 */
public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
