/*
 * Drives the mod end to end through the ExampleClient harness. The mod is loaded once with
 * standard error captured. Each test then builds a fresh client on a temporary game folder,
 * presses the capture key and ticks. It checks the screen that opens, the PNG written and whether
 * WorldIconCapture still holds a snapshot. Key bindings and the language map sit in static lists
 * and maps, so they carry from one test to the next, whatever order JUnit picks.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import com.evveren.blwie.client.WorldIconCapture;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1011;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExampleClientTest {
	/**
	 * Everything the mod printed to standard error while loading, filled once before any test
	 * runs.
	 */
	static String log;
	/**
	 * JUnit hands each test a fresh empty folder, so an icon written by one test is not seen by
	 * another.
	 */
	@TempDir
	File gameDir;

	@BeforeAll
	static void loadMod() throws Exception {
		// The current stream is kept so it can be put back once loading is done; autoflush on the
		// capture makes each println reach the buffer.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		ExampleClient.loadMod();
		System.setErr(err);
		log = out.toString();
	}

	/** Starts on a 128 x 64 view whose pixels all differ; presses [ and ticks. */
	static class_310 press(File gameDir, String target) {
		// Pixel (x, y) gets blue x and green y, so any output pixel names the view pixel it came
		// from: (20, 20) is 0xFF001414.
		class_1011 view = new class_1011(128, 64, false);
		for (int y = 0; y < 64; y++) {
			for (int x = 0; x < 128; x++) {
				view.method_61941(x, y, 0xFF000000 | y << 8 | x);
			}
		}
		return ExampleClient.start(gameDir, target, view);
	}

	@Test
	void modLoadsBothEntrypointsAndMixinConfigs() throws Exception {
		// Three pieces means the message appeared exactly twice with text after the last one,
		// since split drops trailing empty pieces.
		assertEquals(3, log.split("BL World Icon Editor initialized").length);
		List<String> mixins = new ArrayList<>();
		for (JsonElement entry : ExampleClient.read("fabric.mod.json").getAsJsonArray("mixins")) {
			// An entry of the mixins array may be a plain file name or an object whose config
			// field names the file.
			JsonObject config = ExampleClient.read(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
			// A config that has a client list contributes only that list; otherwise its mixins
			// list is used.
			for (JsonElement name : config.getAsJsonArray(config.has("client") ? "client" : "mixins")) {
				// Class.forName fails the test if a listed mixin class cannot be found.
				mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getSimpleName());
			}
		}
		// The order is that of fabric.mod.json, then of each config's list.
		assertEquals(List.of("ExampleMixin", "ExampleClientMixin"), mixins);
	}

	@Test
	void captureKeyIsTranslatedInTheModCategory() {
		class_304 binding = KeyBindingHelper.REGISTERED.get(0);
		// '[' widens to 91, the GLFW code for the left bracket key.
		assertEquals('[', binding.code);
		assertEquals("Capture Icon", class_2561.method_43471(binding.translationKey).toString());
		assertEquals("BL World Icon Editor", binding.category.label().toString());
	}

	@Test
	void yesInAWorldWritesTheScaledIcon() throws Exception {
		class_310 client = press(gameDir, "world:Test World");
		class_437 screen = client.field_1755;
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		// Texts appear in the order the stub context received them; one drawn with zero alpha
		// would be missing.
		assertEquals("[Yes, No, Set Icon, Use this view as the icon?]", context.drawn.toString());
		ExampleClient.answer(screen, "yes");
		// The 128 x 64 view becomes 64 x 64 by halving x and keeping y: icon (10, 20) comes from
		// view (20, 20), and (63, 63) from (126, 63).
		BufferedImage icon = ImageIO.read(new File(gameDir, "saves/Test World/icon.png"));
		assertEquals(64, icon.getWidth());
		assertEquals(64, icon.getHeight());
		assertEquals(0xFF000000, icon.getRGB(0, 0));
		assertEquals(0xFF000000 | 20 << 8 | 20, icon.getRGB(10, 20));
		assertEquals(0xFF000000 | 63 << 8 | 126, icon.getRGB(63, 63));
		assertNull(client.field_1755);
		assertFalse(WorldIconCapture.hasPending());
	}

	@Test
	void yesOnAServerWritesUnderTheSafeAddress() {
		ExampleClient.answer(press(gameDir, "server:play.example:25565").field_1755, "yes");
		// The colon in play.example:25565 becomes an underscore in the folder name.
		assertTrue(new File(gameDir, "server-icons/play.example_25565/icon.png").isFile());
	}

	@Test
	void noAndEscapeWriteNothingAndGoBackToTheScreenBefore() {
		for (String answer : new String[] {"no", "esc"}) {
			class_310 client = press(gameDir, "world:Test World");
			// The screen the first press opened; a second press while it shows opens another, and
			// answering that one must lead back here.
			class_437 before = client.field_1755;
			class_304.method_1420('[');
			client.method_1574();
			ExampleClient.answer(client.field_1755, answer);
			assertSame(before, client.field_1755);
			// Escape may leave a snapshot pending; only no must drop it.
			assertTrue(answer.equals("esc") || !WorldIconCapture.hasPending());
		}
		assertFalse(new File(gameDir, "saves/Test World/icon.png").exists());
	}

	@Test
	void inTheMenuTheKeyOpensNothing() {
		// With no world loaded, pressing the key opens no screen.
		assertNull(press(gameDir, "menu").field_1755);
	}

	@Test
	void aFailedWriteStillDropsTheSnapshot() {
		press(gameDir, "world:Test World");
		// A folder that does not exist makes the write fail and return false.
		assertFalse(WorldIconCapture.writeAndDiscard(gameDir.toPath().resolve("missing")));
		assertFalse(WorldIconCapture.hasPending());
	}
}
