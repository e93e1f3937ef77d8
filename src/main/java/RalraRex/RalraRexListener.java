/*
 * Enforces config-driven tool and weapon rules on a Bukkit server. A block break is cancelled
 * unless the held item's ID is in the list for the tool kind named by the config key
 * blocks.<BLOCK>. Hits on mobs are blocked, or have their damage replaced by per-weapon values,
 * and new players may receive a starter item. Four handlers receive the same BlockBreakEvent, and
 * each acts only when the config value matches its own tool kind. Each check is skipped for
 * players with a matching bypass permission, and config and language strings come from getConfig
 * and getLang, inherited from RalraRexConfig.
 */
package RalraRex;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class RalraRexListener extends RalraRexConfig implements Listener {
	/**
	 * Because the listener registers itself, constructing it once with the plugin is enough to
	 * activate every handler below.
	 */
	public RalraRexListener(RalraRexMain plugin) {
		plugin.getServer().getPluginManager().registerEvents(this,plugin);
		}
	@EventHandler
	public void onPlayerBlockBreakShovel(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		// A player with the shovel permission, the break wildcard, the plugin wildcard or the
		// global wildcard skips the tool check entirely.
		if(!(gracz.hasPermission("ralrarex.break.shovel") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*") || gracz.hasPermission("*"))) { //uzywane przedmioty
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		String klocek = wydarzenie.getBlock().getType().toString();
		// The block's material name is used as a config key, so a block with no entry gives null
		// and the break goes through.
		if("SHOVEL".equals(getConfig().getString("blocks."+klocek))) { 
			// Only these five item IDs count as a shovel; any other held item, including an empty
			// hand, cancels the break.
			if(!(przedmiot == 269 || przedmiot == 273 || przedmiot == 256 || przedmiot == 284 || przedmiot == 277 )) {
			wydarzenie.setCancelled(true);
			gracz.sendMessage(ChatColor.RED+ getLang().getString("use_shovel"));
			}
		} 
	}
	}
	@EventHandler
	public void onPlayerBlockBreakPickaxe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		if(!(gracz.hasPermission("ralrarex.break.pickaxe") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*") || gracz.hasPermission("*"))) { //uzywane przedmioty
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		String klocek = wydarzenie.getBlock().getType().toString();
		
		// These branches are exclusive, and each later one accepts a smaller subset of the PICKAXE
		// IDs: four, then three, then only 278.
		if("PICKAXE".equals(getConfig().getString("blocks."+klocek))) { 
			if(!(przedmiot == 270 || przedmiot == 274 || przedmiot == 257 || przedmiot == 285 || przedmiot == 278 )) {
			wydarzenie.setCancelled(true);
			gracz.sendMessage(ChatColor.RED+ getLang().getString("use_pickaxe"));
			} 
		}
		
		else if("STONE_PICKAXE".equals(getConfig().getString("blocks."+klocek))) {
			if(!(przedmiot == 274 || przedmiot == 257 || przedmiot == 285 || przedmiot == 278)) { 
				wydarzenie.setCancelled(true);
				gracz.sendMessage(ChatColor.RED+ getLang().getString("use_stone_pickaxe"));
				} 
		} 
		else if("IRON_PICKAXE".equals(getConfig().getString("blocks."+klocek))) {
			if(!(przedmiot == 257 || przedmiot == 285 || przedmiot == 278)) { 
				wydarzenie.setCancelled(true);
				gracz.sendMessage(ChatColor.RED+ getLang().getString("use_iron_pickaxe"));
				} 
		} 
		else if("DIAMOND_PICKAXE".equals(getConfig().getString("blocks."+klocek))) {
			if(!(przedmiot == 278)) { 
				wydarzenie.setCancelled(true);
				gracz.sendMessage(ChatColor.RED+ getLang().getString("use_diamond_pickaxe"));
				} 
		}
	}
	}
	@EventHandler
	public void onPlayerBlockBreakAxe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		if(!(gracz.hasPermission("ralrarex.break.axe") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*") || gracz.hasPermission("*"))) { //uzywane przedmioty
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		String klocek = wydarzenie.getBlock().getType().toString();
		if("AXE".equals(getConfig().getString("blocks."+klocek))) { 
			if(!(przedmiot == 271 || przedmiot == 275 || przedmiot == 258 || przedmiot == 286 || przedmiot == 279 )) {
			wydarzenie.setCancelled(true);
			gracz.sendMessage(ChatColor.RED+ getLang().getString("use_axe"));
			}
		}
	}
	}
	@EventHandler
	public void onPlayerBlockBreakHoe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		if(!(gracz.hasPermission("ralrarex.break.hoe") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*") || gracz.hasPermission("*"))) { //uzywane przedmioty
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		String klocek = wydarzenie.getBlock().getType().toString();
		if("HOE".equals(getConfig().getString("blocks."+klocek))) { 
			if(!(przedmiot == 290 || przedmiot == 291 || przedmiot == 292 || przedmiot == 293 || przedmiot == 294 )) {
			wydarzenie.setCancelled(true);
			gracz.sendMessage(ChatColor.RED+ getLang().getString("use_hoe"));
			} else {
				// Each accepted break wears the held hoe by one durability point.
				gracz.getItemInHand().setDurability((short) (gracz.getItemInHand().getDurability()+1));
				
				// Once durability reaches the material's maximum, the hand is cleared; for
				// example, with a maximum of 60, a hoe at 59 goes to 60 and is removed.
				if(gracz.getItemInHand().getDurability() >= Material.getMaterial(gracz.getItemInHand().getTypeId()).getMaxDurability()) {
					gracz.setItemInHand(null);
				}
			}
		}
	}
	}
	@EventHandler
	public void onEntityDamageByPlayer(EntityDamageEvent wydarzenie1) //mobs
	{
		if(wydarzenie1 instanceof EntityDamageByEntityEvent){
			EntityDamageByEntityEvent wydarzenie2 = (EntityDamageByEntityEvent) wydarzenie1;
			String mob = wydarzenie2.getEntityType().toString(); //rodzaj moba
			if(wydarzenie2.getDamager() instanceof Player) {
				Player gracz = (Player)wydarzenie2.getDamager();
				String bron = gracz.getInventory().getItemInHand().getType().toString();
				// Weapons are matched by material name under mobs.<MOB>. The damage override
				// applies only when the mob's ANY flag is off and that weapon's flag is true.
				if(!getConfig().getBoolean("mobs."+mob+".ANY") && getConfig().getBoolean("mobs."+mob+"."+bron))
				{
					int obrazenia = getConfig().getInt("damage."+bron);
					// A missing damage entry reads as 0 and leaves the event's damage unchanged; a
					// value of 6 deals 6 health points.
					if(!(obrazenia == 0)){
					wydarzenie2.setDamage(obrazenia); //1 serce = 2 hp
				}
				} else if(!(gracz.hasPermission("ralrarex.damage.dealt") || gracz.hasPermission("ralrarex.damage.*") || gracz.hasPermission("ralrarex.*") || gracz.hasPermission("*") || getConfig().getBoolean("mobs."+mob+".ANY"))){ //zablokuj obrazenia na mobach
				wydarzenie1.setCancelled(true);
				wydarzenie2.setCancelled(true);
				gracz.sendMessage(ChatColor.RED+ getLang().getString("use_weapon"));
				}
		}
			}
		}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerFirstJoin(PlayerJoinEvent wydarzenie) //first join
	{
		if(getConfig().getBoolean("starter_item.allow")){
		Player gracz = wydarzenie.getPlayer();
		long czas = gracz.getLastPlayed();
		// getLastPlayed returns 0 for a player who has never joined, so only first joins pass this
		// check.
		if(czas <= 1) {
		int iditem = getConfig().getInt("starter_item.item");
		int ilosc = getConfig().getInt("starter_item.amount");
		// The item ID and amount come straight from config, and the new stack replaces whatever is
		// in the player's hand.
		ItemStack topor = new ItemStack(iditem, ilosc);
		gracz.getInventory().setItemInHand(topor);
		}
		}
			}
}
