/*
 * Forge entry point for a client-only mod. Pre-initialisation builds a ConfigManager over a
 * pritatix folder beside the suggested config file, loads it, then creates and registers two key
 * bindings. Initialisation then registers ChatHandler, HUDHandler, KeyHandler and NetworkHandler,
 * each given this instance. The instance holds the ConfigManager and the current round number,
 * which the handlers and screens reach through the accessors. Forge runs preInit before init, so
 * the config is already loaded when any handler is constructed.
 */
package com.pritatix;

import com.pritatix.config.ConfigManager;
import com.pritatix.handler.ChatHandler;
import com.pritatix.handler.HUDHandler;
import com.pritatix.handler.KeyHandler;
import com.pritatix.handler.NetworkHandler;

import java.io.File;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

@Mod(
        modid           = PritaTixMod.MODID,
        version         = PritaTixMod.VERSION,
        name            = PritaTixMod.NAME,
        clientSideOnly  = true,
        acceptedMinecraftVersions = "[1.8.9]"
)
public class PritaTixMod {

    public static final String MODID   = "pritatix";
    public static final String VERSION = "1.0.0";
    public static final String NAME    = "Zombies Info";

    /**
     * Shared logger named after the mod id; ConfigManager reports its load and save failures
     * through it.
     */
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    /**
     * Set by Forge to the loaded mod object.
     */
    @Mod.Instance(MODID)
    public static PritaTixMod instance;

    // Keybindings
    public static KeyBinding openConfigKey;
    public static KeyBinding testRoundKey;

    private ConfigManager configManager;
    /**
     * Round highlighted in the round list; 0 means no round is set, and ConfigGui only scrolls to
     * it when it is above 0.
     */
    private int currentRound = 0;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Config gets its own folder beside the suggested config file, e.g. config/pritatix.
        File configDir = new File(event.getSuggestedConfigurationFile().getParentFile(), MODID);
        configManager  = new ConfigManager(configDir);
        configManager.load();

        // Register keybindings
        openConfigKey = new KeyBinding(
                "key.pritatix.openConfig",
                Keyboard.KEY_NONE,
                "key.pritatix.category"
        );
        // Unlike the config key, which starts unbound, this one defaults to G.
        testRoundKey = new KeyBinding(
                "key.pritatix.testRound",
                Keyboard.KEY_G,
                "key.pritatix.category"
        );
        // Both bindings are listed under the same category key.
        ClientRegistry.registerKeyBinding(openConfigKey);
        ClientRegistry.registerKeyBinding(testRoundKey);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ChatHandler(this));
        MinecraftForge.EVENT_BUS.register(new HUDHandler(this));
        MinecraftForge.EVENT_BUS.register(new KeyHandler(this));
        // NetworkHandler goes on the FML bus, while the other three handlers go on the Forge event
        // bus.
        FMLCommonHandler.instance().bus().register(new NetworkHandler(this));
    }

    public ConfigManager getConfigManager() { return configManager; }
    public int getCurrentRound()           { return currentRound; }
    /**
     * No range check here; the round list only treats 1 to 105 as rows.
     */
    public void setCurrentRound(int r)     { this.currentRound = r; }
}
