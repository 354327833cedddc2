/*
 * Creates the capture key binding once, and the tick handler polls it each tick; register must run
 * before the first poll, because CAPTURE_ICON stays null until then.
 */
package com.evveren.blwie.client;

import com.evveren.blwie.BLWorldIconEditor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Registers the single key-binding that triggers a world/server icon capture.
 */
@Environment(EnvType.CLIENT)
public class KeyBindings {
	/**
	 * Holds the instance returned by the helper, which is the one that gets polled.
	 */
	public static class_304 CAPTURE_ICON;

	/**
	 * Category id combines the mod id with "general".
	 */
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(BLWorldIconEditor.MOD_ID, "general"));

	/**
	 * Call once during client initialisation
	 * ({@link BLWorldIconEditorClient#onInitializeClient()}).
	 */
	public static void register() {
		CAPTURE_ICON = KeyBindingHelper.registerKeyBinding(
				new class_304(
						"key.bl-world-icon-editor.capture_icon",
						class_3675.class_307.field_1668, // Keyboard
						GLFW.GLFW_KEY_LEFT_BRACKET, // [
						CATEGORY));
	}
}
