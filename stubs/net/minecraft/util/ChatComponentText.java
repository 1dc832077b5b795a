// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {

    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    @Override public String func_150260_c() { return text; }
}
