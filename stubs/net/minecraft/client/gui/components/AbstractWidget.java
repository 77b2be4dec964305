// Stand-in for Minecraft's AbstractWidget: a box with a message that a click inside reaches.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    /**
     * This hit test ignores the active and visible flags that Minecraft's widgets check before
     * accepting a click.
     */
    public boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public abstract void onClick(double mouseX);

    public void render(PoseStack pose) {
        m_93172_(pose, x, y, x + width, y + height, 0xFFA0A0A0);
        m_93172_(pose, x + 1, y + 1, x + width - 1, y + height - 1, 0xFF505050);
        m_93215_(pose, Minecraft.m_91087_().font, message, x + width / 2, y + (height - 9) / 2, 0xFFFFFF);
    }
}
