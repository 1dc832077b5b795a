// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    /** The bindings in the Controls list, which ClientRegistry fills. */
    public static final List<KeyBinding> CONTROLS = new ArrayList<KeyBinding>();

    private final String description;
    private int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
    }

    /** True once for each queued press, which it consumes. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    /** Queues a press on each binding with this key. */
    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) return;
        for (KeyBinding binding : CONTROLS) if (binding.keyCode == keyCode) binding.pressTime++;
    }

    public String func_151464_g() { return description; }

    public void func_151462_b(int keyCode) { this.keyCode = keyCode; }
}
