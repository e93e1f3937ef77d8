/*
 * Shares the loaded config and lang YAML, which RalraRexMain sets statically at enable.
 */
package RalraRex;

import org.bukkit.configuration.file.YamlConfiguration;

public class RalraRexConfig {
	static YamlConfiguration config, lang;
	public YamlConfiguration getConfig() {
		return config;
	}
	public YamlConfiguration getLang() {
		return lang;
	}
}
