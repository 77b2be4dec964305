// Stand-in for Forge's RegisterGuiOverlaysEvent: a registered overlay is drawn in every frame.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        Minecraft.m_91087_().overlays.put(id, overlay);
    }
}
