/*
 * Pins down DayNightMath's phase boundaries, progress fractions, corner layout and viewport
 * fitting with exact expected values.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DayNightMathTest {
    @Test
    void nightRunsFrom13000To23000AndEachPhaseStartsAtZero() {
        // Night includes 13000 and excludes 23000, where the day begins.
        assertFalse(DayNightMath.night(12999));
        assertTrue(DayNightMath.night(13000));
        assertTrue(DayNightMath.night(22999));
        assertFalse(DayNightMath.night(23000));
        assertEquals(0f, DayNightMath.progress(13000));
        assertEquals(0.5f, DayNightMath.progress(18000));
        assertEquals(0f, DayNightMath.progress(23000));
        // 24000 wraps to 0, which is (0 - 23000) mod 24000 = 1000 ticks into the 14000-tick day.
        assertEquals(1000 / 14000f, DayNightMath.progress(24000));
        // Five whole days are dropped, leaving 6000: 7000 of 14000 ticks, so 0.5.
        assertEquals(0.5f, DayNightMath.progress(5 * 24000 + 6000));
    }

    @Test
    void eachPositionPutsTheIconInItsCornerAndTheBarBesideIt() {
        // The arguments are a 427 by 240 GUI, a 160 by 8 bar, a 14-pixel icon, a margin of 4 and
        // an offset of 25. On the right the icon sits at 427 - 4 - 160 - 25 = 238, at the bottom
        // at 240 - 4 - 14 = 222, and the bar is lowered by (14 - 8) / 2 = 3.
        assertArrayEquals(new int[] {4, 4, 29, 7}, DayNightMath.positions(427, 240, 160, 8, 14, 4, 25, DayNightConfig.Position.TOP_LEFT));
        assertArrayEquals(new int[] {238, 4, 263, 7}, DayNightMath.positions(427, 240, 160, 8, 14, 4, 25, DayNightConfig.Position.TOP_RIGHT));
        assertArrayEquals(new int[] {4, 222, 29, 225}, DayNightMath.positions(427, 240, 160, 8, 14, 4, 25, DayNightConfig.Position.BOTTOM_LEFT));
        assertArrayEquals(new int[] {238, 222, 263, 225}, DayNightMath.positions(427, 240, 160, 8, 14, 4, 25, DayNightConfig.Position.BOTTOM_RIGHT));
    }

    @Test
    void viewportScalesDownOnlyABarThatWouldNotFitAndNeverBelowHalf() {
        DayNightConfig config = new DayNightConfig();
        config.scale = 2.0f;
        config.position = DayNightConfig.Position.BOTTOM_RIGHT;
        config.weatherEffects = false;
        // At scale 2 this config needs exactly 386 pixels, so it is returned as the same object,
        // and any narrower width must scale it down.
        assertSame(config, DayNightMath.forViewport(config, 386));

        // For every narrower width, the rounded sizes of the fitted copy must fit, and its scale
        // must drop below 2 while the position and weather setting carry over.
        for (int guiWidth = 97; guiWidth < 386; guiWidth++) {
            DayNightConfig fitted = DayNightMath.forViewport(config, guiWidth);
            int width = fitted.getScaledMargin() * 2 + fitted.getScaledOffset() + fitted.getScaledBarWidth();
            assertTrue(width <= guiWidth && fitted.scale < 2.0f, "fits in " + guiWidth);
            assertEquals(DayNightConfig.Position.BOTTOM_RIGHT, fitted.position);
            assertFalse(fitted.weatherEffects);
        }
        // Below the loop's range the 0.5 floor wins over fitting.
        assertEquals(0.5f, DayNightMath.forViewport(config, 60).scale);
        // The fitted config is a new object, so the caller's scale stays 2.0.
        assertEquals(2.0f, config.scale);
    }
}
