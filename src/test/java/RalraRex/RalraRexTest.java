/*
 * Runs steve's console commands against a fresh stub Server for each test in a temporary plugins
 * folder. Each test checks the start of the captured output for tool rules on breaking blocks,
 * weapon damage, permission bypasses, hoe wear and the first-join starter item.
 */
package RalraRex;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RalraRexTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		server = new Server(folder.getRoot());
	}

	/**
	 * Output is cleared before every line, so only the last line's output is checked, and the full
	 * text is the failure message.
	 */
	private void expect(String answer, String... lines) {
		for (String line : lines) {
			out.reset();
			server.console("steve " + line);
		}
		assertTrue(out.toString(), out.toString().startsWith(answer));
	}

	private void allowed(String... lines) {
		for (String line : lines) expect("steve holds", line);
	}

	private void refused(String message, String... lines) {
		// The listener's red chat message must come before the server's cancelled line.
		expect("[steve] \u00a7c" + message + "\ncancelled", lines);
	}

	@Test
	public void enableKeepsEditedSettings() throws Exception {
		// The @Before start has already copied the default config.yml, creating the folder this
		// write needs. The second start loads the edited file because it now exists and is not
		// replaced.
		Files.write(new File(folder.getRoot(), "RalraRex/config.yml").toPath(), "blocks: {GLASS: AXE}".getBytes());
		start();
		refused("Use an axe.", "break GLASS");
	}

	@Test
	public void shovel() {
		refused("Use a shovel.", "break DIRT");
		allowed("hold STONE_SPADE", "break DIRT");
	}

	@Test
	public void pickaxeTiers() {
		refused("Use a pickaxe.", "break STONE");
		refused("Use a stone pickaxe or better.", "hold WOOD_PICKAXE", "break IRON_ORE");
		refused("Use an iron pickaxe or better.", "hold STONE_PICKAXE", "break GOLD_ORE");
		refused("Use a diamond pickaxe.", "hold GOLD_PICKAXE", "break OBSIDIAN");
		allowed("break GOLD_ORE", "break IRON_ORE", "break STONE", "hold DIAMOND_PICKAXE", "break OBSIDIAN");
	}

	@Test
	public void axe() {
		refused("Use an axe.", "break LOG");
		allowed("hold GOLD_AXE", "break LOG");
	}

	@Test
	public void hoeWearsUntilEmptied() {
		refused("Use a hoe.", "break HAY_BLOCK");
		allowed("hold GOLD_HOE");
		// The stub's GOLD_HOE max durability is 32, so breaks 1 to 31 show that durability and the
		// 32nd leaves the hand empty.
		for (int i = 1; i <= 32; i++) expect(i < 32 ? "steve holds GOLD_HOE x1 durability " + i : "steve holds AIR", "break HAY_BLOCK");
	}

	@Test
	public void permissionsLiftRules() {
		allowed("perm ralrarex.break.shovel", "break DIRT");
		expect("damage 2.0", "perm ralrarex.damage.dealt", "hit ZOMBIE 2");
	}

	@Test
	public void weapons() {
		refused("Use a proper weapon.", "hit ZOMBIE 2");
		expect("damage 10.0", "hold IRON_SWORD", "hit ZOMBIE 2");
		expect("damage 2.0", "hold STONE_AXE", "hit ZOMBIE 2");
		expect("damage 2.0", "hit COW 2");
	}

	@Test
	public void starterItemOnFirstJoinOnly() {
		expect("steve holds STONE_AXE x1", "join");
		// The first join stamps lastPlayed, so a second join must not hand out another axe, and
		// the held DIRT stays.
		expect("steve holds DIRT", "hold DIRT", "join");
	}

	@Test
	public void untaggedBlockBreaks() {
		allowed("break GLASS");
	}
}
