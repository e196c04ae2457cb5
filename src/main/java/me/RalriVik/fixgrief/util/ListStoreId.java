package me.RalriVik.fixgrief.util;

import java.io.File;

/**
 * The report counter. Its file holds the last ID given, so IDs count on across restarts.
 */
public class ListStoreId extends ListStore {

	public ListStoreId(File file) {
		super(file);
	}

	/**
	 * Reads the last ID from the file, advances it and saves it. An empty file gives ID 1.
	 */
	public void addC() {
		load();
		int id = list.isEmpty() ? 1 : Integer.parseInt(list.get(0)) + 1;
		list.clear();
		list.add(String.valueOf(id));
		save();
	}

	/**
	 * The ID that the last addC gave.
	 */
	public String getID() {
		return list.get(0);
	}
}
