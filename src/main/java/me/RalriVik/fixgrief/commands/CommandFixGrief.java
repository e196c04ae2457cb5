package me.RalriVik.fixgrief.commands;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.RalriVik.fixgrief.FixGrief;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles every /fg sub command. Report lines are tab separated: message, reporter name, date, ID
 * field and coordinates, in that order.
 */
public class CommandFixGrief implements CommandExecutor {
	
	private FixGrief plugin;
	public CommandFixGrief(FixGrief plugin) {
		this.plugin = plugin;
	}
	
	public static String prefix = "Fix Grief";
	
	
	//Modify the file function
	private String currentMsgString;
	private String currentIdString;
	/**
	 * Set by loadText and read right after it by the list sub command: every report once the whole
	 * file has been read, or a note that the reports could not be read.
	 */
	public String outTextModifyed;
	
	/**
	 * Builds one string with every report for the list sub command. Each line needs at least four
	 * tab fields; a shorter line throws, and the catch puts the note in place of the reports.
	 */
	public void loadText() {
		 List<String> messages = new ArrayList<String>();
		try {
			
			// Load the file into Java
		    FileInputStream fstream = new FileInputStream(plugin.griefFile);
		    // Use a DataInputStream to read it.
			DataInputStream in = new DataInputStream(fstream); 
			
			//Loop through the reports
			 String strline;
			 while ((strline = in.readLine())!= null)   {
				//Split the line on tabs
				String[] parts = strline.split("\\t");
				//Remove chars from ID
				String idpart = parts[3].replaceAll("¬", "");
				// The ID field is stored with a marker in front. For example "`¬!ID!¬`42" loses
				// each marker character and then "ID", leaving "42".
				String idpart1 = idpart.replaceAll(Pattern.quote("`"), "");
				String idpart2 = idpart1.replaceAll(Pattern.quote("!"), "");
				String idpart3 = idpart2.replaceAll("ID", "");
				//Assign vars
				currentMsgString = parts[0];
				currentIdString = idpart3;
				messages.add(ChatColor.GREEN+"ID: "+ChatColor.GOLD+idpart3 + ChatColor.RED + " | From: "+ChatColor.GOLD+parts[1]+ChatColor.RED+" | Message: "+ChatColor.WHITE+msgLength()+ChatColor.RED+" | Date: "+ChatColor.WHITE+parts[2]+"\n"+ChatColor.GRAY+"------------------------------"+"\n");
			 }
			 // List.toString() gives "[a, b]". Stripping the brackets here and the commas next
			 // turns ["x\n", "y\n"] into "x\n y\n". Any comma or square bracket inside a message
			 // or date is removed as well.
			 String outTextModifyed1 = messages.toString().replaceAll("[\\]\\[]", "");
			 outTextModifyed = outTextModifyed1.replaceAll(Pattern.quote(","), "");
			//CLOSE THE READERS
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			outTextModifyed = ChatColor.RED+"The grief reports could not be read";
		}
	}
	
	 
	 //Messages of 7 or more chars are replaced by a pointer to /fg id
	 public String msgLength() {
			if(currentMsgString.length() >= 7) {
				return ChatColor.DARK_PURPLE+""+ChatColor.UNDERLINE+"See /fg id "+currentIdString;
			}
			else {
			return currentMsgString;
			}
	 }
	
	
	/**
	 * Only players can run this. Any other sender is told so before a sub command is chosen.
	 * Returning false makes Bukkit also show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//Cast sender to player
		if(!(sender instanceof Player)) {
			sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Only players can use /fg!");
			return true;
		}
		Player player = (Player)sender;
		
		//Basic cmd
		if(args.length < 1) {
			 // Returns true so Bukkit does not add its usage text to the hint.
			 sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Please refer to help on sub commands by doing /fg help");
			 return true;
		}
		
		//SUB CMD: myreports
		if(args[0].equalsIgnoreCase("myreports") || args[0].equalsIgnoreCase("mr")) {
			if(sender.hasPermission("fixgrief.myreports")) {
				
			try {
				
				// Load the file into Java
			    FileInputStream fstream = new FileInputStream(plugin.griefFile);
			    // Use a DataInputStream to read it.
				DataInputStream in = new DataInputStream(fstream); 
				//**************List grief*****************
				List<String> messages = new ArrayList<String>();
				 String strline;
				 while ((strline = in.readLine())!= null)   {
					//Split the line on tabs
					String[] parts = strline.split("\\t");
					String senderToMod = sender.toString();
					//Strip CraftPlayer{name=...} down to the player name
					String senderModded1 = senderToMod.replaceFirst("CraftPlayer", "");
					String senderModded2 = senderModded1.replaceFirst("name", "");
					String senderModded3 = senderModded2.replaceAll(Pattern.quote("{"), "");
					String senderModded4 = senderModded3.replaceAll(Pattern.quote("}"), "");
					// For example "CraftPlayer{name=Steve}" ends up as "Steve". This does not
					// depend on the line, so it gives the same result on every pass.
					String senderModded5 = senderModded4.replaceAll(Pattern.quote("="), "");
					//Remove chars from ID
					String idpart = parts[3].replaceAll("¬", "");
					String idpart1 = idpart.replaceAll(Pattern.quote("`"), "");
					String idpart2 = idpart1.replaceAll(Pattern.quote("!"), "");
					String idpart3 = idpart2.replaceAll("ID", "");
					//Only reports from this sender
					if(parts[1].contentEquals(senderModded5)) {
					// This output uses parts[4], so every line read here needs five fields, one
					// more than list needs.
					messages.add(ChatColor.GREEN+"ID: "+ChatColor.GOLD+idpart3 + ChatColor.RED + " | From: "+ChatColor.GOLD+parts[1]+ChatColor.RED+" | Message: "+ChatColor.WHITE+parts[0]+ChatColor.RED+" | Date: "+ChatColor.WHITE+parts[2]+ChatColor.RED+" | Cords When Reported: "+ChatColor.WHITE+parts[4]+"\n"+ChatColor.GRAY+"------------------------------"+"\n");	
					}
				 }
				 String outTextModifyed = messages.toString().replaceAll("[\\]\\[]", "");
				 outTextModifyed = outTextModifyed.replaceAll(Pattern.quote(","), "");
				 // With no matching reports the list prints as "[]", which the two replacements
				 // reduce to "". An empty string therefore means this sender has no reports.
				 if(!outTextModifyed.isEmpty()) {
					 sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"-------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : My Reports"+ChatColor.AQUA+"-------"+ChatColor.GOLD+"0o");
				sender.sendMessage(outTextModifyed);
				 
				 sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
				//CLOSE THE READERS
			in.close();
				 }
				 else {
					 in.close();
					 sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"---------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : My Reports "+ChatColor.AQUA+" ---------"+ChatColor.GOLD+"0o"+"\n"+ChatColor.RED+"We found no records of you reporting griefs. This could be because you grief was fixed. Please check the griefed area or you messages"+"\n"+ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
				 }
			return true;
			}
			catch (Exception e) {
				// Returning false here also shows the usage text after the stack trace.
				e.printStackTrace();
				return false;
			}
		}
		else {
			sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
			return false;
		}
		}
		
		
		//SUB CMD: removeplayerfromcooldown
		else if(args[0].equalsIgnoreCase("rpfc")) {
			if(player.hasPermission("fixgrief.removeplayerfromcooldown")) {
				if(args.length != 2) {
					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg rpfc <playername>");
					return true;
				}
				try {
					
					// Load the file into Java
				    FileInputStream fstream = new FileInputStream(plugin.pcoolFile);
				    // Use a DataInputStream to read it.
					DataInputStream in = new DataInputStream(fstream); 
					
					//while loop to go through the cooldown file to find the player
					 String strline;
					 String[] parts;
					 while ((strline = in.readLine())!= null)   {
						//Split the line on tabs
						parts = strline.split("\\t");
						
			        	// Case-insensitive match on the name in the first field of the cooldown
			        	// file.
			        	if(parts[0].equalsIgnoreCase(args[1])) {
			        		//Remove line from the cooldown file
			        		plugin.pcool.remove(strline);
			                        plugin.pcool.save();
			        		//send message
			        		sender.sendMessage(plugin.globalPrefix+ChatColor.GREEN+"The Player "+ChatColor.GOLD+parts[0]+ChatColor.GREEN+" has been removed from the cooldown file!");
			        		// Stops at the first match, so any later line for the same name is
			        		// kept.
			        		in.close();
			        		return true;
			        	}
			           	}
			           	in.close();
			           	sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"The Player "+ChatColor.GOLD+args[1]+ChatColor.RED+" was not found in the cooldown file!");
			           	return true;
		        }
				catch (Exception e) {
			// No return here. Execution carries on to the not-found message at the end and returns
			// false.
			e.printStackTrace();
				}
            }
			else {
				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
				return false;
			}
          }
		
		//End SUB CMD: removeplayerfromcooldown
		
		
        //Start SUB CMD: addstaff
   		else if(args[0].equalsIgnoreCase("addstaff")) {
   			//Check permission
			if(player.hasPermission("fixgrief.addstaff")) {
			//Check for correct # or args
       		if(args.length != 2) {
					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg addstaff <playername>");
					return true;
				}	
			// Saved at once. Nothing here checks whether the name is already in the list.
			plugin.staffPlayers.add(args[1]);
                        plugin.staffPlayers.save();
   			sender.sendMessage(plugin.globalPrefix+ChatColor.GREEN+"The Player "+ChatColor.GOLD+args[1]+ChatColor.GREEN+" has been added to the list of staff!");
		return true;
		}
				else {
				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
				return false;
			}
        }
   		//End SUB CMD: addstaff
        
   		
      //SUB CMD:Bans player from reporting
   		else if(args[0].equalsIgnoreCase("ban") && player.hasPermission("fixgrief.banplayerfromreporting")) {
   			if(args.length != 2) {
				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg ban <playername>");
				return true;
			}
   			plugin.rbans.add(args[1]);
                        plugin.rbans.save();
			sender.sendMessage(plugin.globalPrefix+ChatColor.GREEN+"The Player "+ChatColor.GOLD+args[1]+ChatColor.GREEN+" has been added to the list of players not allowed to report griefs! You can use /fg unban <player> to unban them");
			return true;
   		}
   		//End SUB CMD:Bans player from reporting
   		
   		
        //Start SUB CMD: id
   		else if(args[0].equalsIgnoreCase("id")) {
   			//Check permission
			if(player.hasPermission("fixgrief.reportidinfo")) {
			//Check for correct # or args
       		if(args.length != 2) {
					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg id <id>");
					return true;
				}
       		try {
   			//Load the file into Java
			FileInputStream fstream = new FileInputStream(plugin.griefFile);
			// Use a DataInputStream to read it.
			DataInputStream in = new DataInputStream(fstream); 
			//Loop through the reports with a while
			String strline;
			 String[] parts;
			 String argsMod = null;
			 
			 while((strline = in.readLine())!= null)   {
				 parts = strline.split("\\t");
				 // IDs are stored with the marker in front. "/fg id 42" therefore looks for
				 // "`¬!ID!¬`42" in the fourth field.
				 argsMod = "`¬!ID!¬`"+args[1];
			 // Exact match. Only the first line with this ID is shown.
			 if(parts[3].contentEquals(argsMod)) {
			 	
				sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"---------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Grief ID "+ChatColor.GOLD+args[1]+ChatColor.AQUA+" ---------"+ChatColor.GOLD+"0o"+"\n"+ChatColor.GREEN+"ID: "+ChatColor.GOLD+args[1] + ChatColor.RED + " | From: "+ChatColor.GOLD+parts[1]+ChatColor.RED+" | Message: "+ChatColor.WHITE+parts[0]+ChatColor.RED+" | Date: "+ChatColor.WHITE+parts[2]+ChatColor.RED+" | Cords When Reported: "+ChatColor.WHITE+parts[4]+"\n"+ChatColor.GRAY+"------------------------------"+"\n"+ChatColor.AQUA+ChatColor.BOLD+"NOTE: "+ChatColor.RESET+ChatColor.UNDERLINE+"If you think a user is abusing system use /fg ban <playername> to ban them from reporting"+" \n\n"+ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
				//Close io
				in.close();
				 
				 return true;
			 	} }
			sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"---------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Grief ID "+ChatColor.GOLD+args[1]+ChatColor.AQUA+" ---------"+ChatColor.GOLD+"0o"+"\n"+ChatColor.RED+"A grief with the ID: "+ChatColor.GOLD+args[1]+ChatColor.RED+" was not found"+"\n"+ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
			
			 //Close IO
			in.close();
			return true;
       		} catch (Exception e) {
	              // No return here either. Execution reaches the final not-found message and
	              // returns false.
	              e.printStackTrace();
       		}
       		}		
			 else {
			     sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
			     return false;
			     }
       		//End SUB CMD: id
   		}
   		
   		
   	//Start SUB CMD:Reports List
     	else if(args[0].equalsIgnoreCase("list")) {
     		//Check permission 
   			if(player.hasPermission("fixgrief.listgriefs")){
   				//Load the file
   				loadText();
   			//Output
   				sender.sendMessage(""+ChatColor.GOLD+"o0"+ChatColor.AQUA+"-------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Reported Griefs"+ChatColor.AQUA+"-------"+ChatColor.GOLD+"0o");
   			// Shows what loadText just built. If that load threw, it built a note saying so.
   			sender.sendMessage(outTextModifyed);
   			sender.sendMessage(""+ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
   			return true;
   			}
   			else {
   				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
   				return false;
   			}
   		}
   		//End SUB CMD:Reports List
   		
   		
   		//SUB CMD:unban player
   		else if(args[0].equalsIgnoreCase("unban")) {
   			//Check permission
   			if(player.hasPermission("fixgrief.unban")) {
   				//Check for correct # or args
   				if(args.length != 2) {
   					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg unban <playername>");
   					return true;
   				}
                                // Saved at once. The outcome of remove is not checked, so the
                                // success message is sent either way.
                                plugin.rbans.remove(args[1]);
                                plugin.rbans.save();
   				sender.sendMessage(plugin.globalPrefix+ChatColor.GREEN+"The Player "+ChatColor.GOLD+args[1]+ChatColor.GREEN+" has been removed from the list of players not allowed to report griefs!");
   				return true;
   		}
   			else {
   				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
   				return false;
   			}
   		}
   		//End SUB CMD:unban player
   		
   		
   		//REMOVE STAFF
		else if(args[0].equalsIgnoreCase("removestaff")) {
   			//Check permission
			if(player.hasPermission("fixgrief.removestaff")) {
			//Check for correct # or args
       		if(args.length != 2) {
					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg removestaff <playername>");
					return true;
				}	
			plugin.staffPlayers.remove(args[1]);
                        plugin.staffPlayers.save();
   			sender.sendMessage(plugin.globalPrefix+ChatColor.GREEN+"The Player "+ChatColor.GOLD+args[1]+ChatColor.GREEN+" has been removed from the list of moderators!");
   			return true;
		}
			else {
				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
				return false;
			}
        }
   		//END REMOVE STAFF
   		
   		
   		//SUB CMD:removeid
   		else if(args[0].equalsIgnoreCase("removeid")) {
               //Check permission
   			if(player.hasPermission("fixgrief.removeid")) {
               //Check for correct # or args
       		if(args.length != 2) {
					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"Usage: /fg removeid <id>");
					return true;
				}
       		
       		
				try {
					
					// Load the file into Java
				    FileInputStream fstream = new FileInputStream(plugin.griefFile);
				    // Use a DataInputStream to read it.
					DataInputStream in = new DataInputStream(fstream); 
					//while loop to go through reports to find res
					 String strline;
					 String[] parts;
					 String argsMod = null;
					 while ((strline = in.readLine())!= null)   {
						//Split the line on tabs
						parts = strline.split("\\t");
						// Same ID marker as in the id sub command, so both find a report by the
						// same typed ID.
						argsMod = "`¬!ID!¬`"+args[1];
			        	if(parts[3].contentEquals(argsMod)) {
			        		//Remove line from file
			        		plugin.griefReports.remove(strline);
                                                plugin.griefReports.save();
			        		//send message
			        		sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"---------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Report Remove "+ChatColor.GOLD+args[1]+ChatColor.AQUA+" ---------"+ChatColor.GOLD+"0o"+"\n"+ChatColor.GOLD+"The following grief has been removed: "+ChatColor.GREEN+" ID: "+ChatColor.GOLD+args[1] + ChatColor.RED + " | From: "+ChatColor.GOLD+parts[1]+ChatColor.RED+" | Message: "+ChatColor.WHITE+parts[0]+ChatColor.RED+" | Date: "+ChatColor.WHITE+parts[2]+ChatColor.RED+" | Cords When Reported: "+ChatColor.WHITE+parts[4]+"\n"+ChatColor.GRAY+"------------------------------"+"\n"+ChatColor.AQUA+ChatColor.BOLD+"NOTE: "+ChatColor.RESET+ChatColor.UNDERLINE+"If you think a user is abusing system use /fgban <playername> to ban them from reporting"+" \n\n"+ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
			        		in.close();
			        		return true;
			        	}
			           	}
			           	sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"---------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Report Remove "+ChatColor.GOLD+args[1]+ChatColor.AQUA+" ---------"+ChatColor.GOLD+"0o"+"\n"+ChatColor.RED+"A grief with the ID: "+ChatColor.GOLD+args[1]+ChatColor.RED+" was not found"+"\n"+ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
			    		
			           	//CLOSE THE READERS
        			in.close();
			           	return true;
		        }
				catch (Exception e) {
					// Unlike the other sub commands, a failure here returns true, so Bukkit adds no
					// usage text.
					e.printStackTrace();
					sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"The grief with the ID "+ChatColor.GOLD+args[1]+ChatColor.RED+" could not be removed");
					return true;
				}
            }
   			else {
   				sender.sendMessage(plugin.globalPrefix+ChatColor.RED+"You do not have the permissions!");
   				return false;
   			}
        }
   		//End SUB CMD:removeid
   		
   		
        //Start SUB CMD: about
   		else if(args[0].equalsIgnoreCase("about")) {
   			sender.sendMessage(""+ChatColor.GOLD+"o0"+ChatColor.AQUA+"--------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Reported Griefs"+ChatColor.AQUA+"--------"+ChatColor.GOLD+"0o");
   			sender.sendMessage(ChatColor.WHITE+"This plugin is original work from "+ChatColor.GOLD+"PluginAuthor(authoralias)"+"\n");
   			sender.sendMessage(ChatColor.RED+"FixGrief by PluginAuthor is licensed under a Creative Commons Attribution-NoDerivs 3.0 Unported License. ( A copy of the license is included in the plugins .jar file and in the generated FixGrief folder in plugins.)");
   			sender.sendMessage(ChatColor.WHITE + "If you would like a modifyed version of this plugin, contact PluginAuthor through BukkitDev "+"\n");
   			sender.sendMessage(ChatColor.GREEN+"You can donate to the author of the plugin (PluginAuthor/authoralias) through this link: "+"\n"+ChatColor.GOLD+"donate.example/fixgrief");
   			sender.sendMessage(ChatColor.GREEN+"Thanks for using my plugin!");
   			sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
   		
   		return true;
   		}
   		//End SUB CMD: about
        
        //Start SUB CMD: help
   		else if(args[0].equalsIgnoreCase("help")) {
   			sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------"+ChatColor.GREEN+plugin.prefix+ChatColor.RED+" : Help"+ChatColor.AQUA+"------------"+ChatColor.GOLD+"0o");
   			//Commands
   			sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg help"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Shows the list of commands for FixGrief that you can use!" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			// Each help line below appears only if the player holds the permission that the sub
   			// command checks.
   			if(player.hasPermission("fixgrief.myreports")) {
   			sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg mr (or) myreports"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Shows yout reports" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.removeplayerfromcooldown")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg rpfc <player>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Removes a player from the cooldown" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.addstaff")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg addstaff <player>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Adds a player to the list of staff" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.removestaff")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg removestaff <player>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Removes a player to the list of staff" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.banplayerfromreporting")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg ban <player>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Bans a player from reporting griefs" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.unban")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg unban <player>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Unbans a player from reporting"+ ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.reportidinfo")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg id <id>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Allows a player to get the full infomation of a grief report" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.listgriefs")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg list"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Lists the current un-fixed grief reports" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.removeid")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg removeid <id>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Removes a grief by ID" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			if(player.hasPermission("fixgrief.reportgrief")) {
   				sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/reportgrief <msg>"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Makes a new grief report with the message. (Also saves cords,date etc.)" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			}
   			sender.sendMessage(ChatColor.GOLD+""+"- "+ChatColor.AQUA+"/fg about"+ChatColor.GRAY+" - "+ChatColor.GREEN + "Shows information about the plugin" + ChatColor.GRAY +"\n"+"------------------------------"+"\n");
   			//EndCommands
   			sender.sendMessage(ChatColor.GOLD+"o0"+ChatColor.AQUA+"------------------------------------"+ChatColor.GOLD+"0o");
   		return true;
   		}
   		//End SUB CMD: help
   		
   		//Unknown sub command, or a sub command that failed above
   		sender.sendMessage(plugin.globalPrefix+ChatColor.RED+" The sub command "+ChatColor.GOLD+"/fg "+args[0]+ChatColor.RED+" was not found");
   		// Reached for unknown sub commands and for those that fell out of a catch above. false
   		// also triggers Bukkit's usage text.
   		return false;
   		
	}
}
