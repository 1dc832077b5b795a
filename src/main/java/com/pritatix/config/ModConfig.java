/*
 * Plain settings object that Gson fills from config.json; the no-argument constructor runs first,
 * so any field missing from the file keeps the default given here. Colours are kept as hex text
 * and turned into ints only when a getter is called.
 */
package com.pritatix.config;

public class ModConfig {

    public boolean enabled       = true;
    public float   scale         = 1.0f;
    public int     xOffset       = 5;
    public int     yOffset       = 5;
    public boolean autoScale     = true;
    public int     maxWidth      = 200;

    public String  titleColor    = "FFAA00";
    public String  infoColor     = "FFFFFF";
    public String  taskColor     = "55FF55";

    public boolean showRoundNumber = true;

    // Invalid hex strings fall back to the default colours
    public int getTitleColorInt() {
        // Parsed as a long so that eight hex digits fit before the cast to int; e.g. "FFAA00"
        // gives 0xFFAA00, while "zz" or an empty string gives the default.
        try { return (int) Long.parseLong(titleColor, 16); }
        catch (NumberFormatException e) { return 0xFFAA00; }
    }

    public int getInfoColorInt() {
        try { return (int) Long.parseLong(infoColor, 16); }
        catch (NumberFormatException e) { return 0xFFFFFF; }
    }

    public int getTaskColorInt() {
        try { return (int) Long.parseLong(taskColor, 16); }
        catch (NumberFormatException e) { return 0x55FF55; }
    }
}
