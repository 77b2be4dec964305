/*
 * Renders frames through the host and reads single pixels of minecraft.frame to check the icon and
 * bar colours for day, night and weather, and that nothing but the sky is drawn when the HUD
 * should be absent. Each test rejoins the world through Host, which resets the config and gives a
 * fresh level with no weather at time 0.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// At scale 1 in the top left corner the icon covers x 4..17, the bar's inside x 29..188, y 7..14
class DayNightHudTest {
    /**
     * The colour of the unfilled part of the bar.
     */
    private static final int EMPTY_BAR = 0x2A2A2A;
    private Minecraft minecraft;

    @BeforeEach
    void joinWorld() {
        minecraft = Host.joinWorld();
    }

    private int pixel(int x, int y) {
        // Drops the alpha byte so that colours compare as plain RGB.
        return minecraft.frame.getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    void overlayDrawsTheSunAndAnOrangeBarByDayTheMoonAndABlueBarByNight() {
        minecraft.f_91073_.dayTime = 6000;
        minecraft.render();
        // The blue byte of a golden sun is low, while the white moon checked below has it high.
        assertTrue((pixel(5, 11) & 0xFF) < 0x40, "golden sun");
        // At time 6000 the day, which runs from 23000 to 13000, is 7000 of its 14000 ticks in, so
        // 0.5; the 160-pixel bar from x 29 is filled through x 108 = 29 + 79, and x 111 is empty.
        assertEquals(0xF48B2C, pixel(29 + 79, 11));
        assertEquals(EMPTY_BAR, pixel(29 + 82, 11));

        // 18000 is 5000 of the night's 10000 ticks, also 0.5, so the same two pixels separate the
        // filled and empty parts.
        minecraft.f_91073_.dayTime = 18000;
        minecraft.render();
        assertTrue((pixel(5, 11) & 0xFF) > 0xE0, "white moon");
        assertEquals(0x439AE6, pixel(29 + 79, 11));
        assertEquals(EMPTY_BAR, pixel(29 + 82, 11));
    }

    /**
     * Columns are time, raining, thundering, weather effects and the expected colour at x 40,
     * which lies in the filled half at both times; the last row shows that with effects off, rain
     * leaves the clear-day orange.
     */
    @ParameterizedTest
    @CsvSource({
        "6000, true, false, true, 15A9B9",
        "18000, true, false, true, 2E89DE",
        "18000, true, true, true, 8621A6",
        "6000, true, true, false, F48B2C",
    })
    void weatherPicksTheBarColours(long time, boolean raining, boolean thundering, boolean effects, String colour) {
        minecraft.f_91073_.dayTime = time;
        minecraft.f_91073_.raining = raining;
        minecraft.f_91073_.thundering = thundering;
        // Set after Host's reset, because the render reads the shared config instance.
        DayNightConfig.getInstance().weatherEffects = effects;
        minecraft.render();
        assertEquals(Integer.parseInt(colour, 16), pixel(40, 11));
    }

    @Test
    void nothingIsDrawnWhenDisabledHiddenOrOutOfTheWorld() {
        List<Runnable> cases = List.of(
            () -> DayNightConfig.getInstance().enabled = false,
            () -> minecraft.f_91066_.f_92062_ = true,
            () -> minecraft.f_91073_ = null,
            () -> minecraft.f_91074_ = null);
        for (Runnable setUp : cases) {
            // Each case rejoins first, so only that case's one change is in effect when the frame
            // renders.
            joinWorld();
            setUp.run();
            BufferedImage frame = minecraft.render();
            int[] pixels = frame.getRGB(0, 0, frame.getWidth(), frame.getHeight(), null, 0, frame.getWidth());
            // The sky fill covers the whole frame first, so a single distinct value means no
            // overlay pixel was drawn and nothing from an earlier frame remains.
            assertEquals(1, Arrays.stream(pixels).distinct().count());
        }
    }
}
