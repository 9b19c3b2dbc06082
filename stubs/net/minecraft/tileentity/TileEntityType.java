// Stand-in for Minecraft.
package net.minecraft.tileentity;

public class TileEntityType<T extends TileEntity>
{
}
