/*
 * Defines the client-side settings for how far and how fast chest lids move, as four range-checked
 * double values in one group. The finished spec is built once in the static initializer. The mod
 * constructor registers it, and the values are narrowed to floats when loading completes.
 */
package com.melmerix;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigOptions
{
    /**
     * Every defineInRange call must come between push and pop so its key lands in the one group,
     * and all of them must come before build, or SPEC would not contain them.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Double> closedPosition;
    public static final ForgeConfigSpec.ConfigValue<Double> closingSpeed;
    public static final ForgeConfigSpec.ConfigValue<Double> openPosition;
    public static final ForgeConfigSpec.ConfigValue<Double> openingSpeed;

    static
    {
        BUILDER.push("Configurations for Fancy Chests [Forge Edition]");
        // Both positions allow -2.44244 to 2.44244, but the lid code clamps its result into 0 to
        // openPosition on every tick.
        closedPosition = BUILDER
                .comment("Chest Closed Position. 0 is the value of the lid completely closed. [Default: 0]\"")
                .defineInRange("closedPosition", 0.00, -2.44244, 2.44244);
        // Speeds are steps per tick. At the default 0.01, the lid climbs from 0 to the default
        // open position 0.15 in 15 ticks.
        closingSpeed = BUILDER
                .comment("Chest Closing Speed. 0.1 is the vanilla speed value. [Default: 0.01]")
                .defineInRange("closingSpeed", 0.01, 0.00, 4.00);
        openPosition = BUILDER
                .comment("Chest Opened Position. 1 is the value of the chest in the vanilla open position. [Default: 0.15]\n" +
                        "Key: 1/4 Open = 1, 2/4 Open = 2, 3/4 Open = 2.26, 4/4 Open = 2.44244")
                .defineInRange("openPosition", 0.15, -2.44244, 2.44244);
        openingSpeed = BUILDER
                .comment("Chest Opening Speed. 0.1 is the vanilla speed value. [Default: 0.01]")
                .defineInRange("openingSpeed", 0.01, 0.00, 4.00);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
