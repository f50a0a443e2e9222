/*
 * Sends the container id and the playing-next slot from server to client as two variable-length
 * ints. The mod-bus register handler binds TYPE and STREAM_CODEC under protocol version "1". Its
 * client handler passes both values to PlayingNextClient.set, and the tooltip code matches them
 * against the open menu.
 */
package com.garmetra.fabulous_enviroment.other;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sends the container id and the slot playing next from server to client.
 *
 */
@EventBusSubscriber(modid = "fabulous_enviroment", bus = EventBusSubscriber.Bus.MOD)
public record PlayingNextPayload(int containerId, int slot) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<PlayingNextPayload> TYPE = new CustomPacketPayload.Type<>(
		ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "playing_next"));
	/**
	 * Fields are written and read in the same order, containerId then slot, so swapping either
	 * pair would mix the two values up.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PlayingNextPayload> STREAM_CODEC =
		StreamCodec.composite(ByteBufCodecs.VAR_INT, PlayingNextPayload::containerId,
			ByteBufCodecs.VAR_INT, PlayingNextPayload::slot,
			PlayingNextPayload::new);

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// A negative slot makes the client show nothing, since the tooltip handler returns while
		// nextSlot is below zero.
		event.registrar("1").playToClient(TYPE, STREAM_CODEC,
			(PlayingNextPayload payload, IPayloadContext context) -> PlayingNextClient.set(payload.containerId(), payload.slot()));
	}
}
