/*
 * Drives the plugin through the stub server with stdout captured: the console grants Steve the
 * rank.freerank node, Steve runs freerank twice and the console once, then the printed transcript
 * and the saved config.yml are checked.
 */
package com.melviza.freerank;

import java.io.*;
import org.bukkit.plugin.java.JavaPlugin;

public class mainTest {
	public void testFreerank() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		JavaPlugin.main("manuaddp Steve rank.freerank", "Steve /freerank", "Steve /freerank", "freerank");
		System.setOut(stdout);
		assert out.toString().endsWith("> manuadd Steve Member\n> pex user Steve group set Member\n> manuaddp Steve -rank.freerank\n> pex user Steve add -rank.freerank\n"
				+ "[Steve] \u00a76[FreeRank] \u00a7aFree rank redeemed!\n> freerank\n[Steve] \u00a7cYou have either redeemed a free rank already or don't have permission to do so\n> freerank\n/freerank\n") : out;
		assert new File("plugins/FreeRank/config.yml").exists();
	}
}
