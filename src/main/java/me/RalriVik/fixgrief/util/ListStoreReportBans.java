package me.RalriVik.fixgrief.util;

import java.io.File;

/**
 * The names of the players banned from reporting, one a line.
 */
public class ListStoreReportBans extends ListStore {

	public ListStoreReportBans(File file) {
		super(file);
	}
}
