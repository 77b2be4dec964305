// Stand-in for Forge's IGuiOverlay: draws one layer of the HUD.
package net.minecraftforge.client.gui.overlay;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IGuiOverlay {
    void render(ForgeGui gui, PoseStack poseStack, float partialTick, int width, int height);
}
