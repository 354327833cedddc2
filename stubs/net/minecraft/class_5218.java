// Stand-in for Minecraft's WorldSavePath; ROOT is the world's folder.
package net.minecraft;

public enum class_5218 {
	field_24188
}
