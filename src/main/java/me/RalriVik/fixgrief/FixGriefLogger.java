/*
 * Wraps the shared server logger so each info message is prefixed with the plugin's name and
 * version from its description, as in "[Name vX]: text".
 */
package me.RalriVik.fixgrief;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public class FixGriefLogger {

	private FixGrief plugin;
	private Logger log;

	public FixGriefLogger(FixGrief p) {
		this.plugin = p;
		this.log = Logger.getLogger("Minecraft");
	}

	private String getFormattedMessage(String msg) {
		PluginDescriptionFile pdf = plugin.getDescription();

		return "[" + pdf.getName() + " v" + pdf.getVersion() + "]: " + msg;
	}

	public void info(String message) {
		this.log.info(getFormattedMessage(message));
	}
}
