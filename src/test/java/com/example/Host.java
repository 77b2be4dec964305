/*
 * Shared test setup that fires both registration events into the mod, resets the four fields of
 * the shared config, and gives the single Minecraft instance a fresh level and player with the GUI
 * shown and no screen open; tick sends one client tick event straight to the mod's handler.
 */
package com.example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;

// Starts the mod as Forge does and puts a player into a clear world with the default settings
final class Host {
    static Minecraft joinWorld() {
        ExampleModClient.registerKeys(new RegisterKeyMappingsEvent());
        ExampleModClient.registerHud(new RegisterGuiOverlaysEvent());
        // The config is one shared instance, so without these resets one test's clicks or setters
        // would carry into the next.
        DayNightConfig config = DayNightConfig.getInstance();
        config.enabled = true;
        config.scale = 1.0f;
        config.position = DayNightConfig.Position.TOP_LEFT;
        config.weatherEffects = true;

        // Minecraft is also a single static instance, so every field a test may have changed is
        // overwritten here.
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91074_ = new LocalPlayer();
        minecraft.f_91066_.f_92062_ = false;
        // Closes any screen left open by an earlier test.
        minecraft.m_91152_(null);
        return minecraft;
    }

    static void tick(TickEvent.Phase phase) {
        ExampleModClient.ClientEvents.onTick(new TickEvent.ClientTickEvent(phase));
    }
}
