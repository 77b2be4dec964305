/*
 * Holds the HUD settings as public fields that Gson reads from and writes to a pretty-printed JSON
 * file in the Forge config directory, plus pixel sizes derived from scale. getInstance loads once
 * and caches the object; the config screen mutates that shared object and calls save, and the
 * renderer reads it each frame. Loading repairs bad values, so a loaded config has scale within
 * 0.5 to 2.0 and a non-null position.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class DayNightConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public boolean enabled = true;
    public float scale = 1.0f;
    public Position position = Position.TOP_LEFT;
    public boolean weatherEffects = true;

    /**
     * Static, so Gson leaves it out of the JSON; neither load method assigns it, so only the first
     * getInstance call fills it.
     */
    private static DayNightConfig instance;

    private static File configFile() {
        return new File(FMLPaths.CONFIGDIR.get().toFile(), "daynightprogressbar.json");
    }
    
    public static DayNightConfig getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    public static DayNightConfig load() {
        return load(configFile());
    }
    
    static DayNightConfig load(File file) {
        // A missing file yields defaults without writing one; the file appears only after save.
        if (!file.exists()) {
            return new DayNightConfig();
        }
        
        try (FileReader reader = new FileReader(file)) {
            DayNightConfig config = GSON.fromJson(reader, DayNightConfig.class);
            if (config == null) {
                return new DayNightConfig();
            }
            // Clamps into the slider's 0.5 to 2.0 range, so 3.0 becomes 2.0; NaN or infinity
            // resets to 1.0.
            config.scale = Float.isFinite(config.scale)
                ? Math.max(0.5f, Math.min(2.0f, config.scale))
                : 1.0f;
            if (config.position == null) {
                config.position = Position.TOP_LEFT;
            }
            return config;
        } catch (JsonParseException | IOException e) {
            ExampleMod.LOGGER.error("Failed to load config", e);
            return new DayNightConfig();
        }
    }
    
    public void save() {
        save(configFile());
    }

    void save(File file) {
        try {
            file.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(file)) {
                GSON.toJson(this, writer);
            }
        } catch (JsonParseException | IOException e) {
            ExampleMod.LOGGER.error("Failed to save config", e);
        }
    }
    
    public enum Position {
        TOP_LEFT("Top Left"),
        TOP_RIGHT("Top Right"),
        BOTTOM_LEFT("Bottom Left"),
        BOTTOM_RIGHT("Bottom Right");
        
        private final String displayName;
        
        Position(String displayName) {
            this.displayName = displayName;
        }
        
        public String getDisplayName() {
            return displayName;
        }
        
        public Position next() {
            Position[] values = values();
            // Wraps around, so BOTTOM_RIGHT cycles back to TOP_LEFT.
            return values[(this.ordinal() + 1) % values.length];
        }
    }
    
    // Helper methods
    public int getScaledBarWidth() {
        // Each size is its base pixel count times scale, rounded; at scale 1.5 the bar is 240 by
        // 12 and the offset is round(37.5) = 38.
        return Math.round(160 * scale);
    }
    
    public int getScaledBarHeight() {
        return Math.round(8 * scale);
    }

    public int getScaledIconSize() {
        return Math.round(14 * scale);
    }
    
    public int getScaledMargin() {
        return Math.round(4 * scale);
    }
    
    public int getScaledOffset() {
        return Math.round(25 * scale);
    }
}
