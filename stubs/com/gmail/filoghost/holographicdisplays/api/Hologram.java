// Stand-in for the HolographicDisplays API: a hologram keeps its place and its text lines.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Hologram {

	private final Location location;
	private final List<Line> lines = new ArrayList<>();

	Hologram(Location location) {
		this.location = location;
	}

	/**
	 * This returns nothing here, where the HolographicDisplays API returns the new TextLine.
	 */
	public void appendTextLine(String text) {
		lines.add(new Line(text));
	}

	public Line getLine(int index) {
		return lines.get(index);
	}

	public String toString() {
		return "Hologram at " + location + ": " + lines;
	}

	public class Line {

		private final String text;

		Line(String text) {
			this.text = text;
		}

		public void removeLine() {
			lines.remove(this);
		}

		public String toString() {
			return text;
		}
	}
}
