/*
 * Shows a two-button prompt after a snapshot has been taken and decides the fate of the image
 * WorldIconCapture holds in memory. The Yes button writes it into the folder passed at
 * construction, and the No button drops it. Both buttons then call method_25419, which hands the
 * display back to the screen that was open before, so the prompt never stacks.
 */
package com.evveren.blwie.client;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Modal GUI that asks the player whether to keep and save the captured world
 * icon.
 */
@Environment(EnvType.CLIENT)
public class ConfirmationScreen extends class_437 {
	/**
	 * Screen restored on close, possibly null when no screen was open beforehand.
	 */
	private final class_437 parent;
	private final Path worldSavePath;

	public ConfirmationScreen(class_437 parent, Path worldSavePath) {
		super(class_2561.method_43471("screen.bl-world-icon-editor.confirm.title"));
		this.parent = parent;
		this.worldSavePath = worldSavePath;
	}

	@Override
	protected void method_25426() {
		// Buttons are 100 wide and start at cx - 105 and cx + 5, so they leave a 10 px gap centred
		// on cx.
		int cx = this.field_22789 / 2;
		int cy = this.field_22790 / 2;
		method_37063(class_4185.method_46430(class_2561.method_43471("screen.bl-world-icon-editor.confirm.yes"), btn -> {
			onConfirm();
		}).method_46434(cx - 105, cy + 10, 100, 20).method_46431());

		method_37063(
				class_4185.method_46430(class_2561.method_43471("screen.bl-world-icon-editor.confirm.no"), btn -> {
					onCancel();
				}).method_46434(cx + 5, cy + 10, 100, 20).method_46431());
	}

	@Override
	public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
		this.method_57735(ctx);
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		super.method_25394(ctx, mouseX, mouseY, delta);

		// Title at cy - 30 and body at cy - 10 sit above the buttons at cy + 10.
		ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 30, 0xFFFFFFFF);
		ctx.method_27534(this.field_22793,
				class_2561.method_43471("screen.bl-world-icon-editor.confirm.body"),
				this.field_22789 / 2, this.field_22790 / 2 - 10, 0xFFAAAAAA);
	}

	// region Button actions
	private void onConfirm() {
		WorldIconCapture.writeAndDiscard(worldSavePath);
		method_25419();
	}

	private void onCancel() {
		WorldIconCapture.discard();
		method_25419();
	}
	// endregion

	// Allow closing with Escape
	@Override
	public boolean method_25422() {
		return true;
	}

	@Override
	public void method_25419() {
		// Guards against a screen that is not attached to a client yet.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(parent);
		}
	}
}
