// Stand-in for Minecraft's SaveProperties: what a world's save says of it.
package net.minecraft;

public interface class_5219 {
	String method_150();
}
