// Stand-in for Minecraft's GuiComponent: paints with java.awt into the stand-in Minecraft's frame,
// blending alpha over what is already there, as the screen does.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public static void m_93172_(PoseStack pose, int left, int top, int right, int bottom, int color) {
        Graphics2D g = Minecraft.m_91087_().frame.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
        g.dispose();
    }

    /**
     * No drop shadow is drawn, unlike Minecraft's centred text.
     */
    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) {
        Graphics2D g = Minecraft.m_91087_().frame.createGraphics();
        g.setFont(font.awt);
        g.setColor(new Color(color));
        String string = text.getString();
        g.drawString(string, x - g.getFontMetrics().stringWidth(string) / 2, y + g.getFontMetrics().getAscent());
        g.dispose();
    }
}
