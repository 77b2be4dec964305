/*
 * Declares the mod entry point along with the id and the shared logger that other classes use to
 * report load and save errors.
 */
package com.example;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ExampleMod.MOD_ID)
public final class ExampleMod {
    public static final String MOD_ID = "daynightprogressbar";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public ExampleMod() {
        LOGGER.info("Day/Night Progress Bar Forge initialized");
    }
}
