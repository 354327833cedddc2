// Stand-in for Minecraft's ButtonWidget: a labelled button that runs its action when pressed.
package net.minecraft;

public class class_4185 implements class_364 {
	private final class_2561 message;
	private final class_4241 onPress;
	private int x, y, width, height;

	private class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(new class_4185(message, onPress));
	}

	public class_2561 method_25369() {
		return message;
	}

	public void method_25306() {
		onPress.onPress(this);
	}

	/**
	 * Draws only the label in opaque white, ignoring the mouse; the game's button also draws its
	 * background.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_27534(new class_327(), message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
	}

	public static class class_7840 {
		private final class_4185 button;

		private class_7840(class_4185 button) {
			this.button = button;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return button;
		}
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
