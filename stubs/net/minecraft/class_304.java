// Stand-in for Minecraft's KeyBinding: a named key that counts its presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	private static final List<class_304> ALL = new ArrayList<>();
	public final String translationKey;
	public final int code;
	public final class_11900 category;
	private int timesPressed;

	/**
	 * The input type is ignored; the game builds the bound key from type and code together.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
		ALL.add(this);
	}

	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	public static void method_1420(int code) {
		for (class_304 binding : ALL) {
			if (binding.code == code) {
				binding.timesPressed++;
			}
		}
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}

		public class_2561 label() {
			return class_2561.method_43471("key.category." + id.namespace() + "." + id.path());
		}
	}
}
