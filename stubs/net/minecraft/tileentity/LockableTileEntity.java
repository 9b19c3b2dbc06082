// Stand-in for Minecraft.
package net.minecraft.tileentity;

/**
 * No lock or custom name, unlike Minecraft's.
 */
public abstract class LockableTileEntity extends TileEntity
{
    protected LockableTileEntity(TileEntityType<?> type){super(type);}
}
