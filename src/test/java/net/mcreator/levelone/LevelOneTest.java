/*
 * Tests the mod end to end through the launcher class net.minecraft.client.main.Main. Each test
 * starts a fresh JVM with a permission level, feeds it command lines on standard input, and
 * asserts on the printed log. play cuts that log into steps: step 0 is startup and step i is the
 * output after input line i. at, levelGui and count then pick out drawn text or tally phrases
 * across those steps.
 */
package net.mcreator.levelone;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.*;

import org.junit.jupiter.api.Test;

// Each test runs the stand-in game's launcher in a JVM of its own on the given lines, with a decimal comma
class LevelOneTest {
	/**
	 * These are the coordinates where the attribute screen draws the attack value, the luck value
	 * and the level-point count. OVERLAY is the dark-mode texture line exactly as it is printed.
	 */
	static final String OVERLAY = "pixil-frame-0.png at 58,32 310x175", ATTACK = "48,47", LUCK = "192,74", POINTS = "84,11";

	// What the game printed before the first line, then after each line
	static String[] play(int permission, String... lines) throws Exception {
		// Standard error is merged into the output so that any failure text appears in the
		// assertion message below.
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "-Duser.language=de", "net.minecraft.client.main.Main", "" + permission).redirectErrorStream(true).start();
		game.getOutputStream().write((String.join("\n", lines) + "\n").getBytes());
		// Closing the input ends Main's read loop, so the process exits after the last line.
		game.getOutputStream().close();
		String out = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor(), out);
		// The split happens before each echoed "> " line. An argument containing "\n" counts as
		// several input lines and produces one step for each.
		return out.split("\n(?=> )");
	}

	// The text last drawn at x,y
	static String at(String step, String xy) {
		// MULTILINE makes $ match at each line end, so asking for "93,1" cannot match text drawn
		// at "93,11".
		Matcher text = Pattern.compile("text \"([^\"]*)\" at " + xy + "$", Pattern.MULTILINE).matcher(step);
		String last = null;
		// The last match wins because a step may draw the same spot more than once. The result is
		// null when nothing was drawn there.
		while (text.find())
			last = text.group(1);
		return last;
	}

	// Level, Level Points, XP To Level Up and Current XP
	static List<String> levelGui(String step) {
		return List.of(at(step, "93,11"), at(step, "93,29"), at(step, "93,47"), at(step, "93,65"));
	}

	static int count(String[] steps, String part) {
		// A limit of -1 keeps trailing empty pieces, so a match at the very end still counts. For
		// example, "a-b-" split on "-" gives 3 pieces, which means 2 occurrences.
		return String.join("\n", steps).split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	void loadsTheModAndYOpensTheLevelGuiOfANewPlayer() throws Exception {
		String[] s = play(0, "key y", "xp 7");
		for (String loaded : List.of("constructed: net.mcreator.levelone.LevelOneMod", "open_level_gui (key 89)", "registered: level_gui", "registered: attribute_gui", "type level_gui", "type attribute_gui", "registered: PlayerVariables", ": OpenLevelGUIMessage", ": LevelGUIButtonMessage", ": AttributeGUIButtonMessage", ": PlayerVariablesSyncMessage"))
			assertTrue(s[0].contains(loaded), loaded);
		assertTrue(s[1].contains("screen LevelGUIScreen:\n  texture level_one:textures/level_gui.png at 58,32 310x175\n  [0] button \">\""), s[1]);
		assertEquals(0, count(s, "missing"));
		// These are the PlayerVariables starting values: Level 1, 0 points, price 5, 0 XP.
		assertEquals(List.of("1", "0", "5", "0"), levelGui(s[1]));
		assertEquals("7", at(s[2], "93,65"));
	}

	@Test
	void greetsWithTheDonationLineOnlyWithCheats() throws Exception {
		String donate = "Enjoy the mod? Consider donating", refuse = "You must have cheats enabled to use this mod!";
		String[] cheats = play(4), none = play(0);
		// Permission 4 and permission 0 each produce exactly one of the two greetings across the
		// whole run.
		assertEquals(List.of(1, 0, 0, 1), List.of(count(cheats, donate), count(cheats, refuse), count(none, donate), count(none, refuse)));
	}

	@Test
	void yOpensOnlyWithNoScreenOpenAndEscCloses() throws Exception {
		// "key x" opens nothing, and the second "key y" comes while the level screen is already
		// open, so only two menus open in total. After esc the screen is gone before the tick, so
		// nothing is drawn.
		String[] s = play(0, "key x", "key y", "key y", "esc", "key y");
		assertEquals(List.of("> key x", "> esc"), List.of(s[1], s[4]));
		assertEquals(2, count(s, "server opens menu level_gui"));
		assertTrue(s[3].contains("screen LevelGUIScreen") && s[5].contains("level_gui #2 at 8,64,-3"));
	}

	@Test
	void arrowsSwitchBetweenTheGuis() throws Exception {
		String[] s = play(0, "key y", "click 0", "click 0");
		// The container id grows with each opening: #1 is the first level screen, #2 the attribute
		// screen, #3 the level screen again.
		assertTrue(s[2].contains("attribute_gui #2 at 8,64,-3\nscreen AttributeGUIScreen:"), s[2]);
		assertTrue(s[3].contains("level_gui #3 at 8,64,-3\nscreen LevelGUIScreen:"), s[3]);
	}

	@Test
	void eachPlusBuysItsAttributeOnceWithAPoint() throws Exception {
		// Three level-ups from 30 XP cost 5, 10 and 15 and are expected to leave 6 points. Button
		// 0 on the attribute screen is the arrow, so plus i+1 comes in step 7+i and leaves 5-i
		// points.
		String[] s = play(4, "xp 30", "key y", "click 1\nclick 1\nclick 1", "click 0", "click 1", "click 2", "click 3", "click 4", "click 5");
		String[] commands = {"attack_damage base set 1.5", "movement_speed base set 0.11", "max_health base set 21", "armor base set 1", "luck base set 1"};
		String[] places = {ATTACK, "48,74", "192,47", "48,101", LUCK}, values = {"1.5", "0.11", "21.0", "1.0", "1.0"};
		for (int i = 0; i < 5; i++) {
			assertEquals(1, count(s, "permission 4] /attribute @s minecraft:generic." + commands[i] + "\n"), commands[i]);
			assertEquals(List.of(values[i], "" + (5 - i)), List.of(at(s[7 + i], places[i]), at(s[7 + i], POINTS)));
		}
	}

	@Test
	void plusWithoutAPointChangesNothing() throws Exception {
		// With 0 points, each of the five pluses only shows the action-bar message, so no command
		// runs and every value stays at its start.
		String[] s = play(4, "key y", "click 0", "click 1", "click 2", "click 3", "click 4", "click 5");
		assertEquals(5, count(s, "[action bar] Not Enough LvLPoints!"));
		assertEquals(0, count(s, "[command"));
		assertEquals(List.of("0", "1.0", "0.0"), List.of(at(s[7], POINTS), at(s[7], ATTACK), at(s[7], LUCK)));
	}

	@Test
	void toggleAgilitySwitchesTheSpeedBoost() throws Exception {
		// One level-up gives the points to buy agility (0.11). Enabling the toggle reapplies 0.11,
		// and disabling it returns to the base 0.1.
		String[] s = play(4, "xp 5", "key y", "click 1", "click 0", "click 2", "click 6", "click 6");
		assertTrue(s[6].contains("[chat] Agility Enabled\n[command as Dev, permission 4] /attribute @s minecraft:generic.movement_speed base set 0.11\n"), s[6]);
		assertTrue(s[7].contains("Agility Disabled\n[command as Dev, permission 4] /attribute @s minecraft:generic.movement_speed base set 0.1\n"), s[7]);
	}

	@Test
	void levelUpNeedsEnoughXp() throws Exception {
		// After 6 XP, one level-up at price 5 leaves 1 XP against the new price of 10, so the
		// second click is refused and the level screen is unchanged.
		String[] s = play(0, "xp 6", "key y", "click 1", "click 1");
		assertEquals(List.of("2", "2", "10", "1"), levelGui(s[3]));
		assertTrue(s[4].contains("[action bar] Not Enough XP\n"));
		assertEquals(levelGui(s[3]), levelGui(s[4]));
	}

	@Test
	void darkModeDrawsTheOverlayOnBothGuis() throws Exception {
		// Button 2 on the level screen toggles dark mode. The overlay must carry over to the
		// attribute screen and be drawn right after its background.
		String[] s = play(0, "key y", "click 2", "click 0", "click 0", "click 2");
		assertTrue(s[2].contains("[chat] Dark-Mode Enabled") && s[5].contains("[chat] Dark-Mode Disabled"));
		assertEquals(List.of(false, true, true, false), List.of(s[1].contains(OVERLAY), s[2].contains(OVERLAY), s[3].contains("attribute_gui.png at 58,32 310x175\n  texture level_one:textures/" + OVERLAY), s[5].contains(OVERLAY)));
	}

	@Test
	void luckStopsAtTenAndTakesNoPoint() throws Exception {
		// The six level-ups cost 5+10+15+20+25+30 = 105 XP and give 12 points. Ten luck purchases
		// leave luck at 10 and 2 points, and the eleventh click is refused.
		String[] s = play(4, "xp 105", "key y", "click 1\n".repeat(6) + "click 0", "click 5\n".repeat(10) + "click 5");
		String last = s[s.length - 1];
		assertTrue(last.contains("[action bar] Luck Is Already At Max Level Of 10!") && !last.contains("[command"), last);
		assertEquals(List.of("10.0", "2"), List.of(at(last, LUCK), at(last, POINTS)));
	}

	@Test
	void variablesOutliveRespawnAndRelog() throws Exception {
		// Steps 8 and 11 come after "key y" following respawn and relog. Level 2, 1 point left
		// after buying attack, price 10, dark mode and attack 1.5 must all survive.
		String[] s = play(4, "xp 6", "key y", "click 1", "click 2", "click 0", "click 1", "respawn", "key y", "click 0", "relog", "key y", "click 0");
		for (int i : new int[] {8, 11}) {
			assertEquals(List.of("2", "1", "10"), levelGui(s[i]).subList(0, 3), s[i]);
			assertTrue(s[i].contains(OVERLAY));
			assertEquals("1.5", at(s[i + 1], ATTACK));
		}
	}
}
