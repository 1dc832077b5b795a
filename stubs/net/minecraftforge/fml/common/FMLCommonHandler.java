// Stand-in for Forge 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraftforge.fml.common;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() { return INSTANCE; }

    /** One bus serves Forge and FML, as in 1.8.9. */
    public EventBus bus() { return MinecraftForge.EVENT_BUS; }
}
