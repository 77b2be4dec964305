/*
 * Collects a button's label and press handler up front and its bounds later, then passes all six
 * to Button's constructor when built, so the chained call reads like the newer builder.
 */
package com.example;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

// Button.builder came in 1.19.3; this builds onto the 1.19.2 constructor
final class LegacyButtonBuilder {
    private final Component message;
    private final Button.OnPress onPress;
    private int x;
    private int y;
    private int width;
    private int height;

    private LegacyButtonBuilder(Component message, Button.OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    static LegacyButtonBuilder of(Component message, Button.OnPress onPress) {
        return new LegacyButtonBuilder(message, onPress);
    }

    /**
     * Bounds left unset stay zero, and a zero-width box can never contain a click, so callers must
     * set bounds before build.
     */
    LegacyButtonBuilder bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Each call makes a new Button from the current fields, so one builder can yield several
     * buttons.
     */
    Button build() {
        return new Button(x, y, width, height, message, onPress);
    }
}
