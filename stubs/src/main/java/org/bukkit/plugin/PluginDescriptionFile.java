// Stand-in for the Bukkit API: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<?, ?> values;

	public PluginDescriptionFile(InputStream stream) {
		values = new Yaml().load(stream);
	}

	/**
	 * Missing keys throw NullPointerException; Bukkit rejects them at load.
	 */
	public String getName() {
		return values.get("name").toString();
	}

	public String getMain() {
		return values.get("main").toString();
	}

	public String getVersion() {
		return values.get("version").toString();
	}
}
