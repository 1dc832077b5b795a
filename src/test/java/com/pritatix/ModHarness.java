package com.pritatix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the mod once per test class through the host's launcher, with the game folder in a
 * temporary folder, and runs launcher commands, returning what the player was shown.
 */
public abstract class ModHarness {

    @ClassRule public static final TemporaryFolder GAME_DIR = new TemporaryFolder();

    protected static PritaTixMod mod;

    @BeforeClass
    public static void startMod() throws Exception {
        Main.start(GAME_DIR.getRoot());
        mod = PritaTixMod.instance;
    }

    protected static String run(String... commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        try {
            for (String command : commands) Main.run(command);
        } finally {
            System.setOut(out);
        }
        return shown.toString("UTF-8");
    }

    protected static String configFile(String name) throws Exception {
        return read(new File(configDir(), name));
    }

    protected static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    protected static File configDir() {
        return new File(GAME_DIR.getRoot(), "config/pritatix");
    }
}
