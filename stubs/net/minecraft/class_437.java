// Stand-in for Minecraft's Screen: a GUI screen with a title, a size and its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789, field_22790;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = new class_327();
		this.field_22789 = width;
		this.field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public List<class_364> method_25396() {
		return children;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
		for (class_364 child : children) {
			if (child instanceof class_4185 button) {
				button.method_25394(context, mouseX, mouseY, delta);
			}
		}
	}

	/**
	 * Only the method_57735 hook runs, drawing nothing by default; the game's background also
	 * paints a backdrop or darkening.
	 */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		method_57735(context);
	}

	protected void method_57735(class_332 context) {
	}

	public boolean method_25422() {
		return true;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
