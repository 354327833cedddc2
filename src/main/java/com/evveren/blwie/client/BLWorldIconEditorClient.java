package com.evveren.blwie.client;

import com.evveren.blwie.BLWorldIconEditor;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1132;
import net.minecraft.class_310;
import net.minecraft.class_5218;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class BLWorldIconEditorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		KeyBindings.register();
		registerTick();
		BLWorldIconEditor.LOGGER.info("BL World Icon Editor initialized");
	}

	private static void registerTick() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {

			// Checked once per client tick, so each completed key press triggers at most one
			// capture attempt.
			if (KeyBindings.CAPTURE_ICON.method_1436()) {
				class_638 world = client.field_1687;
				// A null world means no world is loaded, so there is nothing to capture.
				if (world == null) return; // In menu

				// Resolve target folder depending on whether it's an integrated world
				// or a dedicated server connection.
				Path path = resolveSavePath(client);
				if (path == null) return; // nowhere to save -> abort

				// Capture first, then open the confirmation GUI.
				if (!WorldIconCapture.snapshotNow()) return;
				// Deferred through execute so the screen opens outside the tick callback; the
				// current screen becomes the parent restored on close.
				client.execute(() -> client.method_1507(new ConfirmationScreen(client.field_1755, path)));
			}
		});
	}

	/**
	 * Returns the directory where the icon should be saved, or {@code null} if
	 * none could be resolved. Works for both singleplayer (saves/) and multiplayer
	 * (server-icons/&lt;ip&gt;/ within the game folder).
	 */
	private static Path resolveSavePath(class_310 client) {
		class_1132 server = client.method_1576(); // integrated server, if any

		// Integrated-server singleplayer world
		if (server != null) {
			// Any failure resolving the world folder falls through to the server-connection branch
			// instead of aborting the capture.
			try {
				Path worldDir = server.method_27050(class_5218.field_24188);
				worldDir.toFile().mkdirs(); // should already exist, but be safe
				return worldDir;
			} catch (Exception ignored) {
				/* fall through to the multiplayer check */
			}
		}

		// Multi-player target server
		if (client.method_1558() != null) {
            // Every character outside letters, digits, dot, underscore and hyphen becomes an
            // underscore, so "play.example:25565" maps to "play.example_25565".
            String addr = client.method_1558().field_3761.replaceAll("[^a-zA-Z0-9._\\-]", "_");
            Path dir = client.field_1697.toPath().resolve("server-icons").resolve(addr);
            // The mkdirs result is ignored; a folder that cannot be created only shows up later as
            // a write failure.
            dir.toFile().mkdirs();
            return dir;
		}

		return null; // neither an integrated world nor a server connection
	}
}
