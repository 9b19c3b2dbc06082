// Stand-in for Minecraft.
package net.minecraft.util;

public class SoundEvent
{
    public final String name;

    /**
     * Takes a plain string, where Minecraft's SoundEvent takes a ResourceLocation.
     */
    public SoundEvent(String name){this.name = name;}
}
