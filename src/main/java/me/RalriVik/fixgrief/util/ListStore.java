package me.RalriVik.fixgrief.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of text lines kept in memory and backed by one file, one entry a line. The file is read
 * and written as ISO-8859-1, one byte a char, as the DataInputStream readers of these files read
 * it.
 */
public class ListStore {

	protected File file;
	protected List<String> list = new ArrayList<String>();

	/**
	 * Creates the file when it is missing. Its folder must already exist.
	 */
	public ListStore(File file) {
		this.file = file;
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the list with the file's lines.
	 */
	public void load() {
		try {
			list = new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the whole list back to the file.
	 */
	public void save() {
		try {
			Files.write(file.toPath(), list, StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void add(String line) {
		list.add(line);
	}

	/**
	 * Removes the first entry equal to the line.
	 */
	public void remove(String line) {
		list.remove(line);
	}
}
