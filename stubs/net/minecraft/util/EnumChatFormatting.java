// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.util;

public enum EnumChatFormatting {
    ;

    /** Removes each section sign and the code character after it. */
    public static String func_110646_a(String text) {
        return text == null ? null : text.replaceAll("(?s)\u00a7.?", "");
    }
}
