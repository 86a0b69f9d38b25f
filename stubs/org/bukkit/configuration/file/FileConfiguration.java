// Stand-in for the Bukkit API: a configuration saved as a YAML file, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	public FileConfiguration options() {
		return this;
	}

	// With true, the defaults become part of the keys and of what is saved.
	public FileConfiguration copyDefaults(boolean copy) {
		// This copies once, now; Bukkit's flag also covers defaults set later.
		if (copy && defaults != null)
			copy(defaults);
		return this;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(toMap(), out);
		}
	}
}
