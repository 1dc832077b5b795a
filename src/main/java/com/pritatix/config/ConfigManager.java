/*
 * Keeps the mod settings and per-round text in memory and mirrors them to two pretty-printed JSON
 * files in the folder given to the constructor. load() must run before the data is read: it
 * creates the folder, then reads config.json, writing defaults if the file is missing. It then
 * reads rounds.json, falling back to a resource bundled in the jar when the file is missing or
 * unreadable. Round keys are integers in memory but strings in JSON, so loading parses each key
 * and saving converts it back. I/O and parse failures are logged as warnings rather than thrown.
 */
package com.pritatix.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pritatix.PritaTixMod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores user-editable config in a dedicated subfolder:
 *   config/pritatix/config.json
 *   config/pritatix/rounds.json
 */
public class ConfigManager {

    /**
     * One instance serves all reads and writes; pretty printing keeps the files readable for hand
     * editing.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final File configDir;
    private final File configFile;
    private final File roundsFile;

    /**
     * Starts with the field defaults, so a failed or empty read of config.json leaves those
     * defaults in place.
     */
    private ModConfig              config    = new ModConfig();
    /**
     * Keyed by round number and replaced by a new map whenever a file is read, so a reference
     * taken from getRoundData() before load() is not the map in use afterwards.
     */
    private Map<Integer, RoundInfo> roundData = new HashMap<Integer, RoundInfo>();

    public ConfigManager(File configDir) {
        this.configDir  = configDir;
        this.configFile = new File(configDir, "config.json");
        this.roundsFile = new File(configDir, "rounds.json");
    }

    // ── Loading ───────────────────────────────────────────────────────────────

    public void load() {
        // Creates the folder and any missing parents before either file is touched; writing
        // through FileOutputStream fails if the folder does not exist.
        configDir.mkdirs();
        loadConfig();
        loadRounds();
    }

    private void loadConfig() {
        // A missing file is created from the in-memory defaults instead of being read.
        if (!configFile.exists()) { saveConfig(); return; }
        try (Reader r = new InputStreamReader(new FileInputStream(configFile), StandardCharsets.UTF_8)) {
            ModConfig loaded = GSON.fromJson(r, ModConfig.class);
            // Gson returns null for an empty file, and in that case the defaults are kept.
            if (loaded != null) config = loaded;
        } catch (Exception e) {
            PritaTixMod.LOGGER.warn("Failed to load config.json: " + e.getMessage());
        }
    }

    private void loadRounds() {
        if (!roundsFile.exists()) { copyDefaultRounds(); return; }
        try (Reader r = new InputStreamReader(new FileInputStream(roundsFile), StandardCharsets.UTF_8)) {
            // JSON object keys are strings, so the map is read with string keys and converted
            // below.
            Type type = new TypeToken<Map<String, RoundInfo>>(){}.getType();
            Map<String, RoundInfo> raw = GSON.fromJson(r, type);
            if (raw != null) {
                roundData = new HashMap<Integer, RoundInfo>();
                for (Map.Entry<String, RoundInfo> e : raw.entrySet()) {
                    // Keys that are not integers are dropped silently; e.g. {"3": ..., "x": ...}
                    // loads only round 3.
                    try { roundData.put(Integer.parseInt(e.getKey()), e.getValue()); }
                    catch (NumberFormatException ignored) {}
                }
            }
        } catch (Exception e) {
            PritaTixMod.LOGGER.warn("Failed to load rounds.json: " + e.getMessage());
            // An unreadable file is replaced: the bundled defaults are loaded and written over it.
            copyDefaultRounds();
        }
    }

    /** Copies the JAR-bundled rounds_default.json into the config folder. */
    private void copyDefaultRounds() {
        // Absolute path, looked up on the classpath from this class.
        try (InputStream in = getClass().getResourceAsStream("/assets/pritatix/rounds_default.json")) {
            if (in == null) {
                PritaTixMod.LOGGER.warn("rounds_default.json not found in JAR resources");
                // With no bundled file, whatever roundData holds (empty on first run) is written,
                // so rounds.json exists on the next load.
                saveRounds();
                return;
            }
            Type type = new TypeToken<Map<String, RoundInfo>>(){}.getType();
            Map<String, RoundInfo> raw = GSON.fromJson(
                    new InputStreamReader(in, StandardCharsets.UTF_8), type);
            // An empty resource leaves roundData unchanged, but the file is still written below.
            if (raw != null) {
                roundData = new HashMap<Integer, RoundInfo>();
                for (Map.Entry<String, RoundInfo> e : raw.entrySet()) {
                    try { roundData.put(Integer.parseInt(e.getKey()), e.getValue()); }
                    catch (NumberFormatException ignored) {}
                }
            }
            saveRounds();
        } catch (Exception e) {
            PritaTixMod.LOGGER.warn("Failed to copy default rounds: " + e.getMessage());
        }
    }

    // ── Saving ────────────────────────────────────────────────────────────────

    public void save() {
        saveConfig();
        saveRounds();
    }

    /**
     * Overwrites config.json in full; the folder must already exist, which load() ensures.
     */
    public void saveConfig() {
        try (Writer w = new OutputStreamWriter(new FileOutputStream(configFile), StandardCharsets.UTF_8)) {
            GSON.toJson(config, w);
        } catch (Exception e) {
            PritaTixMod.LOGGER.warn("Failed to save config.json: " + e.getMessage());
        }
    }

    public void saveRounds() {
        // Turns integer keys back into strings, the inverse of the parsing done on load.
        Map<String, RoundInfo> raw = new HashMap<String, RoundInfo>();
        for (Map.Entry<Integer, RoundInfo> e : roundData.entrySet()) {
            raw.put(String.valueOf(e.getKey()), e.getValue());
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(roundsFile), StandardCharsets.UTF_8)) {
            GSON.toJson(raw, w);
        } catch (Exception e) {
            PritaTixMod.LOGGER.warn("Failed to save rounds.json: " + e.getMessage());
        }
    }

    // ── Accessors ─────────────────────────────────────────────────────────────

    public ModConfig getConfig()                  { return config; }
    /**
     * Returns the live map; changes made through it reach disk only when saveRounds() or save()
     * runs.
     */
    public Map<Integer, RoundInfo> getRoundData() { return roundData; }
    public RoundInfo getRoundInfo(int round)      { return roundData.get(round); }

    /**
     * Rewrites the whole rounds file on every call, so each single-round edit is persisted at
     * once.
     */
    public void setRoundInfo(int round, RoundInfo info) {
        roundData.put(round, info);
        saveRounds();
    }
}
