// Stand-in for NeoForge's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent: common setup on the mod bus; queued work runs after the event.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();
    public void enqueueWork(Runnable task) { work.add(task); }
}
