// Stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.console(in.nextLine());
	}
	public Server(File plugins) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(plugins, description.get("name"));
		plugin.onEnable();
	}
	/**
	 * Returns the server itself, where Bukkit gives a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored; listeners go into one list for the whole server.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void console(String line) {
		String[] words = line.split(" ");
		Player player = players.computeIfAbsent(words[0], Player::new);
		Event event = new Event();
		switch (words[1]) {
		case "join": event = new PlayerJoinEvent(player); break;
		case "hold": player.setItemInHand(new ItemStack(Material.valueOf(words[2]).getId(), 1)); break;
		case "perm": player.permissions.add(words[2]); break;
		case "break": event = new BlockBreakEvent(() -> Material.valueOf(words[2]), player); break;
		case "hit": event = new EntityDamageByEntityEvent(player, words[2], Double.parseDouble(words[3])); break;
		}
		// Handlers run in reflection order, not by EventPriority as in Bukkit.
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) try {
				method.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace(System.out);
			}
		}
		if (event.isCancelled()) System.out.println("cancelled");
		if (event instanceof EntityDamageByEntityEvent) System.out.println("damage " + ((EntityDamageByEntityEvent) event).getDamage());
		if (event instanceof PlayerJoinEvent) player.lastPlayed = System.currentTimeMillis();
		ItemStack hand = player.getItemInHand();
		System.out.println(player.name + " holds " + hand.getType() + " x" + hand.getAmount() + " durability " + hand.getDurability());
	}
}
