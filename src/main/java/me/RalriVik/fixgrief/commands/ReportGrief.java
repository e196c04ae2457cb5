/*
 * Handles the report command. For a permitted, unbanned player, the arguments become a
 * tab-separated line in the grief store, together with the reporter's name, a timestamp, a newly
 * advanced ID and coordinates. Before filing, the cooldown file is scanned: an entry for the
 * player that is not yet earlier than the current minute blocks the report, and an older entry is
 * removed. After filing, the player is added to the cooldown store, online staff are notified and
 * the console is told. The player name sits in a static field set at the start of each command,
 * which checkBan reads.
 */
package me.RalriVik.fixgrief.commands;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import me.RalriVik.fixgrief.FixGrief;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ReportGrief implements CommandExecutor {

	private FixGrief plugin;
	
	/**
	 * Static and overwritten on every command; checkBan depends on it being set first.
	 */
	public static String playerName;
	String playerNamefromfile;

	public static String prefix = "Fix Grief";

	 /**
	  * Minute precision in day-month-year order; the same pattern parses the cooldown file's
	  * dates, so the two must match.
	  */
	 public static String getCurrentTimeStamp() {
	        SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy HH:mm");
	        Date now = new Date();
	        String strDate = sdfDate.format(now);
	        return strDate;
	    }
	 
	  
	public ReportGrief(FixGrief plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(FixGrief.globalPrefix + ChatColor.RED + "Only players can report griefs!");
			return true;
		}
		Player player = (Player) sender;
		// The name is taken from the sender's string form by deleting the first CraftPlayer, the
		// first name and every brace and equals sign, so a form of CraftPlayer{name=Steve} yields
		// Steve.
		String senderToMod = sender.toString();
		String senderModded1 = senderToMod.replaceFirst("CraftPlayer", "");
		String senderModded2 = senderModded1.replaceFirst("name", "");
		String senderModded3 = senderModded2.replaceAll(Pattern.quote("{"), "");
		String senderModded4 = senderModded3.replaceAll(Pattern.quote("}"), "");
		String senderModded5 = senderModded4.replaceAll(Pattern.quote("="), "");
		playerName = senderModded5;

		if (player.hasPermission("fixgrief.reportgrief")) {
			// The ban check runs before the argument check, so a banned player sees the ban
			// message even with no arguments.
			if (checkBan()) {
				sender.sendMessage(ChatColor.GOLD + "o0" + ChatColor.AQUA + "-------" + ChatColor.GREEN + this.prefix +  ChatColor.RED  + " : Report Grief" + ChatColor.AQUA + "-------" + ChatColor.GOLD + "0o");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have been banned from using the Grief Reporter. This is probably because you where found abusing the system");
				sender.sendMessage(ChatColor.GOLD + "o0" + ChatColor.AQUA + "----------------------------------" + ChatColor.GOLD + "0o");
				return true;
			} 
			
		
		if (args.length == 0) {

			sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + prefix + ChatColor.WHITE + "] " + 
							   ChatColor.RED + "Usage: /reportgrief <message>");
			return true;
		} else {
						
			
			try {

				  FileInputStream fstream = new FileInputStream(
				  plugin.pcoolFile);
				  

				  DataInputStream in = new DataInputStream(fstream);
				  String strline;
				  String lineToRemove = null;
				  // Each line is a name, a tab, then a dd-MM-yyyy HH:mm date; a line with no
				  // second column throws, the catch below absorbs it, and the report then goes
				  // ahead.
				  while ((strline = in.readLine()) != null){
				      String[] parts = strline.split("\\t");
				      playerNamefromfile = parts[0];
				      
				      if (playerNamefromfile.contentEquals(playerName)) {
				    	  lineToRemove = strline;
				    	  
				    	  
				          SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
				          String aDateString = parts[1];
				          Date date = sdf.parse(aDateString);

				          // The current time is formatted and parsed back, which truncates it to
				          // the minute so both sides compare at the same precision.
				          String newDateString = getCurrentTimeStamp();
				          Date newDate = sdf.parse(newDateString);
				          

				          Calendar cal = Calendar.getInstance();
				          cal.setTime(date);

				         Calendar newCal = Calendar.getInstance();
				          newCal.setTime(newDate);

				          
				          // A stored time earlier than the current minute ends the cooldown, and
				          // the line is dropped. An equal or later time blocks the report and is
				          // shown as the wait-until time. For example, a stored 14:00 checked at
				          // 13:59 on the same day blocks, at exactly 14:00 it still blocks, and at
				          // 14:01 it is removed.
				          if(cal.before(newCal)) {
				        	
				        	  plugin.pcool.remove(lineToRemove);
				        	 
				          } else {
				        	  	        	  
				        		sender.sendMessage(ChatColor.GOLD + "o0" + ChatColor.AQUA + "-------" + ChatColor.GREEN + this.prefix +  ChatColor.RED  + " : Report Grief" + ChatColor.AQUA + "-------" + ChatColor.GOLD + "0o");
				        	  sender.sendMessage(ChatColor.RED + "You have already submitted a grief report in the last 24 hours! You must wait until: "
				        			  			+ ChatColor.BOLD + ChatColor.GOLD + cal.getTime());
				        	  sender.sendMessage(ChatColor.GOLD + "o0" + ChatColor.AQUA + "----------------------------------" + ChatColor.GOLD + "0o");
				        	  in.close();
				        	  return true;
				          }
				          
				      } 
				      
				      
				    	  
				      
				  }
				  in.close();

				
			
			
			
			
			
			
		} catch (Exception e) {               
		      // Any failure here, a missing cooldown file included, is printed and the report is
		      // still filed.
		      e.printStackTrace();
		  }

			
			
			// The ID is advanced before it is read; if advancing throws, the error is printed and
			// getID is still used.
			try {
				plugin.idStore.addC();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String griefIDAssigned = plugin.idStore.getID();

			String msg = "";

			// Each argument is followed by one space, so the arguments tree and cut become "tree
			// cut " with a trailing space.
			for (String s: args) {
				msg += s + " ";
			}

			// get the player/senders location as a Location object
			Location senderLoc = player.getLocation();
			//Get location in format easier to read by humans.
			String senderLoc1 = "X: " + senderLoc.getX() + " Y: " + senderLoc.getY() + " Z: " + senderLoc.getZ();

			// Fields in order: message, reporter, timestamp, a fixed marker directly before the
			// ID, and the coordinates as doubles.
			String outputText = msg + "\t" + senderModded5 + "\t" + getCurrentTimeStamp() + "\t`¬!ID!¬`"+ griefIDAssigned + "\t" + senderLoc1;
			

			plugin.griefReports.add(outputText);
			plugin.griefReports.save();
			
			// add the sender to the cooldown list
			plugin.pcool.add(plugin.pcool.addPlayerToCooldown());
			// The cooldown entry comes from addPlayerToCooldown, and the store is saved straight
			// after it is added.
			plugin.pcool.save();
			
			
		
			
			
			sender.sendMessage(ChatColor.GOLD + "o0" + ChatColor.AQUA + "-------" + ChatColor.GREEN + this.prefix +  ChatColor.RED  + " : Report Grief" + ChatColor.AQUA + "-------" + ChatColor.GOLD + "0o");
			sender.sendMessage(ChatColor.GREEN + "Grief Reported! - " + ChatColor.RED + "ID: " + ChatColor.GOLD + griefIDAssigned + "\n" + ChatColor.RED + "Message: " + ChatColor.RESET + msg + ChatColor.RED + " | Date: " + ChatColor.WHITE + getCurrentTimeStamp() + ChatColor.RED + " | Reporter: " + ChatColor.WHITE + senderModded5 + ChatColor.RED + " | Cords: " + ChatColor.WHITE + senderLoc1);
			sender.sendMessage(ChatColor.GOLD + "o0" + ChatColor.AQUA + "----------------------------------" + ChatColor.GOLD + "0o");
			
			try {
				   FileInputStream fstream = new FileInputStream(
				  plugin.snamesFile);
				   DataInputStream in = new DataInputStream(fstream);
				   String strline;
				   // For each staff-file line, every online player is checked. A case-insensitive
				   // name match or the permission triggers a notice, at most one a player.
				   Set<Player> told = new HashSet<Player>();
				   // The staff file is read from disk on every report, so edits to it apply to the
				   // next report.
				   while ((strline = in.readLine()) != null){
					   
					   plugin.log.info("1!");
					   
					   for (Player p: Bukkit.getOnlinePlayers()) {
						   String playerMod = p.toString();
						   String playerMod1 = playerMod.replaceFirst("CraftPlayer", "");
						   String playerMod2 = playerMod1.replaceFirst("name", "");
						   String playerMod3 = playerMod2.replaceAll(Pattern.quote("{"), "");
						   String playerMod4 = playerMod3.replaceAll(Pattern.quote("}"), "");
						   String playerMod5 = playerMod4.replaceAll(Pattern.quote("="), "");
						   
						   plugin.log.info("1. " + playerMod5 + " 2. " + strline + " 3. ");
							   
				    // The permission checked here is fixgrief.staffmemberperm, not the one the
				    // join listener checks. With an empty staff file this loop never runs, so
				    // permission holders get no notice.
				    if (playerMod5.equalsIgnoreCase(strline) && told.add(p)) {
				    	//notify players listed in the staff file
			    	
				    	p.sendMessage(FixGrief.globalPrefix + ChatColor.GREEN + "The player " + ChatColor.GOLD + senderModded5 + ChatColor.GREEN + " has submitted a grief report! ID: " + ChatColor.RED + griefIDAssigned);
				    	  } else if (p.hasPermission("fixgrief.staffmemberperm") && told.add(p)) {
				    		  //send message to staff
				    		  p.sendMessage(FixGrief.globalPrefix + ChatColor.GREEN + "The player " + ChatColor.GOLD + senderModded5 + ChatColor.GREEN + " has submitted a grief report! ID: " + ChatColor.RED + griefIDAssigned);   
				    			   
				    			   }		   
				    	   }
				    
				    }
				  in.close();
				  
				  } catch (Exception e) {               

				      e.printStackTrace();
				  }
			
			//log the new report to the console
			
			Server server = this.plugin.getServer();
			ConsoleCommandSender console = server.getConsoleSender();
			// getID is read again here, after filing, rather than reusing griefIDAssigned.
			console.sendMessage(ChatColor.YELLOW + "[" + ChatColor.GREEN + "FixGrief" + ChatColor.YELLOW + "]" + ChatColor.RESET + "Player " + ChatColor.AQUA + senderModded5 + ChatColor.RESET + " has added a new grief report! ID: " + plugin.idStore.getID());
		
			return true;
		}
		
	} else {
		// Returning false lets Bukkit also show the command's usage text.
		sender.sendMessage(FixGrief.globalPrefix + ChatColor.RED + "You do not have the permissions!");
		return false;
	}
	}
		


	/**
	 * Every line of the ban file is compared, with an exact, case-sensitive match. An empty file,
	 * a missing file or a read error all yield false.
	 */
	public boolean checkBan() {

		try {
			  FileInputStream fstream = new FileInputStream(
			  plugin.rbansFile);
			  

			  DataInputStream in = new DataInputStream(fstream);
			  String strline;
			  // playerName is the value set at the start of onCommand; if it is null,
			  // contentEquals throws, which the catch turns into false.
			  while ((strline = in.readLine()) != null) {
				  if(strline.contentEquals(playerName)) {
					  in.close();
					  return true;
				  }
			  }
			  in.close();
			  return false;

			  
		} catch (Exception e) {               
	      e.printStackTrace();
	  }
		return false;
			      
}
	
	
}
