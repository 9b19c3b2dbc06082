// Stand-in for Minecraft: its tick is left to mods.
package net.minecraft.tileentity;

public class EnderChestTileEntity extends TileEntity
{
    public float field_145972_a;
    public float field_145975_i;
    public int field_145973_j;
    private int field_145974_k;

    public EnderChestTileEntity(){super(null);}

    public void func_73660_a(){}
}
