// Stand-in for Minecraft's ScreenshotRecorder: copies what the framebuffer shows.
package net.minecraft;

import java.util.function.Consumer;

public class class_318 {
	/**
	 * The callback runs at once here; the game's GPU readback may finish later.
	 */
	public static void method_1663(class_276 framebuffer, Consumer<class_1011> callback) {
		class_1011 view = framebuffer.image;
		class_1011 copy = new class_1011(view.method_4307(), view.method_4323(), false);
		for (int y = 0; y < view.method_4323(); y++) {
			for (int x = 0; x < view.method_4307(); x++) {
				copy.method_61941(x, y, view.method_61940(x, y));
			}
		}
		callback.accept(copy);
	}
}
