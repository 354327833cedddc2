// Stand-in for Minecraft's Framebuffer: holds the image on screen.
package net.minecraft;

public class class_276 {
	public final class_1011 image;

	public class_276(class_1011 image) {
		this.image = image;
	}
}
