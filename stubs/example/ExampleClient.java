// Stand-in for the host: does for this mod what Fabric Loader and the game do, and no more.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1011;
import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_276;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_642;

import org.lwjgl.glfw.GLFW;

public class ExampleClient {
	/** ExampleClient GAME_DIR world:NAME|server:ADDRESS|menu VIEW.png yes|no|esc */
	public static void main(String[] args) throws Exception {
		loadMod();
		for (class_304 binding : KeyBindingHelper.REGISTERED) {
			System.out.println("Controls: " + binding.category.label() + " / "
					+ class_2561.method_43471(binding.translationKey) + " = " + (char) binding.code);
		}
		class_310 client = start(new File(args[0]), args[1], new class_1011(ImageIO.read(new File(args[2]))));
		class_437 screen = client.field_1755;
		if (screen == null) {
			System.out.println("No screen opened");
			return;
		}
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		context.drawn.forEach(text -> System.out.println("Drawn: " + text));
		answer(screen, args[3]);
		System.out.println("Screen open after: " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
	}

	/**
	 * Mixin configs are never applied here, whereas Fabric Loader applies those listed in
	 * fabric.mod.json.
	 */
	public static void loadMod() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		// Only en_us is loaded, where the game uses the language the player chose.
		read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
				.forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Each entry is read as a plain class name; Fabric Loader also accepts objects naming an
		// adapter, which getAsString here rejects.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(ExampleClient.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/** Creates the client on the game folder with the view on screen, presses [ and runs one tick. */
	public static class_310 start(File gameDir, String target, class_1011 view) {
		class_310 client = new class_310(gameDir, new class_276(view));
		String[] kind = target.split(":", 2);
		if (!kind[0].equals("menu")) {
			client.field_1687 = new class_638();
		}
		if (kind[0].equals("world")) {
			client.server = new class_1132(new File(gameDir, "saves/" + kind[1]).toPath());
		} else if (kind[0].equals("server")) {
			client.serverEntry = new class_642();
			client.serverEntry.field_3761 = kind[1];
		}
		class_304.method_1420(GLFW.GLFW_KEY_LEFT_BRACKET);
		client.method_1574();
		return client;
	}

	/** Presses the button named by the answer, or for esc closes the screen if it allows. */
	public static void answer(class_437 screen, String answer) {
		if (answer.equalsIgnoreCase("esc")) {
			if (screen.method_25422()) {
				screen.method_25419();
			}
			return;
		}
		for (class_364 child : screen.method_25396()) {
			if (child instanceof class_4185 button && button.method_25369().toString().equalsIgnoreCase(answer)) {
				button.method_25306();
			}
		}
	}
}
