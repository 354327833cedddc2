package com.evveren.blwie;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point loaded on both client and server; the capture feature itself lives entirely
 * in the client initializer.
 */
public class BLWorldIconEditor implements ModInitializer {
	public static final String MOD_ID = "bl-world-icon-editor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Nothing to register on the server side; key bindings and GUI are client only
		LOGGER.info("BL World Icon Editor initialized.");
	}
}
