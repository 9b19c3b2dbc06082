// Stand-in for Minecraft: prints sounds and block events.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World
{
    public final Random field_73012_v = new Random();

    /**
     * Prints instead of playing any sound.
     */
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch){System.out.println("sound " + sound.name + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);}

    /**
     * Prints instead of queueing the event.
     */
    public void func_175641_c(BlockPos pos, Block block, int id, int param){System.out.println("block event " + block.name + " id " + id + " param " + param);}
}
