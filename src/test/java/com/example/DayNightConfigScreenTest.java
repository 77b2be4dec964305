/*
 * Drives the config screen through the host: an F8 press plus a client tick opens it, clicks on
 * its buttons change the settings one step each, and Done or closing writes the config file. Each
 * test starts from Host.joinWorld with that file deleted, so a settings check reads only what the
 * test itself saved.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DayNightConfigScreenTest {
    private static final int F8 = 297;
    /**
     * The file the screen saves to, in run/config under the working directory, the same one the
     * example prints.
     */
    private final File file = new File(FMLPaths.CONFIGDIR.get().toFile(), "daynightprogressbar.json");
    private Minecraft minecraft;

    @BeforeEach
    void joinWorld() {
        minecraft = Host.joinWorld();
        file.delete();
    }

    @Test
    void f8OpensTheScreenWhoseButtonsChangeTheSettingsAndDoneSavesThem() {
        minecraft.pressKey(F8);
        // A START tick leaves the screen closed; the END tick that follows still opens it, so the
        // press survives the START phase.
        Host.tick(TickEvent.Phase.START);
        assertNull(minecraft.f_91080_);
        Host.tick(TickEvent.Phase.END);
        assertInstanceOf(DayNightConfigScreen.class, minecraft.f_91080_);

        // Each click returns the label after the press. In this host the middle of the slider
        // gives (w/2 - 4)/(w - 8) = 0.5 for any width w, which the screen turns into a scale of
        // 1.25, shown to one decimal as 1.3. Five Position clicks walk through all four corners
        // and back to Top Right.
        List<String> labels = Stream.of("HUD", "Scale", "Position", "Position", "Position", "Position", "Position", "Weather")
            .map(label -> DayNightExample.click(minecraft, label))
            .toList();
        assertEquals(List.of("HUD: Disabled", "Scale: 1.3", "Position: Top Right", "Position: Bottom Left",
            "Position: Bottom Right", "Position: Top Left", "Position: Top Right", "Weather Effects: No"), labels);

        DayNightExample.click(minecraft, "Done");
        assertNull(minecraft.f_91080_);
        // Loading from disk, rather than reading the shared instance, shows that Done actually
        // wrote the file.
        DayNightConfig saved = DayNightConfig.load();
        assertFalse(saved.enabled);
        assertEquals(1.25f, saved.scale);
        assertEquals(DayNightConfig.Position.TOP_RIGHT, saved.position);
        assertFalse(saved.weatherEffects);
    }

    @Test
    void f8OpensTheScreenOnlyForAPlayerWithNoScreenOpen() {
        // With no player the tick still takes the press, so the later tick with a player opens
        // nothing.
        minecraft.f_91074_ = null;
        minecraft.pressKey(F8);
        Host.tick(TickEvent.Phase.END);
        assertNull(minecraft.f_91080_);

        minecraft.f_91074_ = new LocalPlayer();
        Host.tick(TickEvent.Phase.END);
        assertNull(minecraft.f_91080_, "the press was spent");

        // A second F8 while the screen is open must leave the same screen in place rather than
        // open a fresh one.
        minecraft.pressKey(F8);
        Host.tick(TickEvent.Phase.END);
        Object screen = minecraft.f_91080_;
        minecraft.pressKey(F8);
        Host.tick(TickEvent.Phase.END);
        assertSame(screen, minecraft.f_91080_);
    }

    @Test
    void closingTheScreenSavesAndReturnsToItsParent() {
        // The parent is itself a config screen built with no parent, so the close below can be
        // told apart from clearing the screen.
        DayNightConfigScreen parent = new DayNightConfigScreen(null);
        minecraft.m_91152_(new DayNightConfigScreen(parent));
        // One Position click moves the default Top Left to Top Right, which the saved file must
        // then show without Done being pressed.
        DayNightExample.click(minecraft, "Position");
        minecraft.f_91080_.m_7379_();
        assertSame(parent, minecraft.f_91080_);
        assertEquals(DayNightConfig.Position.TOP_RIGHT, DayNightConfig.load().position);
    }
}
