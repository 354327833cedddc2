// Stand-in for Minecraft's MutableText: here only a translatable text.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String key;

	class_5250(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		// Gives the translated string, unlike the game's toString, which does not.
		return LANGUAGE.getOrDefault(key, key);
	}
}
