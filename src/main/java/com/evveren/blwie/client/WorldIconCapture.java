package com.evveren.blwie.client;

import com.evveren.blwie.BLWorldIconEditor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_318;

/**
 * Handles capturing the current in-game view, scaling it to 64 × 64 px and
 * keeping it in memory until the user has confirmed they wish to keep the
 * image. It then persists the PNG into the target save folder.
 */
@Environment(EnvType.CLIENT)
public class WorldIconCapture {
	/** Latest 64 × 64 snapshot, or {@code null} if none taken. */
	private static class_1011 pending = null;

	/**
	 * Takes a screenshot of the framebuffer and stores the scaled image in
	 * {@link #pending}.
	 *
	 * @return {@code true} on success, {@code false} if capturing failed.
	 */
	public static boolean snapshotNow() {
		class_310 client = class_310.method_1551();
		class_276 fb = client.method_1522();

		try {
			// The callback closes any earlier snapshot before replacing it; the source image is
			// closed once it has been copied.
			class_318.method_1663(fb, img -> {
				discard();
				pending = scaleTo64(img);
				img.close();
			});
			// True only means no exception was thrown here; pending is set by the callback.
			return true;
		} catch (Exception e) {
			BLWorldIconEditor.LOGGER.error("Snapshot failed", e);
			return false;
		}
	}

	/**
	 * Writes {@link #pending} to disk inside the supplied folder. If
	 * {@link #pending} is {@code null} nothing is written.
	 *
	 * @param savePath folder the icon.png is written into
	 * @return {@code true} on success, {@code false} if nothing was pending or on
	 *         I/O failure (the in-memory image is discarded after an attempt).
	 */
	public static boolean writeAndDiscard(Path savePath) {
		if (pending == null) {
			return false;
		}
		try {
		    // Use canonical file name accepted by Minecraft
		    File file = savePath.resolve("icon.png").toFile();
			pending.method_4325(file);
			return true;
		} catch (IOException e) {
		    BLWorldIconEditor.LOGGER.error("Failed writing icon", e);
			return false;
		} finally {
			// Runs on success and on failure, so a snapshot is never written twice.
			discard();
		}
	}

	/** Drops the in-memory image without writing. */
	public static void discard() {
		if (pending != null) {
			pending.close();
			pending = null;
		}
	}

	/** @return true if an un-saved snapshot exists. */
	public static boolean hasPending() {
		return pending != null;
	}

	/* ---------------------------------------------------------------------- */
	/* Helper Methods */
	/* ---------------------------------------------------------------------- */
	private static class_1011 scaleTo64(class_1011 src) {
		class_1011 out = new class_1011(64, 64, false);
		for (int y = 0; y < 64; y++) {
			for (int x = 0; x < 64; x++) {
				// Nearest-neighbour sampling: for a 1920-wide source, x=1 reads column 30 and x=63
				// reads column 1890. Aspect ratio is not kept.
				int sx = (x * src.method_4307()) / 64;
				int sy = (y * src.method_4323()) / 64;
				out.method_61941(x, y, src.method_61940(sx, sy));
			}
		}
		return out;
	}
}
