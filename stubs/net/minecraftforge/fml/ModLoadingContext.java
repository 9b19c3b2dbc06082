// Stand-in for Forge: keeps the client configs that mods register.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
    /**
     * One shared instance, where Forge's get returns a per-thread context.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final Map<String, ForgeConfigSpec> clientConfigs = new LinkedHashMap<>();

    public static ModLoadingContext get(){return INSTANCE;}

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName)
    {
        if (type == ModConfig.Type.CLIENT)
        {
            clientConfigs.put(fileName, spec);
        }
    }
}
