package com.example;

final class DayNightMath {
    private static final int DAY_LENGTH = 24000;
    private static final int NIGHT_START = 13000;
    private static final int NIGHT_END = 23000;

    private DayNightMath() {
    }

    // How much of the current day (23000 to 13000) or night (13000 to 23000) has passed, 0 to 1
    static float progress(long time) {
        // floorMod keeps negative and multi-day times in 0..23999.
        long t = Math.floorMod(time, DAY_LENGTH);
        if (night(time)) {
            return (t - NIGHT_START) / (float) (NIGHT_END - NIGHT_START);
        }
        // Day wraps midnight and lasts 14000 ticks; at t 0 progress is floorMod(0 - 23000, 24000)
        // / 14000 = 1000 / 14000.
        return Math.floorMod(t - NIGHT_END, DAY_LENGTH) / (float) (DAY_LENGTH - NIGHT_END + NIGHT_START);
    }

    static boolean night(long time) {
        long t = Math.floorMod(time, DAY_LENGTH);
        // Night includes 13000 and excludes 23000, where the next day starts at progress 0.
        return t >= NIGHT_START && t < NIGHT_END;
    }

    // {iconX, iconY, barX, barY}: the icon in the chosen corner, the bar to its right, centred on it
    static int[] positions(int width, int height, int barWidth, int barHeight, int iconSize, int margin, int offset, DayNightConfig.Position position) {
        boolean right = position == DayNightConfig.Position.TOP_RIGHT || position == DayNightConfig.Position.BOTTOM_RIGHT;
        boolean bottom = position == DayNightConfig.Position.BOTTOM_LEFT || position == DayNightConfig.Position.BOTTOM_RIGHT;
        // On the right the icon sits so the bar ends margin from the edge: 427 - 4 - 160 - 25 =
        // 238.
        int iconX = right ? width - margin - barWidth - offset : margin;
        int iconY = bottom ? height - margin - iconSize : margin;
        // The bar starts offset right of the icon and is centred on it: (14 - 8) / 2 = 3 below the
        // icon's top.
        return new int[] {iconX, iconY, iconX + offset, iconY + (iconSize - barHeight) / 2};
    }

    // The config to draw with: scaled down, never below 0.5, where the bar would not fit the gui's width
    static DayNightConfig forViewport(DayNightConfig config, int guiWidth) {
        // A fitting config is returned as is, not copied; otherwise a new object is made, so the
        // input is never changed.
        if (width(config) <= guiWidth) {
            return config;
        }
        DayNightConfig fitted = new DayNightConfig();
        fitted.enabled = config.enabled;
        fitted.position = config.position;
        fitted.weatherEffects = config.weatherEffects;
        int unitWidth = width(fitted);
        // Each of the four rounded sizes may round up by half a pixel
        fitted.scale = Math.max(0.5f, (guiWidth - 2f) / unitWidth);
        return fitted;
    }

    private static int width(DayNightConfig config) {
        // The margin counts on both sides.
        return config.getScaledMargin() + config.getScaledOffset() + config.getScaledBarWidth() + config.getScaledMargin();
    }
}
