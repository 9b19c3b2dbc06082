// Stand-in for Minecraft.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    /**
     * Drops type, which Minecraft's TileEntity keeps.
     */
    public TileEntity(TileEntityType<?> type){}

    public void setWorldAndPos(World world, BlockPos pos)
    {
        field_145850_b = world;
        field_174879_c = pos;
    }
}
