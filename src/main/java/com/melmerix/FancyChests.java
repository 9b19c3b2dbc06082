/*
 * Entry point of the mod. The constructor registers the client config file and subscribes to the
 * load-complete event. The handler then copies the four config values into static floats, which
 * the lid mixins read on every tick.
 */
package com.melmerix;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(FancyChests.MOD_ID)
public class FancyChests
{
    public static final String MOD_ID = "fancychests";

    /**
     * These defaults mirror the config defaults, so the lid code has usable values before loading
     * completes, or if the copy below is skipped.
     */
    public static float configuredCloseSpeed = 0.01f;
    public static float configuredClosePosition = 0.00f;
    public static float configuredOpenSpeed = 0.01f;
    public static float configuredOpenPosition = 0.15f;

    public FancyChests()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigOptions.SPEC, "fancy-chests-client.toml");
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onModLoaded);
    }

    public void onModLoaded(final FMLLoadCompleteEvent event)
    {
        // Copies only when the spec has been loaded. These fields are assigned only here, so later
        // edits to the file are not picked up by this code.
        if(ConfigOptions.SPEC.getSpec() != null)
        {
            configuredCloseSpeed = ConfigOptions.closingSpeed.get().floatValue();
            configuredClosePosition = ConfigOptions.closedPosition.get().floatValue();
            configuredOpenSpeed = ConfigOptions.openingSpeed.get().floatValue();
            configuredOpenPosition = ConfigOptions.openPosition.get().floatValue();
        }
    }
}
