// Stand-in for Minecraft's MinecraftClient: the client's state, its screen and its tick.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	private final class_276 framebuffer;
	private final List<Runnable> tasks = new ArrayList<>();
	public final File field_1697;
	public class_638 field_1687;
	public class_437 field_1755;
	public class_1132 server;
	public class_642 serverEntry;

	public class_310(File runDirectory, class_276 framebuffer) {
		this.field_1697 = runDirectory;
		this.framebuffer = framebuffer;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_276 method_1522() {
		return framebuffer;
	}

	public class_1132 method_1576() {
		return server;
	}

	public class_642 method_1558() {
		return serverEntry;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, framebuffer.image.method_4307(), framebuffer.image.method_4323());
		}
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * Ticking only fires the end-tick listeners and then runs queued tasks, far less than the
	 * game's tick does.
	 */
	public void method_1574() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		while (!tasks.isEmpty()) {
			tasks.remove(0).run();
		}
	}
}
