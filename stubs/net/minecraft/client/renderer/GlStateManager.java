// Stand-in for Minecraft 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the matrix stack's scale, which the font renderer applies; depth testing has no effect here. */
public class GlStateManager {

    private static final Deque<float[]> STACK = new ArrayDeque<float[]>();
    private static float[] scale = {1.0F, 1.0F};

    public static void func_179094_E() { STACK.push(scale.clone()); }

    public static void func_179121_F() { scale = STACK.pop(); }

    public static void func_179152_a(float x, float y, float z) {
        scale[0] *= x;
        scale[1] *= y;
    }

    public static void func_179097_i() {}

    public static void func_179126_j() {}

    public static float scaleX() { return scale[0]; }

    public static float scaleY() { return scale[1]; }
}
