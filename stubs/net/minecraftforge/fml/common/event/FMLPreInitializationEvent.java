// Stand-in for Forge 1.8.9, not part of the mod: only what the mod and the launcher call.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File configFile;

    public FMLPreInitializationEvent(File configFile) { this.configFile = configFile; }

    /** gameDir/config/<modid>.cfg */
    public File getSuggestedConfigurationFile() { return configFile; }
}
