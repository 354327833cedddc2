// Stand-in for Minecraft's NativeImage: an ARGB image in memory that writes itself as a PNG.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
	private BufferedImage image;

	/**
	 * useStb is ignored here; the game uses it to choose how pixel memory is allocated.
	 */
	public class_1011(int width, int height, boolean useStb) {
		this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
	}

	public class_1011(BufferedImage image) {
		this.image = image;
	}

	public int method_4307() {
		return image.getWidth();
	}

	public int method_4323() {
		return image.getHeight();
	}

	public int method_61940(int x, int y) {
		return image.getRGB(x, y);
	}

	public void method_61941(int x, int y, int argb) {
		image.setRGB(x, y, argb);
	}

	public void method_4325(File file) throws IOException {
		ImageIO.write(image, "png", file);
	}

	@Override
	public void close() {
		image = null;
	}
}
