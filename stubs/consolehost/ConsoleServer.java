/* Stand-in for the server that loads the plugin: a console host that plays the server's part. */
package consolehost;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enables the plugin that plugin.yml names, with its data folder in the plugins folder given,
 * then reads standard input line by line until "stop" or its end, and disables the plugin:
 * "join <player> <x> <y> <z> [permission ...]" lets a player join ("*" holds every permission);
 * "<player> /<command> [args ...]" has that player, or "console", type the command.
 */
public class ConsoleServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		PluginDescriptionFile description;
		try (InputStream yml = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(yml);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(args[0], description.getName()));
		plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("join") && words.length >= 5) {
					Location spot = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
					Player player = new Player(words[1], spot, new HashSet<String>(Arrays.asList(words).subList(5, words.length)));
					server.getOnlinePlayers().add(player);
					server.getPluginManager().callEvent(new PlayerJoinEvent(player));
				} else if (words.length >= 2 && words[1].startsWith("/")) {
					CommandSender sender = words[0].equals("console") ? server.getConsoleSender()
							: server.getOnlinePlayers().stream().filter(p -> p.getDisplayName().equals(words[0])).findFirst().orElse(null);
					String label = words[1].substring(1);
					PluginCommand command = plugin.getCommand(label);
					if (sender == null) {
						server.getConsoleSender().sendMessage(words[0] + " is not online");
					} else if (command == null) {
						sender.sendMessage("Unknown command: /" + label);
					} else {
						command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
					}
				} else if (!line.isBlank()) {
					server.getConsoleSender().sendMessage("Type: join <player> <x> <y> <z> [permission ...], <player> /<command> [args ...], or stop");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}
}
