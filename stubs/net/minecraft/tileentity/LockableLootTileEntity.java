// Stand-in for Minecraft.
package net.minecraft.tileentity;

/**
 * Holds no loot table, unlike Minecraft's.
 */
public abstract class LockableLootTileEntity extends LockableTileEntity
{
    protected LockableLootTileEntity(TileEntityType<?> type){super(type);}
}
