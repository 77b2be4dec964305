/*
 * Wraps a pose stack and the GUI size so rendering code can fill rectangles and draw centered text
 * through GuiComponent's static methods; callers create one per frame around the stack they are
 * given.
 */
package com.example;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

final class GuiGraphics {
    private final PoseStack pose;
    private final int width;
    private final int height;

    GuiGraphics(PoseStack pose, int width, int height) {
        this.pose = pose;
        this.width = width;
        this.height = height;
    }

    int guiWidth() {
        return width;
    }

    int guiHeight() {
        return height;
    }

    void fill(int left, int top, int right, int bottom, int color) {
        GuiComponent.m_93172_(pose, left, top, right, bottom, color);
    }

    void drawCenteredString(Font font, Component text, int x, int y, int color) {
        GuiComponent.m_93215_(pose, font, text, x, y, color);
    }
}
