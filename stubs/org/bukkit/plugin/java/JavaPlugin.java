/* Stand-in for the server API (Bukkit), with only the members that FixGrief and the console host call. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The base of a plugin. The host hands it the server, its plugin.yml and its data folder with
 * init, then calls onEnable and, at stop, onDisable.
 */
public class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * The command of that name in plugin.yml, the same one each time, or null when plugin.yml
	 * lacks it.
	 */
	public PluginCommand getCommand(String name) {
		Map<String, Object> entry = description.getCommands().get(name);
		if (entry == null) {
			return null;
		}
		return commands.computeIfAbsent(name, n -> new PluginCommand(String.valueOf(entry.get("usage"))));
	}

	/**
	 * Copies a file out of the plugin's jar into the data folder, over an old copy only when
	 * replace is true.
	 */
	public void saveResource(String path, boolean replace) {
		File out = new File(dataFolder, path);
		if (out.exists() && !replace) {
			return;
		}
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
