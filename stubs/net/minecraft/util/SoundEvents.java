// Stand-in for Minecraft.
package net.minecraft.util;

public class SoundEvents
{
    public static final SoundEvent field_187657_V = new SoundEvent("block.chest.open");
    public static final SoundEvent field_187651_T = new SoundEvent("block.chest.close");
    public static final SoundEvent field_187520_aJ = new SoundEvent("block.ender_chest.open");
    public static final SoundEvent field_187519_aI = new SoundEvent("block.ender_chest.close");
}
