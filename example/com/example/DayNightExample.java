// Plays the host's part, as Forge and Minecraft would: starts the mod, renders a HUD frame, opens
// the config screen with F8, clicks through it, and saves what a player would see under run/.
package com.example;

import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public final class DayNightExample {
    public static void main(String[] args) throws Exception {
        // Forge: construct the mod, then fire the registration events into its subscribers
        new ExampleMod();
        // Both registrations come before render and pressKey: a frame draws only registered
        // overlays, and a press reaches only registered mappings.
        ExampleModClient.registerKeys(new RegisterKeyMappingsEvent());
        ExampleModClient.registerHud(new RegisterGuiOverlaysEvent());

        // Minecraft: a player in a world at noon
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel();
        // Day runs from 23000 to 13000 the next day, so 6000 is day with progress (6000 - 23000 +
        // 24000) / 14000 = 0.5.
        minecraft.f_91073_.dayTime = 6000;
        minecraft.f_91074_ = new LocalPlayer();
        File run = new File("run");
        run.mkdirs();
        File hud = new File(run, "hud.png");
        ImageIO.write(minecraft.render(), "png", hud);

        // F8 opens the config screen on the next client tick
        minecraft.pressKey(297);
        // The press only counts a click on the mapping; the screen opens when an END tick consumes
        // it.
        ExampleModClient.ClientEvents.onTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // HUD is clicked twice so the saved config keeps the HUD on.
        for (String label : new String[] {"HUD", "HUD", "Scale", "Position", "Weather"}) {
            System.out.println("clicked: " + click(minecraft, label));
        }
        File screen = new File(run, "config-screen.png");
        ImageIO.write(minecraft.render(), "png", screen);
        // Done closes the screen and saves the file printed below.
        click(minecraft, "Done");

        System.out.println(Files.readString(FMLPaths.CONFIGDIR.get().resolve("daynightprogressbar.json")));
        System.out.println("saved " + hud + " and " + screen);
    }

    // Clicks the middle of the widget whose label starts with the given text; returns its new label
    static String click(Minecraft minecraft, String label) {
        // The first widget with this prefix wins, so the screen's order matters; with no screen
        // open this throws.
        for (AbstractWidget widget : minecraft.f_91080_.widgets) {
            if (widget.getMessage().getString().startsWith(label)) {
                minecraft.click(widget.x + widget.width / 2.0, widget.y + widget.height / 2.0);
                // Read after the click, so this is the label the click set.
                return widget.getMessage().getString();
            }
        }
        throw new IllegalStateException("no widget " + label);
    }
}
