// Stand-in for Minecraft's DrawContext: keeps each text it draws, in order, instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<class_2561> drawn = new ArrayList<>();

	/** As in the game since 1.21.6, alpha 0 draws nothing. */
	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		if (color >>> 24 != 0) {
			drawn.add(text);
		}
	}
}
