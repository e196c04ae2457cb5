/*
 * On join, tells staff players how many reports are pending, counting one per line of the grief
 * file. A player counts as staff if they hold the permission or their display name exactly matches
 * a line of the staff file. Both file paths come from static fields that FixGrief sets in
 * onEnable.
 */
package me.RalriVik.fixgrief;

import java.io.DataInputStream;
import java.io.FileInputStream;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class FixGriefPlayerListener implements Listener {

	private FixGrief plugin;

	public FixGriefPlayerListener(FixGrief plugin) {
		this.plugin = plugin;
	}

	/**
	 * A static running count shared across joins; it is reset to zero after each message, so the
	 * next join counts from zero.
	 */
	public static int noOfReports;
	
	 @EventHandler(priority=EventPriority.LOWEST)
public void onPlayerJoin(PlayerJoinEvent event) {
		 
		 Player player = event.getPlayer();

		 
		  try{
			  FileInputStream fstream = new FileInputStream(FixGrief.snamesFile1);
			  DataInputStream in = new DataInputStream(fstream);
			  String strline;
			  // Only a player named on any line of the staff file, or holding the staff permission,
			  // gets a message.
			  boolean staff = player.hasPermission("fixgrief.staffmember");
		  while ((strline = in.readLine()) != null){
			      
			      // Logs every staff-file line with whether it matched, so each join writes one
			      // log line per staff entry.
			      plugin.log.info(strline + " " + (strline.contentEquals(player.getDisplayName())));
			      
			      if(strline.contentEquals(player.getDisplayName())){
			    	  staff = true;
			      } else {
			    	  plugin.log.info("1.");
			      }
		    	  
			  
			  }
		  in.close();
		  // Non-staff stop here. A failure reading the staff file, such as a missing file, also
		  // returns in the catch below, so even a player with the permission then gets no message.
		  if(!staff){
			  return;
		  }
		  } catch (Exception e) {               
			      e.printStackTrace();
			      return;
			  }

		  try {
			  
			  
			  FileInputStream fstream = new FileInputStream(FixGrief.griefFile1);
			  DataInputStream in = new DataInputStream(fstream);
			  String strline;
		  // Every line, blank ones included, counts as one pending report; after a read error, the
		  // lines counted so far are still reported.
		  while ((strline = in.readLine()) != null){
			  
		    	  noOfReports += 1;

		  }
		  in.close();
		  } catch (Exception e) {               
			      e.printStackTrace();
			  }
		  
		  if(noOfReports == 0){
			  player.sendMessage(FixGrief.globalPrefix + ChatColor.RED + "There are no pending reports!");
		  } else {
		  player.sendMessage(FixGrief.globalPrefix + ChatColor.GREEN + " Hello " + ChatColor.GOLD + player.getDisplayName() + ChatColor.GREEN + "! There are currently " + ChatColor.AQUA + noOfReports + ChatColor.GREEN + " reports pending review! View them with " + ChatColor.AQUA + "/listgriefs");
		  }
		  noOfReports = 0;
	 }
}
