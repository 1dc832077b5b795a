/*
 * Checks how ConfigManager reads, repairs and writes config.json and rounds.json. Through load,
 * each test writes chosen file contents into its own temporary folder and then loads a new manager
 * from there. The mod that ModHarness starts supplies the defaults it wrote on first start, for
 * comparison.
 */
package com.pritatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pritatix.config.ConfigManager;
import com.pritatix.config.ModConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest extends ModHarness {

    /**
     * This folder is separate for each test and apart from the harness's game folder, so files
     * written here never touch the running mod's config.
     */
    @Rule public final TemporaryFolder dir = new TemporaryFolder();

    private ConfigManager load(String config, String rounds) throws Exception {
        Files.write(new File(dir.getRoot(), "config.json").toPath(), config.getBytes("UTF-8"));
        Files.write(new File(dir.getRoot(), "rounds.json").toPath(), rounds.getBytes("UTF-8"));
        ConfigManager manager = new ConfigManager(dir.getRoot());
        manager.load();
        return manager;
    }

    private String file(String name) throws Exception {
        return read(new File(dir.getRoot(), name));
    }

    @Test
    public void firstStartWritesBothFilesAndTheNextStartReadsThem() throws Exception {
        assertTrue(configFile("config.json").contains("\"titleColor\": \"FFAA00\""));
        assertTrue(configFile("rounds.json").contains("\"1\""));
        // The replace only takes effect while the default file spells the field exactly as
        // "scale": 1.0. Otherwise the file loads unchanged and the 2.0 assertion fails.
        ConfigManager next = load(configFile("config.json").replace("\"scale\": 1.0", "\"scale\": 2.0"),
                configFile("rounds.json"));
        assertEquals(2.0F, next.getConfig().scale, 0);
        assertEquals(mod.getConfigManager().getRoundInfo(1).title, next.getRoundInfo(1).title);
    }

    @Test
    public void malformedConfigKeepsTheDefaultsAndTheFile() throws Exception {
        // This JSON is cut off partway. The defaults stay in force, and the file is left byte for
        // byte instead of being rewritten.
        ConfigManager manager = load("{\"scale\": ", "{}");
        assertEquals(new ModConfig().maxWidth, manager.getConfig().maxWidth);
        assertEquals("{\"scale\": ", file("config.json"));
    }

    @Test
    public void nonIntegerRoundKeysAreDropped() throws Exception {
        // "r5" is not an integer key, so only round 6 survives, leaving one entry.
        ConfigManager manager = load("{}", "{\"r5\": {\"title\": \"A\"}, \"6\": {\"title\": \"B\"}}");
        assertEquals(1, manager.getRoundData().size());
        assertEquals("B", manager.getRoundInfo(6).title);
        manager.saveRounds();
        assertFalse(file("rounds.json").contains("r5"));
    }

    @Test
    public void unreadableRoundsAreReplacedByTheBundledDefaults() throws Exception {
        // "[[[" is not a round map, so the bundled defaults are loaded and written over the file.
        ConfigManager manager = load("{}", "[[[");
        assertEquals(mod.getConfigManager().getRoundInfo(1).title, manager.getRoundInfo(1).title);
        assertTrue(file("rounds.json").contains("\"1\""));
    }

    @Test
    public void invalidHexColoursFallBack() {
        ModConfig config = new ModConfig();
        // "orange" is not hex and falls back to 0xFFAA00, the default seen at first start. Eight
        // digits keep their alpha, giving 0x80FFAA00.
        config.titleColor = "orange";
        config.taskColor = "80FFAA00";
        assertEquals(0xFFAA00, config.getTitleColorInt());
        assertEquals(0x80FFAA00, config.getTaskColorInt());
    }
}
