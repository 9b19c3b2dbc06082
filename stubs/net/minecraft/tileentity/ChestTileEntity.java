// Stand-in for Minecraft: its tick is left to mods.
package net.minecraft.tileentity;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ChestTileEntity extends LockableLootTileEntity
{
    private int field_145983_q;
    protected float field_145989_m;
    protected float field_145986_n;
    protected int field_145987_o;

    public ChestTileEntity(){super(null);}

    public void func_73660_a(){}

    /**
     * Pitch is fixed at 1.0 here, while Minecraft's chest draws it at random from 0.9 to 1.0.
     */
    private void func_195483_a(SoundEvent sound){field_145850_b.func_184148_a(null, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, sound, SoundCategory.BLOCKS, 0.5F, 1.0F);}

    public static int func_213977_a(World world, LockableTileEntity chest, int ticks, int x, int y, int z, int players){return players;}

    public void openChest(boolean open){field_145987_o += open ? 1 : -1;}

    public float getLidValue(){return field_145989_m;}
}
