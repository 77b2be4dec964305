// Stand-in for the Minecraft client, not the game: it holds the level, player, options and screen
// the mod reads, takes key presses and clicks, and renders a GUI-sized frame into a BufferedImage.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public Screen f_91080_;

    public final Font font = new Font();
    public final ForgeGui gui = new ForgeGui();
    public final Set<KeyMapping> keyMappings = new LinkedHashSet<>();
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    public BufferedImage frame = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * Unlike Minecraft, a null screen stays null even with no world, and the old screen's removed
     * hook is not called.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.init(this, frame.getWidth(), frame.getHeight());
        }
    }

    public void pressKey(int key) {
        for (KeyMapping mapping : keyMappings) {
            if (mapping.key == key) {
                mapping.clicks++;
            }
        }
    }

    public void click(double mouseX, double mouseY) {
        if (f_91080_ != null) {
            f_91080_.mouseClicked(mouseX, mouseY);
        }
    }

    // Draws one frame: the world as a flat sky colour, the overlays, then the open screen.
    public BufferedImage render() {
        int width = frame.getWidth();
        int height = frame.getHeight();
        PoseStack pose = new PoseStack();
        GuiComponent.m_93172_(pose, 0, 0, width, height, 0xFF78A7FF);
        for (IGuiOverlay overlay : overlays.values()) {
            overlay.render(gui, pose, 0.0f, width, height);
        }
        if (f_91080_ != null) {
            f_91080_.m_6305_(pose, 0, 0, 0.0f);
        }
        return frame;
    }
}
