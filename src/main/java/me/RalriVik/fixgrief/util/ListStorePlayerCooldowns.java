package me.RalriVik.fixgrief.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.RalriVik.fixgrief.commands.ReportGrief;

/**
 * The report cooldowns, one a line: the player's name, a tab, then the time the cooldown ends.
 */
public class ListStorePlayerCooldowns extends ListStore {

	public ListStorePlayerCooldowns(File file) {
		super(file);
	}

	/**
	 * The cooldown line for ReportGrief.playerName, ending 24 hours from now, in the pattern that
	 * ReportGrief parses back.
	 */
	public String addPlayerToCooldown() {
		Date until = new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000);
		return ReportGrief.playerName + "\t" + new SimpleDateFormat("dd-MM-yyyy HH:mm").format(until);
	}
}
