// Stand-in for NeoForge's net.neoforged.neoforge.common.NeoForge: holds the game event bus.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
public class NeoForge { public static final IEventBus EVENT_BUS = BusBuilder.builder().build(); }
