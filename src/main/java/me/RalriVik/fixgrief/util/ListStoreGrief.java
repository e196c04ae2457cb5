package me.RalriVik.fixgrief.util;

import java.io.File;

/**
 * The grief reports, one tab separated report a line.
 */
public class ListStoreGrief extends ListStore {

	public ListStoreGrief(File file) {
		super(file);
	}
}
