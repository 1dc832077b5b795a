// Stand-in for Minecraft 1.8.9 and FML, not part of the mod: the launcher that plays the game's part.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Loads the mod as FML does, puts a player in a world, then reads one command a line from
 * standard input: chat, sidebar, line, tick, bind, press, type, click, wheel, draw, disconnect.
 */
public class Main {

    private static final String MOD_CLASS = "com.pritatix.PritaTixMod";
    private static int mouseX;
    private static int mouseY;

    /**
     * The game's Main parses launch options and runs the client. This one instead starts the mod
     * in the given folder, or in run, then carries out one command per line of standard input. A
     * failing command prints an error line and does not stop the loop.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Configurator.setRootLevel(Level.INFO);
        start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            try {
                run(line);
            } catch (Exception e) {
                System.out.println("[error] " + line + ": " + e);
            }
        }
    }

    /** Creates the mod, sets its instance field, and calls its pre-init and init handlers. */
    public static void start(File gameDir) throws Exception {
        Class<?> modClass = Class.forName(MOD_CLASS);
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
        }
        File configFile = new File(new File(gameDir, "config"), mod.modid() + ".cfg");
        for (Object event : new Object[] {new FMLPreInitializationEvent(configFile), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP();
    }

    /** Carries out one command as the player's or the server's input. */
    public static void run(String line) throws Exception {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = mc.field_71462_r;
        Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
        switch (words[0]) {
            case "chat":
                MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent((byte) 0, new ChatComponentText(arg)));
                break;
            case "sidebar":
                scoreboard.setSidebar(arg.isEmpty() ? null : arg);
                break;
            case "line":
                String[] parts = arg.split("\\|", -1);
                if (parts.length == 3) scoreboard.addLine(parts[0], parts[1], parts[2]);
                else scoreboard.addLine(null, arg, null);
                break;
            case "tick":
                for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) tick(mc);
                break;
            case "bind":
                String[] bind = arg.split(" ");
                for (KeyBinding binding : KeyBinding.CONTROLS) {
                    if (binding.func_151464_g().equals(bind[0])) binding.func_151462_b(key(bind[1]));
                }
                break;
            case "press":
                if (screen != null) {
                    input(screen, "func_73869_a", new Class<?>[] {char.class, int.class}, (char) 0, key(arg));
                } else {
                    KeyBinding.func_74507_a(key(arg));
                    tick(mc);
                }
                break;
            case "type":
                for (char c : arg.toCharArray()) {
                    if (mc.field_71462_r != null) input(mc.field_71462_r, "func_73869_a", new Class<?>[] {char.class, int.class}, c, 0);
                }
                break;
            case "click":
                String[] xy = arg.split(" ");
                mouseX = Integer.parseInt(xy[0]);
                mouseY = Integer.parseInt(xy[1]);
                if (screen != null) input(screen, "func_73864_a", new Class<?>[] {int.class, int.class, int.class}, mouseX, mouseY, 0);
                break;
            case "wheel":
                // As LWJGL's native layer would, the wheel event is set on Mouse before the screen reads it.
                Field wheel = Mouse.class.getDeclaredField("event_dwheel");
                wheel.setAccessible(true);
                wheel.setInt(null, Integer.parseInt(arg));
                if (screen != null) screen.func_146274_d();
                wheel.setInt(null, 0);
                break;
            case "draw":
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
                if (screen != null) screen.func_73863_a(mouseX, mouseY, 0);
                break;
            case "disconnect":
                MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
                break;
            default:
                System.out.println("[error] unknown command: " + words[0]);
        }
    }

    private static void tick(Minecraft mc) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static int key(String name) {
        int code = Keyboard.getKeyIndex(name.toUpperCase());
        if (code == Keyboard.KEY_NONE) throw new IllegalArgumentException("no such key: " + name);
        return code;
    }

    /** Hands input to the screen's own handler, as the game's input loop does. */
    private static void input(GuiScreen screen, String handler, Class<?>[] types, Object... args) throws Exception {
        Method method = GuiScreen.class.getDeclaredMethod(handler, types);
        method.setAccessible(true);
        try {
            method.invoke(screen, args);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}
