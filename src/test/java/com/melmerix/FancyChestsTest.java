/*
 * Runs the launcher against a temporary game folder and checks two things: what it prints (lid
 * values tick by tick, with sounds and block events) and the client config file it leaves behind.
 * Each test calls start, which writes any given values under a section header and captures
 * standard output around Launcher.main. The test then calls written to read that file back.
 */
package com.melmerix;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import launcher.Launcher;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FancyChestsTest
{
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();
    private Path file;

    // Starts the launcher as the README does, with these config values unless null.
    private String start(String values) throws Exception
    {
        file = gameDir.getRoot().toPath().resolve("config/fancy-chests-client.toml");
        if (values != null)
        {
            file.getParent().toFile().mkdirs();
            Files.write(file, ("[\"Configurations for Fancy Chests [Forge Edition]\"]\n" + values).getBytes());
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer before main returns.
        System.setOut(new PrintStream(printed, true));
        Launcher.main(new String[] {gameDir.getRoot().toString()});
        System.setOut(out);
        return printed.toString();
    }

    private String written() throws Exception
    {
        return new String(Files.readAllBytes(file));
    }

    @Test
    public void theConfigFileGetsTheDefaultsWhereValuesAreMissingOrWrong() throws Exception
    {
        // With no file, every value gets its default, so the chest lid reaches 0.15 by tick 16 and
        // both lids end at 0.0.
        assertTrue(start(null).matches("(?s).*tick 16 chest 0.15 .*\ntick 34 chest 0.0 ender chest 0.0\n"));
        assertTrue(written().matches("\\[\"Configurations for Fancy Chests \\[Forge Edition]\"]\n\t#Chest Opened.*\n\t#Key.*\n\topenPosition = 0.15\n"
                + "\t#Chest Closing.*\n\tclosingSpeed = 0.01\n\t#Chest Closed.*\n\tclosedPosition = 0.0\n\t#Chest Opening.*\n\topeningSpeed = 0.01\n"));
        // openPosition 5 and the string speed fall back to their defaults, but closingSpeed 0 is
        // kept, so closing never moves the lids off 0.15.
        assertTrue(start("openPosition = 5\nopeningSpeed = \"fast\"\nclosingSpeed = 0\n").endsWith("0.15\ntick 18 chest 0.15 ender chest 0.15\n"));
        assertTrue(written().matches("(?s).*openPosition = 0.15\n\tclosingSpeed = 0\n.*closedPosition = 0.0\n.*openingSpeed = 0.01\n"));
    }

    @Test
    public void lidsFollowTheEditedValuesWithTheirSoundsAndABlockEventEveryTwentyTicks() throws Exception
    {
        String ender = " at 2.5 64.5 0.5 volume 0.5 pitch 0.9\\d*\n";
        String chest = " at 0.5 64.5 0.5 volume 0.5 pitch 1.0\n";
        // At 0.0625 per tick the lids reach 2.0 at tick 32. The first closing step comes at tick
        // 34, giving 2.0 - 24 × 0.0625 = 0.5 at tick 57, just before the close sounds.
        assertTrue(start("openPosition = 2\nopeningSpeed = 0.0625\nclosingSpeed = 0.0625\nclosedPosition = -1\n").matches("sound block.chest.open" + chest + "sound block.ender_chest.open" + ender + "tick 1 chest 0.0625 ender chest 0.0625\n"
                + "[^ub]+block event ender_chest id 1 param 1\ntick 20 [^ub]+tick 32 chest 2.0 ender chest 2.0\n[^ub]+"
                + "block event ender_chest id 1 param 0\ntick 40 [^ub]+tick 57 chest 0.5 ender chest 0.5\nsound block.chest.close" + chest
                + "sound block.ender_chest.close" + ender + "tick 58 chest 0.4375 [^u]+"
                + "tick 65 chest 0.0 ender chest 0.0\ntick 66 chest 0.0 ender chest 0.0\n"));
    }
}
