// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.IPayloadContext: the context a payload handler receives.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {}
