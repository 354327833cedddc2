// Stand-in for Minecraft's Text: reads as the loaded LANGUAGE's entry for its key, else the key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
	Map<String, String> LANGUAGE = new HashMap<>();

	static class_5250 method_43471(String key) {
		return new class_5250(key);
	}
}
