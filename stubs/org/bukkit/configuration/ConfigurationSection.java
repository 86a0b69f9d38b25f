// Stand-in for the Bukkit API: a section of a configuration, values by dotted path; a root's defaults answer for what
// it lacks.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	protected final Map<String, Object> values = new LinkedHashMap<>();
	protected ConfigurationSection defaults;

	public Object get(String path) {
		int dot = path.indexOf('.');
		Object value = values.get(dot < 0 ? path : path.substring(0, dot));
		if (dot >= 0)
			value = value instanceof ConfigurationSection ? ((ConfigurationSection) value).get(path.substring(dot + 1)) : null;
		// Only a section whose own defaults field is set falls back to defaults. A child section
		// got through getConfigurationSection therefore never consults the root's defaults, unlike
		// in Bukkit.
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	// A null value removes the path.
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null)
				values.remove(path);
			else
				values.put(path, value);
			return;
		}
		Object section = values.get(path.substring(0, dot));
		if (!(section instanceof ConfigurationSection)) {
			if (value == null)
				return;
			values.put(path.substring(0, dot), section = new ConfigurationSection());
		}
		((ConfigurationSection) section).set(path.substring(dot + 1), value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List)
			for (Object item : (List<?>) value)
				list.add(String.valueOf(item));
		return list;
	}

	// The plug-in asks only for the keys of the section itself (deep false).
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(values.keySet());
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	protected void load(Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Map) {
				ConfigurationSection section = new ConfigurationSection();
				section.load((Map<?, ?>) value);
				value = section;
			}
			values.put(String.valueOf(entry.getKey()), value);
		}
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : values.entrySet())
			map.put(entry.getKey(), entry.getValue() instanceof ConfigurationSection
					? ((ConfigurationSection) entry.getValue()).toMap() : entry.getValue());
		return map;
	}

	// Copies what this section lacks from another, section by section.
	protected void copy(ConfigurationSection from) {
		for (Map.Entry<String, Object> entry : from.values.entrySet()) {
			Object own = values.get(entry.getKey());
			if (entry.getValue() instanceof ConfigurationSection) {
				if (own == null)
					values.put(entry.getKey(), own = new ConfigurationSection());
				if (own instanceof ConfigurationSection)
					((ConfigurationSection) own).copy((ConfigurationSection) entry.getValue());
			} else if (own == null)
				values.put(entry.getKey(), entry.getValue());
		}
	}
}
