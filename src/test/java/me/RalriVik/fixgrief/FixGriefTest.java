/*
 * Each test drives the plugin end to end through ConsoleServer: the lines given become standard
 * input, the host enables the plugin, plays each join or command line, disables it when input
 * ends, and the test checks what was printed and which files the plugin left in its data folder.
 * The @TempDir folder is shared by every run within one test, so a second run sees the first run's
 * files as the plugin would after a restart. Player output lines carry the "[name] " prefix with
 * colour codes stripped, which is what the string checks match.
 */
package me.RalriVik.fixgrief;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import consolehost.ConsoleServer;

/**
 * Each run starts the console host on a temporary plugins folder, types the lines given, stops it
 * and returns what it printed.
 */
public class FixGriefTest {

	/**
	 * "*" makes Player.hasPermission true for every node; Steve holds only the two report
	 * permissions and stands at 10 64 -5, which reports record as "X: 10.0 Y: 64.0 Z: -5.0".
	 */
	static final String ADMIN = "join Admin 0 64 0 *";
	static final String STEVE = "join Steve 10 64 -5 fixgrief.reportgrief fixgrief.myreports";
	static final String NOT_ALLOWED = "You do not have the permissions!";

	/**
	 * JUnit gives each test method a fresh empty folder, so no test sees another's reports, IDs or
	 * cooldowns.
	 */
	@TempDir
	File plugins;

	String run(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		// ConsoleServer builds its reader on System.in and prints through System.out, so both must
		// be swapped before main runs; the finally restores them even when main throws.
		System.setIn(in);
		// Autoflush makes each println reach the buffer before toString reads it.
		System.setOut(new PrintStream(out, true));
		try {
			ConsoleServer.main(new String[] { plugins.getPath() });
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return out.toString();
	}

	String run(String... lines) throws Exception {
		// No "stop" line is needed: at the end of the input readLine returns null, the loop ends
		// and onDisable still runs.
		return run(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
	}

	/**
	 * Assumes plugin.yml names the plugin FixGrief, since the host makes the data folder from that
	 * name.
	 */
	File data(String name) {
		return new File(plugins, "FixGrief/" + name);
	}

	/**
	 * ISO-8859-1 matches ListStore, so the non-ASCII characters in the ID marker read and write as
	 * one byte each.
	 */
	String read(String name) throws Exception {
		return Files.readString(data(name).toPath(), StandardCharsets.ISO_8859_1);
	}

	void write(String name, String text) throws Exception {
		// Writing before a run must create the data folder, because ListStore only creates the
		// file and not its folder.
		data(name).getParentFile().mkdirs();
		Files.writeString(data(name).toPath(), text, StandardCharsets.ISO_8859_1);
	}

	@Test
	void startMakesTheDataFolderAndCopiesTheFiles() throws Exception {
		// Empty input enables and disables the plugin and nothing else.
		run();
		for (String name : new String[] { "Staff.txt", "Griefs.txt", "idValues.txt", "playercooldowns.txt", "reportbans.txt" }) {
			assertTrue(data(name).isFile(), name);
		}
		assertTrue(read("LICENSE").contains("Attribution-NoDerivs 3.0 Unported"));
		assertTrue(read("README.txt").contains("/reportgrief"));
	}

	@Test
	void stopSavesTheStaffList() throws Exception {
		write("Staff.txt", "Alice\n");
		// Staff.txt is deleted while the server runs, so only the save at stop brings it back.
		run(new ByteArrayInputStream(new byte[0]) {
			// The reader first calls this read only after onEnable has loaded Staff.txt; returning
			// -1 ends the input at once.
			public synchronized int read(byte[] b, int off, int len) {
				data("Staff.txt").delete();
				return -1;
			}
		});
		assertEquals("Alice\n", read("Staff.txt"));
	}

	@Test
	void reportGriefStoresTheReportAndTellsStaff() throws Exception {
		write("Staff.txt", "alice\n");
		// Staff.txt lists "alice" in lower case yet Alice is told, so the staff name match ignores
		// case; Mod is told through the permission alone and Bob, with neither, hears nothing.
		String out = run("join Alice 0 0 0", "join Mod 0 0 0 fixgrief.staffmemberperm", "join Bob 0 0 0", STEVE, "Steve /reportgrief lava on my house");
		String[] fields = read("Griefs.txt").trim().split("\t");
		// Each word of the message is stored followed by a space, hence the trailing one.
		assertEquals("lava on my house ", fields[0]);
		assertEquals("Steve", fields[1]);
		assertTrue(fields[2].matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
		assertEquals("`¬!ID!¬`1", fields[3]);
		assertEquals("X: 10.0 Y: 64.0 Z: -5.0", fields[4]);
		assertTrue(read("playercooldowns.txt").startsWith("Steve\t"));
		assertTrue(out.contains("[Steve] Grief Reported! - ID: 1"));
		assertTrue(out.contains("[Alice] [Fix Grief] The player Steve has submitted a grief report! ID: 1"));
		assertTrue(out.contains("[Mod] [Fix Grief] The player Steve has submitted a grief report! ID: 1"));
		assertFalse(out.contains("[Bob]"));
		assertTrue(out.contains("[console] [FixGrief]Player Steve has added a new grief report! ID: 1"));
	}

	@Test
	void reportGriefUsageAndPermission() throws Exception {
		String out = run(STEVE, "join Bob 0 0 0", "Steve /reportgrief", "Bob /reportgrief lava", "console /reportgrief lava");
		assertTrue(out.contains("[Steve] [Fix Grief] Usage: /reportgrief <message>"));
		assertTrue(out.contains("[console] [Fix Grief] Only players can report griefs!"));
		// The permission refusal is followed by the usage line because onCommand returned false
		// and PluginCommand.execute then sends the usage.
		assertTrue(out.contains("[Bob] [Fix Grief] " + NOT_ALLOWED + "\n[Bob] /reportgrief <message>"));
		assertEquals("", read("Griefs.txt"));
	}

	@Test
	void cooldownRefusesASecondReportUntilItRunsOut() throws Exception {
		String out = run(STEVE, "Steve /reportgrief one", "Steve /reportgrief two");
		// The second report in the same run is refused while the cooldown line from the first is
		// still in force.
		assertTrue(out.contains("You have already submitted a grief report in the last 24 hours! You must wait until: "));
		// Alex's report after a restart must keep Steve's cooldown in the file.
		out = run(STEVE, "join Alex 0 0 0 fixgrief.reportgrief", "Alex /reportgrief fire", "Steve /reportgrief two");
		assertTrue(out.contains("[Steve] You have already submitted a grief report in the last 24 hours!"));
		// Only Steve's first report and Alex's were stored; both of Steve's later tries were
		// refused.
		assertEquals(2, read("Griefs.txt").lines().count());

		// A cooldown that ended in the past lets the report through and its old line is dropped;
		// the ID is 3 because idValues.txt already held 2 from the two earlier runs.
		write("playercooldowns.txt", "Steve\t01-01-2020 00:00\n");
		out = run(STEVE, "Steve /reportgrief three");
		assertTrue(out.contains("Grief Reported! - ID: 3"));
		assertFalse(read("playercooldowns.txt").contains("2020"));
	}

	@Test
	void idsCountOnAcrossARestart() throws Exception {
		run(STEVE, "Steve /reportgrief one");
		String out = run("join Alex 0 0 0 fixgrief.reportgrief", "Alex /reportgrief two");
		assertTrue(out.contains("[Alex] Grief Reported! - ID: 2"));
		assertEquals("2", read("idValues.txt").trim());
	}

	@Test
	void joinNoticeGoesToListedPlayersAndPermissionHolders() throws Exception {
		write("Staff.txt", "Alice\nBob\n");
		write("Griefs.txt", "a\tSteve\t01-01-2020 00:00\t`¬!ID!¬`1\tX: 0 Y: 0 Z: 0\nb\tSteve\t01-01-2020 00:00\t`¬!ID!¬`2\tX: 0 Y: 0 Z: 0\n");
		String out = run("join Alice 0 0 0", "join Mod 0 0 0 fixgrief.staffmember", "join Carl 0 0 0");
		// The double space after the prefix is part of the notice text.
		assertTrue(out.contains("[Alice] [Fix Grief]  Hello Alice! There are currently 2 reports pending review!"));
		assertTrue(out.contains("[Mod] [Fix Grief]  Hello Mod! There are currently 2 reports pending review!"));
		assertFalse(out.contains("[Carl]"));

		write("Griefs.txt", "");
		assertTrue(run("join Bob 0 0 0").contains("[Bob] [Fix Grief] There are no pending reports!"));
		write("Staff.txt", "");
		// With the staff file empty and no permission, the join prints nothing at all, which also
		// shows enabling and disabling print nothing.
		assertEquals("", run("join Carl 0 0 0"));
	}

	@Test
	void fgAloneHelpAndAbout() throws Exception {
		String out = run(STEVE, "Steve /fg", "Steve /fg help", "Steve /fg about", "console /fg help");
		assertTrue(out.contains("[console] [Fix Grief] Only players can use /fg!"));
		assertTrue(out.contains("[Steve] [Fix Grief] Please refer to help on sub commands by doing /fg help"));
		assertTrue(out.contains("[Steve] - /fg mr (or) myreports - Shows yout reports"));
		assertTrue(out.contains("[Steve] - /reportgrief <msg>"));
		assertTrue(out.contains("[Steve] - /fg about - Shows information about the plugin"));
		// Steve lacks the staff permissions, so the staff-only help lines such as /fg list are
		// hidden from him.
		assertFalse(out.contains("/fg list -"));
		assertTrue(out.contains("[Steve] FixGrief by PluginAuthor is licensed under a Creative Commons Attribution-NoDerivs 3.0 Unported License."));
	}

	@Test
	void listShowsEveryReport() throws Exception {
		String out = run(STEVE, "join Alex 0 0 0 fixgrief.reportgrief", ADMIN, "Steve /reportgrief fire", "Alex /reportgrief creeper hole", "Admin /fg list");
		assertTrue(out.contains("[Admin] ID: 1 | From: Steve | Message: fire  | Date: "));
		// A message of more than one word is not shown in the list; the line points to /fg id
		// instead.
		assertTrue(out.contains("ID: 2 | From: Alex | Message: See /fg id 2 | Date: "));
	}

	@Test
	void idFindsAReport() throws Exception {
		String out = run(STEVE, ADMIN, "Steve /reportgrief lava", "Admin /fg id 1", "Admin /fg id 9", "Admin /fg id", "Steve /fg id 1");
		assertTrue(out.contains("[Admin] ID: 1 | From: Steve | Message: lava  | Date: "));
		assertTrue(out.contains(" | Cords When Reported: X: 10.0 Y: 64.0 Z: -5.0"));
		// An unknown ID gives a not-found line rather than the usage.
		assertTrue(out.contains("[Admin] A grief with the ID: 9 was not found"));
		assertTrue(out.contains("[Admin] [Fix Grief] Usage: /fg id <id>"));
		assertTrue(out.contains("[Steve] [Fix Grief] " + NOT_ALLOWED));
	}

	@Test
	void removeIdRemovesTheReport() throws Exception {
		String out = run(STEVE, "join Alex 0 0 0 fixgrief.reportgrief", ADMIN, "Steve /reportgrief fire", "Alex /reportgrief lava",
				"Admin /fg removeid 1", "Admin /fg removeid 1", "Admin /fg removeid");
		assertTrue(out.contains("The following grief has been removed:  ID: 1 | From: Steve | Message: fire "));
		// Removing the same ID twice finds nothing the second time.
		assertTrue(out.contains("[Admin] A grief with the ID: 1 was not found"));
		assertTrue(out.contains("[Admin] [Fix Grief] Usage: /fg removeid <id>"));
		assertTrue(read("Griefs.txt").startsWith("lava \tAlex\t"));
		// Removing ID 1 leaves Alex's report as the only line in the file.
		assertEquals(1, read("Griefs.txt").lines().count());
	}

	@Test
	void myReportsShowsOnlyTheSendersReports() throws Exception {
		String out = run(STEVE, "join Alex 0 0 0 fixgrief.reportgrief fixgrief.myreports", "Steve /reportgrief fire", "Steve /fg mr", "Alex /fg myreports");
		assertTrue(out.contains("[Steve] ID: 1 | From: Steve | Message: fire  | Date: "));
		assertTrue(out.contains("[Alex] We found no records of you reporting griefs."));
	}

	@Test
	void addStaffAndRemoveStaff() throws Exception {
		run(ADMIN, "Admin /fg addstaff Alice", "Admin /fg addstaff Bob");
		assertEquals("Alice\nBob\n", read("Staff.txt"));
		// The staff list from the previous run is loaded, changed and saved again at stop.
		String out = run(ADMIN, STEVE, "Admin /fg removestaff Alice", "Admin /fg addstaff", "Steve /fg addstaff Steve");
		assertEquals("Bob\n", read("Staff.txt"));
		assertTrue(out.contains("[Admin] [Fix Grief] Usage: /fg addstaff <playername>"));
		// "/fg <" is the start of the /fg usage line sent after the refusal.
		assertTrue(out.contains("[Steve] [Fix Grief] " + NOT_ALLOWED + "\n[Steve] /fg <"));
	}

	@Test
	void banAndUnbanHoldAcrossARestart() throws Exception {
		String out = run(ADMIN, STEVE, "Steve /fg ban Alex", "Admin /fg ban Steve", "Steve /reportgrief lava");
		// A sender without staff rights is told the sub command was not found, not that permission
		// is lacking.
		assertTrue(out.contains("[Steve] [Fix Grief]  The sub command /fg ban was not found"));
		assertTrue(out.contains("[Steve] You have been banned from using the Grief Reporter."));
		out = run(ADMIN, STEVE, "join Alex 0 0 0 fixgrief.reportgrief", "Admin /fg ban Alex", "Alex /reportgrief lava", "Steve /reportgrief lava");
		// Bans are kept in the order given and survive the restart between the two runs.
		assertEquals("Steve\nAlex\n", read("reportbans.txt"));
		assertTrue(out.contains("[Alex] You have been banned"));
		assertTrue(out.contains("[Steve] You have been banned"));
		out = run(ADMIN, STEVE, "Admin /fg unban Steve", "Steve /reportgrief lava");
		// Unbanning removes only Steve's line and his next report goes through with ID 1, since no
		// report had been stored yet.
		assertEquals("Alex\n", read("reportbans.txt"));
		assertTrue(out.contains("[Steve] Grief Reported! - ID: 1"));
	}

	@Test
	void rpfcEndsACooldown() throws Exception {
		run(STEVE, "Steve /reportgrief one");
		// The lower-case "steve" still matches the cooldown line, and the reply names the player
		// as stored.
		String out = run(ADMIN, STEVE, "Steve /reportgrief two", "Admin /fg rpfc steve", "Steve /reportgrief three", "Admin /fg rpfc Nobody");
		assertTrue(out.contains("[Steve] You have already submitted a grief report in the last 24 hours!"));
		assertTrue(out.contains("[Admin] [Fix Grief] The Player Steve has been removed from the cooldown file!"));
		assertTrue(out.contains("[Steve] Grief Reported! - ID: 2"));
		assertTrue(out.contains("[Admin] [Fix Grief] The Player Nobody was not found in the cooldown file!"));
	}

	@Test
	void unknownSubCommandGivesTheUsage() throws Exception {
		String out = run(ADMIN, "Admin /fg foo");
		// An unknown sub command is answered with the not-found line followed by the /fg usage.
		assertTrue(out.contains("[Admin] [Fix Grief]  The sub command /fg foo was not found\n[Admin] /fg <"));
	}
}
