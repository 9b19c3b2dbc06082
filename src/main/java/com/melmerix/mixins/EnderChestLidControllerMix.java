/*
 * Replaces the ender chest's per-tick lid update the same way as the chest mixin, using the same
 * four static config values. Here the count in field_145973_j is not recomputed. Every 20 ticks,
 * the current count is passed to func_175641_c along with this position and block field_150477_bB.
 * Sounds go through func_184148_a at an offset of 0.5 on each axis from the stored coordinates.
 */
package com.melmerix.mixins;

import com.melmerix.FancyChests;

import net.minecraft.block.Blocks;
import net.minecraft.tileentity.EnderChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnderChestTileEntity.class)
public abstract class EnderChestLidControllerMix extends TileEntity
{
    @Shadow private int field_145974_k;
    @Shadow public float field_145972_a;//Angle
    @Shadow public float field_145975_i;
    @Shadow public int field_145973_j;

    public EnderChestLidControllerMix(TileEntityType<?> p_i48284_1_)
    {
        super(p_i48284_1_);
    }

    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    public void tickLid(CallbackInfo ci)
    {
        ++this.field_145974_k;
        // (k % 20) * 4 is zero exactly when k is a multiple of 20, so the call runs on ticks 20,
        // 40, 60 and so on.
        if ((this.field_145974_k % 20 * 4) == 0)
        {
            this.field_145850_b.func_175641_c(this.field_174879_c, Blocks.field_150477_bB, 1, this.field_145973_j);
        }

        // This is saved before any change, so field_145975_i keeps the angle from before this
        // tick's step.
        this.field_145975_i = this.field_145972_a;
        int x = this.field_174879_c.func_177958_n();
        int y = this.field_174879_c.func_177956_o();
        int z = this.field_174879_c.func_177952_p();
        float openPosition = FancyChests.configuredOpenPosition;
        if (this.field_145973_j > 0 && this.field_145972_a == 0.0F)
        {
            // The last argument is nextFloat() * 0.1 + 0.9, so it varies per call between 0.9 and
            // just under 1.0.
            this.field_145850_b.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvents.field_187520_aJ, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }

        // Runs while closing with the angle above 0, or while opening with the angle below
        // openPosition. A positive closedPosition such as 0.1 holds the angle at 0.1, since
        // max(0.1 - 0.01, 0.1) is 0.1, and the branch keeps re-running with no change.
        if (this.field_145973_j == 0 && this.field_145972_a > 0.0F || this.field_145973_j > 0 && this.field_145972_a < openPosition)
        {
            float oldAngle = this.field_145972_a;

            if (this.field_145973_j <= 0)
            {
                this.field_145972_a = Math.max(this.field_145972_a - FancyChests.configuredCloseSpeed, FancyChests.configuredClosePosition);
            }
            else
            {
                // From 0 with the default 0.01 step, the angle reads 0.01, 0.02 and so on, up to
                // the 0.15 cap from min.
                this.field_145972_a = Math.min(this.field_145972_a + FancyChests.configuredOpenSpeed, FancyChests.configuredOpenPosition);
            }

            if (this.field_145972_a > openPosition)
            {
                this.field_145972_a = openPosition;
            }

            if (this.field_145972_a < 0.5F && oldAngle >= 0.5F)
            {
                this.field_145850_b.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvents.field_187519_aI, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }

            // With a negative closedPosition, such as -0.5, the close step can pass below 0. This
            // resets the angle to 0, after which the closing branch no longer runs.
            if (this.field_145972_a < 0.0F)
            {
                this.field_145972_a = 0.0F;
            }
        }
        // Cancelling means the original tick body does not run after this one.
        ci.cancel();
    }
}
