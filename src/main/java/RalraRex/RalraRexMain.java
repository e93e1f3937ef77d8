/*
 * On enable, loads config.yml and lang.yml from the data folder into RalraRexConfig's static
 * fields, copying the bundled file first when one is absent, and only then creates the listener.
 */
package RalraRex;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class RalraRexMain extends JavaPlugin {
	@Override
	public void onEnable() {
		RalraRexConfig.config = wczytaj("config.yml");
		RalraRexConfig.lang = wczytaj("lang.yml");
		new RalraRexListener(this);
	}
	private YamlConfiguration wczytaj(String nazwa) {
		File plik = new File(getDataFolder(), nazwa);
		if(!plik.exists()) saveResource(nazwa, false);
		return YamlConfiguration.loadConfiguration(plik);
	}
}
