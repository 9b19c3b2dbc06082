// Stand-in for Forge: the mod event bus, whose listeners the loader calls.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

public class FMLJavaModLoadingContext
{
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final EventBus bus = new EventBus();

    public static FMLJavaModLoadingContext get(){return INSTANCE;}

    public EventBus getModEventBus(){return bus;}

    public static class EventBus
    {
        public final List<Consumer<FMLLoadCompleteEvent>> listeners = new ArrayList<>();

        /**
         * Holds only load-complete listeners, whereas Forge's mod bus routes any event type.
         */
        public void addListener(Consumer<FMLLoadCompleteEvent> listener){listeners.add(listener);}
    }
}
