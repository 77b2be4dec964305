/*
 * Draws the day/night HUD each frame: onHudRender reads the shared config through
 * DayNightMath.forViewport, returns early when disabled or no world is loaded, gets progress and
 * night state for the world time from DayNightMath, and asks DayNightMath for the icon and bar
 * coordinates. It then paints a sun or moon icon and a layered bar whose fill colors depend on
 * weather and night. Every shape, circles included, is built from solid rectangle fills, so the
 * cost of an icon grows with its size squared.
 */
package com.example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class DayNightProgressBarRenderer {
    public void onHudRender(GuiGraphics drawContext, float tickDelta) {
        Minecraft client = Minecraft.m_91087_();

        DayNightConfig config = DayNightMath.forViewport(
            DayNightConfig.getInstance(),
            drawContext.guiWidth()
        );
        
        // Stops when the HUD is off or either client field used below is null; the level field is
        // then read without further checks.
        if (!config.enabled || client.f_91074_ == null || client.f_91073_ == null) {
            return;
        }
        
        // Also skips drawing when this option flag is set.
        if (client.f_91066_.f_92062_) return;
        
        ClientLevel world = client.f_91073_;
        long time = world.m_46468_();
        
        float progress = getDayProgress(time);
        boolean isNight = isNightTime(time);
        boolean isRaining = world.m_46471_();
        boolean isThundering = world.m_46470_();
        
        // The array order is icon x, icon y, bar x, bar y.
        int[] positions = calculatePositions(drawContext, config);
        int iconX = positions[0];
        int iconY = positions[1];
        int barX = positions[2];
        int barY = positions[3];
        
        // The icon is drawn before the bar, so wherever the two overlap the bar's layers cover it.
        renderTimeIcon(drawContext, iconX, iconY, isNight, config);
        
        renderProgressBar(drawContext, barX, barY, progress, isNight, isRaining, isThundering, config);
    }
    
    private float getDayProgress(long time) {
        return DayNightMath.progress(time);
    }
    
    private boolean isNightTime(long time) {
        return DayNightMath.night(time);
    }
    
    private int[] calculatePositions(GuiGraphics drawContext, DayNightConfig config) {
        return DayNightMath.positions(
            drawContext.guiWidth(),
            drawContext.guiHeight(),
            config.getScaledBarWidth(),
            config.getScaledBarHeight(),
            config.getScaledIconSize(),
            config.getScaledMargin(),
            config.getScaledOffset(),
            config.position
        );
    }
    
    private void renderProgressBar(GuiGraphics drawContext, int x, int y, float progress, boolean isNight, boolean isRaining, boolean isThundering, DayNightConfig config) {
        int barWidth = config.getScaledBarWidth();
        int barHeight = config.getScaledBarHeight();
        
        // outer glow effect
        drawContext.fill(x - 3, y - 3, x + barWidth + 3, y + barHeight + 3, 0xC0000000);
        drawContext.fill(x - 2, y - 2, x + barWidth + 2, y + barHeight + 2, 0xFF1A1A1A);
        
        //border
        drawContext.fill(x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, 0xFF505050);
        
        // Inner background
        drawContext.fill(x, y, x + barWidth, y + barHeight, 0xFF2A2A2A);
        
        // Progress fill with gradient
        int fillWidth = (int)(barWidth * progress);
        if (fillWidth > 0) {
            // Weather-based color scheme
            int startColor, endColor, glowColor;
            
            // Thunder is tested first, so it wins when rain is also reported; with weatherEffects
            // off only the day/night pair is used.
            if (config.weatherEffects && isThundering) {
                // Thunder colors - Purple gradient
                startColor = 0xFF6A1B9A;
                endColor = 0xFF9C27B0;
                glowColor = 0x40AB47BC;
            } else if (config.weatherEffects && isRaining) {
                // Rain colors - Blue gradient (different for day/night)
                if (isNight) {
                    startColor = 0xFF1565C0;
                    endColor = 0xFF42A5F5;
                    glowColor = 0x4064B5F6;
                } else {
                    startColor = 0xFF00838F;
                    endColor = 0xFF26C6DA;
                    glowColor = 0x4026C6DA;
                }
            } else {
                // Normal colors
                if (isNight) {
                    // Blue to light blue gradient
                    startColor = 0xFF1976D2;
                    endColor = 0xFF64B5F6;
                    glowColor = 0x4090CAF9;
                } else {
                    // Orange to light orange gradient
                    startColor = 0xFFE65100;
                    endColor = 0xFFFFB74D;
                    glowColor = 0x40FFD54F;
                }
            }
            
            // glow behind progress
            drawContext.fill(x - 1, y - 1, x + fillWidth + 1, y + barHeight + 1, glowColor);
            
            // gradient progress bar
            renderGradientBar(drawContext, x, y, fillWidth, barHeight, startColor, endColor);
        }
        
        // subtle shine effect
        drawContext.fill(x, y, x + barWidth, y + 1, 0x60FFFFFF);
        drawContext.fill(x, y + barHeight - 1, x + barWidth, y + barHeight, 0x30000000);
    }
    
    private void renderGradientBar(GuiGraphics drawContext, int x, int y, int width, int height, int startColor, int endColor) {
        for (int i = 0; i < height; i++) {
            // Vertical gradient: row 0 gets startColor and the last row endColor; for height 8 the
            // ratios step by 1/7.
            float ratio = (float)i / (height - 1);
            int color = interpolateColor(startColor, endColor, ratio);
            drawContext.fill(x, y + i, x + width, y + i + 1, color);
        }
    }
    
    private int interpolateColor(int color1, int color2, float ratio) {
        // Channels are masked after the shift, so colors with an alpha above 0x7F, which are
        // negative ints, still give values from 0 to 255.
        int a1 = (color1 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        
        int a2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        
        // Each channel is mixed linearly and truncated; halfway between 0xFFE65100 and 0xFFFFB74D
        // gives alpha 255, red 242, green 132, blue 38.
        int a = (int)(a1 + (a2 - a1) * ratio);
        int r = (int)(r1 + (r2 - r1) * ratio);
        int g = (int)(g1 + (g2 - g1) * ratio);
        int b = (int)(b1 + (b2 - b1) * ratio);
        
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
    
    private void renderTimeIcon(GuiGraphics drawContext, int x, int y, boolean isNight, DayNightConfig config) {
        if (isNight) {
            renderMoonIcon(drawContext, x, y, config);
        } else {
            renderSunIcon(drawContext, x, y, config);
        }
    }
    
    private void renderSunIcon(GuiGraphics drawContext, int x, int y, DayNightConfig config) {
        int size = config.getScaledIconSize();
        
        // Shadow
        drawContext.fill(x + 2, y + 2, x + size + 2, y + size + 2, 0xA0000000);
        
        // Outer glow
        drawContext.fill(x - 2, y - 2, x + size + 2, y + size + 2, 0x60FF8F00);
        
        // Draw sun with gradient
        renderGradientCircle(drawContext, x, y, size, 0xFFFF6F00, 0xFFFFD700);
        
        // Inner core
        int coreSize = Math.max(2, size / 5);
        int coreX = x + size / 2;
        int coreY = y + size / 2;
        renderGradientCircle(drawContext, coreX - coreSize / 2, coreY - coreSize / 2, 
                           coreSize, 0xC0FFFFFF, 0x60FFFFFF);
        
        // Sun rays
        int rayLength = Math.max(2, size / 4);
        int rayWidth = Math.max(1, size / 8);
        
        // Horizontal and vertical rays
        drawContext.fill(x - rayLength, y + size / 2 - rayWidth / 2, 
                      x - 1, y + size / 2 + rayWidth / 2 + 1, 0xFFFFB000);
        drawContext.fill(x + size + 1, y + size / 2 - rayWidth / 2, 
                      x + size + rayLength, y + size / 2 + rayWidth / 2 + 1, 0xFFFFB000);
        drawContext.fill(x + size / 2 - rayWidth / 2, y - rayLength, 
                      x + size / 2 + rayWidth / 2 + 1, y - 1, 0xFFFFB000);
        drawContext.fill(x + size / 2 - rayWidth / 2, y + size + 1, 
                      x + size / 2 + rayWidth / 2 + 1, y + size + rayLength, 0xFFFFB000);
        
        // Diagonal rays
        int diagRay = (int)(rayLength * 0.7);
        drawContext.fill(x - diagRay, y - diagRay, 
                      x - diagRay + rayWidth, y - diagRay + rayWidth, 0xFFFFB000);
        drawContext.fill(x + size + diagRay - rayWidth, y - diagRay, 
                      x + size + diagRay, y - diagRay + rayWidth, 0xFFFFB000);
        drawContext.fill(x - diagRay, y + size + diagRay - rayWidth, 
                      x - diagRay + rayWidth, y + size + diagRay, 0xFFFFB000);
        drawContext.fill(x + size + diagRay - rayWidth, y + size + diagRay - rayWidth, 
                      x + size + diagRay, y + size + diagRay, 0xFFFFB000);
    }
    
    private void renderMoonIcon(GuiGraphics drawContext, int x, int y, DayNightConfig config) {
        int size = config.getScaledIconSize();
        
        // Shadow
        drawContext.fill(x + 2, y + 2, x + size + 2, y + size + 2, 0xA0000000);
        
        // Outer glow
        drawContext.fill(x - 2, y - 2, x + size + 2, y + size + 2, 0x40E0E0FF);
        
        // Draw moon with gradient
        renderGradientCircle(drawContext, x, y, size, 0xFFF5F5FF, 0xFFE0E0F0);
        
        // Shadow side for crescent effect
        int cutoutX = x + size / 4;
        int cutoutY = y + size / 6;
        renderGradientCircle(drawContext, cutoutX, cutoutY, size * 3 / 4, 
                           0x80606080, 0x40404060);
        
        // Craters
        int craterSize = Math.max(1, size / 6);
        drawContext.fill(x + size / 3, y + size / 4, 
                      x + size / 3 + craterSize, y + size / 4 + craterSize, 0x60B0B0C0);
        drawContext.fill(x + size * 2 / 3, y + size / 2, 
                      x + size * 2 / 3 + craterSize / 2, y + size / 2 + craterSize / 2, 0x60B0B0C0);
        drawContext.fill(x + size / 2, y + size * 3 / 4, 
                      x + size / 2 + craterSize / 2, y + size * 3 / 4 + craterSize / 2, 0x60B0B0C0);
    }
    
    private void renderGradientCircle(GuiGraphics drawContext, int x, int y, int size, int startColor, int endColor) {
        // Draw pixel-perfect circle approximation with gradient
        int radius = size / 2;
        
        // Tests each pixel of the size-by-size box against a circle centered at (radius, radius),
        // filling one 1x1 rectangle per hit; color runs from startColor at the center to endColor
        // at the rim, so with radius 7 a pixel 7 away gets endColor.
        for (int py = 0; py < size; py++) {
            for (int px = 0; px < size; px++) {
                int dx = px - radius;
                int dy = py - radius;
                double dist = Math.sqrt(dx * dx + dy * dy);
                
                if (dist <= radius) {
                    float gradientRatio = (float)(dist / radius);
                    int color = interpolateColor(startColor, endColor, gradientRatio);
                    drawContext.fill(x + px, y + py, x + px + 1, y + py + 1, color);
                }
            }
        }
    }
}
