// Stand-in for Forge's loader with its Mixin service, and for the game: the mod's start.
package launcher;

import java.io.*;
import java.net.URL;
import java.nio.file.Paths;
import java.util.*;
import java.util.jar.Manifest;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.common.io.ByteStreams;

import net.minecraft.tileentity.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider
{
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception
    {
        URL modsToml = Launcher.class.getResource("/META-INF/mods.toml");
        if (transformer == null)
        {
            MixinBootstrap.init();
            try (InputStream in = new URL(modsToml, "MANIFEST.MF").openStream())
            {
                Mixins.addConfigurations(new Manifest(in).getMainAttributes().getValue("MixinConfigs").split("\\s*,\\s*"));
            }
            transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }
        Class<?> mod = Class.forName("com.melmerix.FancyChests");
        String id = mod.getAnnotation(Mod.class).value();
        if (new TomlParser().parse(modsToml).<List<Config>>get("mods").stream().noneMatch(entry -> id.equals(entry.get("modId"))))
        {
            throw new IllegalStateException("mods.toml lacks the mod id " + id);
        }
        mod.getConstructor().newInstance();
        // Loads only client configs and posts only FMLLoadCompleteEvent, whereas Forge's loader
        // also fires setup events, such as FMLCommonSetupEvent, before it.
        ModLoadingContext.get().clientConfigs.forEach((name, spec) -> spec.load(Paths.get(args[0], "config", name)));
        FMLJavaModLoadingContext.get().getModEventBus().listeners.forEach(listener -> listener.accept(new FMLLoadCompleteEvent()));
        ClassLoader game = new ClassLoader(null)
        {
            // Defines game classes, and this one, as Mixin transforms them.
            protected Class<?> findClass(String name) throws ClassNotFoundException
            {
                ClassLoader parent = Launcher.class.getClassLoader();
                // Only net.minecraft classes and this one pass through Mixin, and the rest load
                // untransformed, whereas Forge's transforming loader also runs its transformers on
                // mod classes.
                if (!name.startsWith("net.minecraft.") && !name.equals(Launcher.class.getName()))
                {
                    return parent.loadClass(name);
                }
                try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class"))
                {
                    byte[] bytes = transformer.transformClassBytes(name, name, ByteStreams.toByteArray(in));
                    return defineClass(name, bytes, 0, bytes.length);
                }
                catch (IOException e)
                {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        game.loadClass(Launcher.class.getName()).getMethod("play").invoke(null);
    }

    // Opens both chests, ticks until the lids stop, then closes them likewise.
    public static void play()
    {
        World world = new World();
        ChestTileEntity chest = new ChestTileEntity();
        EnderChestTileEntity enderChest = new EnderChestTileEntity();
        chest.setWorldAndPos(world, new BlockPos(0, 64, 0));
        enderChest.setWorldAndPos(world, new BlockPos(2, 64, 0));
        int tick = 0;
        for (int players = 1; players >= 0; players--)
        {
            chest.openChest(players > 0);
            enderChest.field_145973_j = players;
            float chestLid;
            float enderLid;
            do
            {
                chestLid = chest.getLidValue();
                enderLid = enderChest.field_145972_a;
                chest.func_73660_a();
                enderChest.func_73660_a();
                System.out.println("tick " + ++tick + " chest " + chest.getLidValue() + " ender chest " + enderChest.field_145972_a);
            }
            while (chestLid != chest.getLidValue() || enderLid != enderChest.field_145972_a);
        }
    }

    public ClassNode getClassNode(String name) throws IOException{return getClassNode(name, false, 0);}

    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException{return getClassNode(name, runTransformers, 0);}

    /**
     * runTransformers is ignored, so the node always holds the bytes found on the class path.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException
    {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    public String getName(){return "Launcher";}

    public boolean isValid(){return true;}

    public MixinEnvironment.Phase getInitialPhase(){return MixinEnvironment.Phase.DEFAULT;}

    public IClassProvider getClassProvider(){return null;}

    public IClassBytecodeProvider getBytecodeProvider(){return this;}

    public ITransformerProvider getTransformerProvider(){return null;}

    public IClassTracker getClassTracker(){return null;}

    public IMixinAuditTrail getAuditTrail(){return null;}

    public Collection<String> getPlatformAgents(){return Collections.emptyList();}

    public IContainerHandle getPrimaryContainer(){return new ContainerHandleVirtual(getName());}

    public InputStream getResourceAsStream(String name){return Launcher.class.getClassLoader().getResourceAsStream(name);}

    public IPropertyKey resolveKey(String name){return new IPropertyKey(){};}

    public <T> T getProperty(IPropertyKey key){return (T) properties.get(key);}

    public void setProperty(IPropertyKey key, Object value){properties.put(key, value);}

    public <T> T getProperty(IPropertyKey key, T defaultValue){return (T) properties.getOrDefault(key, defaultValue);}

    public String getPropertyString(IPropertyKey key, String defaultValue){return Objects.toString(properties.get(key), defaultValue);}
}
