/*
 * Writes JSON into a JUnit temporary folder and checks that DayNightConfig.load(File) turns a
 * missing file, out-of-range or NaN scales, missing keys and malformed text into usable settings.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DayNightConfigTest {
    @TempDir
    Path dir;

    /**
     * Always writes to the same file name inside the temp folder, so each call overwrites the
     * previous JSON.
     */
    private DayNightConfig load(String json) throws IOException {
        return DayNightConfig.load(Files.writeString(dir.resolve("daynightprogressbar.json"), json).toFile());
    }

    /**
     * The defaults are HUD enabled, weather effects on, scale 1.0 and the top left corner.
     */
    private static void assertDefaults(DayNightConfig config) {
        assertTrue(config.enabled && config.weatherEffects);
        assertEquals(1.0f, config.scale);
        assertEquals(DayNightConfig.Position.TOP_LEFT, config.position);
    }

    @Test
    void loadKeepsTheScaleInRangeAndFillsAMissingPosition() throws IOException {
        assertDefaults(DayNightConfig.load(dir.resolve("none.json").toFile()));
        // Scales are clamped to 0.5..2.0, so 3.5 becomes 2.0 and 0.1 becomes 0.5, while NaN falls
        // back to 1.0 rather than to either bound.
        assertEquals(2.0f, load("{\"scale\": 3.5}").scale);
        assertEquals(0.5f, load("{\"scale\": 0.1}").scale);
        assertEquals(1.0f, load("{\"scale\": NaN}").scale);
        // Keys left out of the JSON keep their defaults while the keys that are given still apply.
        DayNightConfig config = load("{\"enabled\": false, \"scale\": 1.5}");
        assertEquals(DayNightConfig.Position.TOP_LEFT, config.position);
        assertEquals(false, config.enabled);
        assertEquals(1.5f, config.scale);
    }

    @Test
    void anUnreadableFileGivesTheDefaultsAndLogsAnError() throws IOException {
        assertDefaults(load(""));
        // System.err is swapped for a buffer to capture the error message and is restored in
        // finally, so a failed assertion cannot leave later tests writing into the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            assertDefaults(load("{\"scale\": "));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Failed to load config"), log.toString());
    }
}
