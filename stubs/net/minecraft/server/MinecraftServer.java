// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_5218;

public abstract class MinecraftServer {
	private final Path directory;

	protected MinecraftServer(Path directory) {
		this.directory = directory;
	}

	/**
	 * Gives the world folder for every path; the game resolves path within it.
	 */
	public Path method_27050(class_5218 path) {
		return directory;
	}
}
