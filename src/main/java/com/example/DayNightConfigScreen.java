/*
 * Builds a five-row settings menu that edits the object returned by DayNightConfig.getInstance in
 * place, falling back to fresh defaults if that call throws. Each button flips or cycles one field
 * and rewrites its own label, and the slider maps its 0 to 1 position onto scale. The Done button
 * and the close path both save to disk and switch back to the parent screen.
 */
package com.example;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DayNightConfigScreen extends Screen {
    private final Screen parent;
    private final DayNightConfig config;
    private AbstractSliderButton scaleSlider;
    
    public DayNightConfigScreen(Screen parent) {
        super(Component.m_237113_("Day/Night Progress Bar Config"));
        this.parent = parent;
        DayNightConfig tempConfig;
        try {
            tempConfig = DayNightConfig.getInstance();
        } catch (Exception e) {
            ExampleMod.LOGGER.error("Failed to load config", e);
            tempConfig = new DayNightConfig();
        }
        this.config = tempConfig;
    }
    
    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        int centerX = this.f_96543_ / 2;
        // Center the button column below the title area, spacing it to fit the screen height
        int startY = Math.max(54, (f_96544_ - 146) / 2);
        // Spacing stays within 23 to 30 px; on a 240 px tall screen startY is 54, and (240 - 54 -
        // 26) / 4 = 40 is capped at 30, giving rows at 54, 84, 114, 144 and 174.
        int buttonSpacing = Math.max(23, Math.min(30, (f_96544_ - startY - 26) / 4));
        
        // Enable/Disable
        m_142416_(LegacyButtonBuilder.of(Component.m_237113_("HUD: " + (config.enabled ? "Enabled" : "Disabled")),
            button -> {
                // Toggles change the shared config at once; nothing reaches disk until save is
                // called.
                config.enabled = !config.enabled;
                button.m_93666_(Component.m_237113_("HUD: " + (config.enabled ? "Enabled" : "Disabled")));
            })
            .bounds(centerX - 100, startY, 200, 20)
            .build());
        
        // Scale slider
        scaleSlider = new AbstractSliderButton(centerX - 100, startY + buttonSpacing, 200, 20, 
                Component.m_237113_("Scale: " + String.format("%.1f", config.scale)),
                (config.scale - 0.5) / 1.5) {
            @Override
            protected void m_5695_() {
                // Inverse of the starting value (scale - 0.5) / 1.5, so the track covers 0.5 to
                // 2.0 and scale 1.0 starts one third along.
                config.scale = 0.5f + (float)(this.f_93577_ * 1.5);
                m_93666_(Component.m_237113_("Scale: " + String.format("%.1f", config.scale)));
            }
            
            @Override
            protected void m_5697_() {
                // Applies the value again without touching the label; both overrides compute scale
                // the same way, so they agree.
                config.scale = 0.5f + (float)(this.f_93577_ * 1.5);
            }
        };
        m_142416_(scaleSlider);
        
        // Position
        m_142416_(LegacyButtonBuilder.of(Component.m_237113_("Position: " + config.position.getDisplayName()),
            button -> {
                config.position = config.position.next();
                button.m_93666_(Component.m_237113_("Position: " + config.position.getDisplayName()));
            })
            .bounds(centerX - 100, startY + buttonSpacing * 2, 200, 20)
            .build());
        
        // Weather effects
        m_142416_(LegacyButtonBuilder.of(Component.m_237113_("Weather Effects: " + (config.weatherEffects ? "Yes" : "No")),
            button -> {
                config.weatherEffects = !config.weatherEffects;
                button.m_93666_(Component.m_237113_("Weather Effects: " + (config.weatherEffects ? "Yes" : "No")));
            })
            .bounds(centerX - 100, startY + buttonSpacing * 3, 200, 20)
            .build());
        
        // Done button
        m_142416_(LegacyButtonBuilder.of(Component.m_237113_("Done"), button -> {
            // The parent is null when the toggle key opens this screen.
            config.save();
            this.f_96541_.m_91152_(parent);
        })
            .bounds(centerX - 50, startY + buttonSpacing * 4, 100, 20)
            .build());
    }
    
    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float delta) {
        GuiGraphics guiGraphics = new GuiGraphics(poseStack, f_96543_, f_96544_);

        // Dims the whole screen first, then the widgets are drawn, then the title band, so the
        // band is painted over anything in the top 60 px.
        guiGraphics.fill(0, 0, this.f_96543_, this.f_96544_, 0xC0101010);
        
        super.m_6305_(poseStack, mouseX, mouseY, delta);
        
        // Draw title with background
        guiGraphics.fill(0, 0, this.f_96543_, 60, 0x80000000);
        guiGraphics.drawCenteredString(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        guiGraphics.drawCenteredString(this.f_96547_, Component.m_237113_("Configure your Day/Night Progress Bar"), this.f_96543_ / 2, 40, 0xAAAAAA);
    }
    
    @Override
    public void m_7379_() {
        // Leaving through this path also saves, the same as the Done button.
        config.save();
        this.f_96541_.m_91152_(parent);
    }
}
