/*
 * Bukkit plugin entry point. On enable it registers the join listener and creates the data folder.
 * It then opens five text-file stores in that folder and loads four of them. It also records the
 * file paths that the join listener and the report command read directly, binds the reportgrief
 * and fg commands, copies bundled text files out and starts metrics. Some paths are also kept in
 * static fields, and the join listener reads only those.
 */
package me.RalriVik.fixgrief;

import java.io.File;
import java.io.IOException;

import me.RalriVik.fixgrief.commands.CommandFixGrief;
import me.RalriVik.fixgrief.commands.ReportGrief;
import me.RalriVik.fixgrief.util.ListStore;
import me.RalriVik.fixgrief.util.ListStoreGrief;
import me.RalriVik.fixgrief.util.ListStoreId;
import me.RalriVik.fixgrief.util.ListStorePlayerCooldowns;
import me.RalriVik.fixgrief.util.ListStoreReportBans;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FixGrief extends JavaPlugin {
	public FixGriefLogger log;
	
	
	public ListStore staffPlayers;
	public ListStoreGrief griefReports;
	public ListStoreId idStore;
	public ListStorePlayerCooldowns pcool;
	public ListStoreReportBans rbans;
	
	public String griefFile;
	/**
	 * This static copy of the grief path stays null until onEnable runs, and the join listener
	 * reads only this copy.
	 */
	public static String griefFile1;
	public String pcoolFile;
	public String rbansFile;
	public String snamesFile;
	public static String snamesFile1;
	
	public String prefix = "Fix Grief";
	static String prefix1 = "Fix Grief";
	
	
	public String pluginFolder;
	
	/**
	 * Built once at class initialisation from prefix1, so changing prefix at runtime does not
	 * alter it.
	 */
	public static String globalPrefix = ChatColor.GREEN + "[" + ChatColor.GOLD + prefix1 + ChatColor.GREEN + "] ";
	
	public PluginManager pm;
	
	/**
	 * Created at field initialisation with this plugin, before onEnable runs; setupEvents
	 * registers it.
	 */
	private FixGriefPlayerListener pjl = new FixGriefPlayerListener(this);

	public void onEnable() {
		pm = getServer().getPluginManager();
		setupEvents();
		
		log = new FixGriefLogger(this);
		pluginFolder = getDataFolder().getAbsolutePath();
		new File(pluginFolder).mkdirs();
		staffPlayers = new ListStore(new File(pluginFolder + File.separator + "Staff.txt"));
		griefReports = new ListStoreGrief(new File(pluginFolder + File.separator + "Griefs.txt"));
		idStore = new ListStoreId(new File(pluginFolder + File.separator + "idValues.txt"));
		pcool = new ListStorePlayerCooldowns(new File(pluginFolder + File.separator + "playercooldowns.txt"));
		rbans = new ListStoreReportBans(new File(pluginFolder + File.separator + "reportbans.txt"));
		
		staffPlayers.load();
		griefReports.load();
		pcool.load();
		rbans.load();

		
		
		// These paths are set only after the stores load, and commands and the listener open the
		// files through these strings rather than through the stores.
		griefFile = getDataFolder().getAbsolutePath() + File.separator + "Griefs.txt";
		griefFile1 = getDataFolder().getAbsolutePath() + File.separator + "Griefs.txt";
		pcoolFile = getDataFolder().getAbsolutePath() + File.separator + "playercooldowns.txt";
		rbansFile = getDataFolder().getAbsolutePath() + File.separator + "reportbans.txt"; 
		snamesFile = getDataFolder().getAbsolutePath() + File.separator + "Staff.txt";
		snamesFile1 = getDataFolder().getAbsolutePath() + File.separator + "Staff.txt";
		
		getCommand("reportgrief").setExecutor(new ReportGrief(this));
		getCommand("fg").setExecutor(new CommandFixGrief(this));
		
	    
	    // Passing true overwrites both files on every enable.
	    saveResource("LICENSE", true);
	    saveResource("README.txt", true);
		
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    e.printStackTrace();
		}
	}
	
	
	private void setupEvents(){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(pjl, this);
				
	}
	
	
	public void onDisable() {
		// Only the staff store is written on shutdown; the report command saves the grief and
		// cooldown stores right after each change.
		staffPlayers.save();
	}
	
}
