/*
 * Replaces the chest's per-tick lid update with one driven by the configured speeds and positions.
 * tickLid runs at the head of tick and refreshes the count in field_145987_o from func_213977_a.
 * It then stores the current angle in field_145986_n and steps field_145989_m toward the open or
 * closed position. A sound plays when opening starts, and another when the lid drops past 0.5.
 * Cancelling the callback stops the original tick body, so the shadowed fields are written once
 * per tick.
 */
package com.melmerix.mixins;

import com.melmerix.FancyChests;

import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChestTileEntity.class)
public abstract class ChestLidControllerMix extends LockableLootTileEntity
{
    /**
     * Shadowed members bind to the target class's own fields and methods, and the bodies of the
     * shadowed methods here are not used.
     */
    @Shadow private int field_145983_q;
    @Shadow protected float field_145989_m;//Angle
    @Shadow protected float field_145986_n;
    @Shadow protected int field_145987_o;
    @Shadow private void func_195483_a(SoundEvent soundIn){}
    @Shadow public static int func_213977_a(World p_213977_0_, LockableTileEntity p_213977_1_, int p_213977_2_, int p_213977_3_, int p_213977_4_, int p_213977_5_, int p_213977_6_){return 0;}

    protected ChestLidControllerMix(TileEntityType<?> p_i48284_1_)
    {
        super(p_i48284_1_);
    }

    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    public void tickLid(CallbackInfo ci)
    {
        int x = this.field_174879_c.func_177958_n();
        int y = this.field_174879_c.func_177956_o();
        int z = this.field_174879_c.func_177952_p();
        // The counter is incremented before it is passed, so func_213977_a sees this tick's value.
        ++this.field_145983_q;
        this.field_145987_o = func_213977_a(this.field_145850_b, this, this.field_145983_q, x, y, z, this.field_145987_o);
        this.field_145986_n = this.field_145989_m;
        float openPosition = FancyChests.configuredOpenPosition;

        // This is checked before the step, so it fires on the tick opening begins and stops once
        // the angle leaves 0. If openingSpeed is 0, the angle stays 0 and this runs on every tick
        // while the count is positive.
        if (this.field_145987_o > 0 && this.field_145989_m == 0.0F)
        {
            this.func_195483_a(SoundEvents.field_187657_V);
        }

        if (this.field_145987_o == 0 && this.field_145989_m > 0.0F || this.field_145987_o > 0 && this.field_145989_m < openPosition)
        {
            float oldAngle = this.field_145989_m;

            // A count of 0 or less closes the lid. With the default 0.01 speed and 0.0 closed
            // position, an angle of 0.15 falls to 0 in 15 ticks. A negative closedPosition lets
            // max go below 0, and the final clamp resets that.
            if (this.field_145987_o <= 0)
            {
                this.field_145989_m = Math.max(this.field_145989_m - FancyChests.configuredCloseSpeed, FancyChests.configuredClosePosition);
            }
            else
            {
                this.field_145989_m = Math.min(this.field_145989_m + FancyChests.configuredOpenSpeed, FancyChests.configuredOpenPosition);
            }

            if (this.field_145989_m > openPosition)
            {
                this.field_145989_m = openPosition;
            }

            // With the default open position of 0.15 the angle never reaches 0.5, so this sound
            // plays only when openPosition is 0.5 or more.
            if (this.field_145989_m < 0.5F && oldAngle >= 0.5F)
            {
                this.func_195483_a(SoundEvents.field_187651_T);
            }

            if (this.field_145989_m < 0.0F)
            {
                this.field_145989_m = 0.0F;
            }
        }
        ci.cancel();
    }
}
