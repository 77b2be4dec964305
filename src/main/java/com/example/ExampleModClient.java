/*
 * Wires the mod into the client. On the mod event bus it registers the toggle key and a HUD
 * overlay that wraps each frame's pose stack and size in a new GuiGraphics for one shared
 * renderer. The nested class listens on the default bus for client ticks and opens the config
 * screen on key presses.
 */
package com.example;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ExampleModClient {
    // Default key: F8
    private static final KeyMapping TOGGLE = new KeyMapping(
        "key.daynightprogressbar.toggle",
        297,
        "category.daynightprogressbar"
    );

    private static final DayNightProgressBarRenderer HUD = new DayNightProgressBarRenderer();

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE);
    }

    @SubscribeEvent
    public static void registerHud(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("daynightprogressbar", (gui, poseStack, partialTick, width, height) ->
            HUD.onHudRender(new GuiGraphics(poseStack, width, height), partialTick)
        );
    }

    @Mod.EventBusSubscriber(modid = ExampleMod.MOD_ID, value = Dist.CLIENT)
    public static final class ClientEvents {
        @SubscribeEvent
        public static void onTick(TickEvent.ClientTickEvent event) {
            // Handles only the end phase, so each tick is checked once.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }

            Minecraft client = Minecraft.m_91087_();
            // The loop drains every queued press; the screen opens only when no other screen is
            // showing and a player exists.
            while (TOGGLE.m_90859_()) {
                if (client.f_91080_ == null && client.f_91074_ != null) {
                    client.m_91152_(new DayNightConfigScreen(null));
                }
            }
        }
    }
}
