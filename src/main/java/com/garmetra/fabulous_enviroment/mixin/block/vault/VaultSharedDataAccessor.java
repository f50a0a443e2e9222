/*
 * Gives other code access to VaultSharedData's getConnectedPlayers, returning the set of player
 * UUIDs the vault data currently tracks.
 */
package com.garmetra.fabulous_enviroment.mixin.block.vault;

import java.util.Set;
import java.util.UUID;

import net.minecraft.world.level.block.entity.vault.VaultSharedData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(VaultSharedData.class)
public interface VaultSharedDataAccessor {
    @Invoker("getConnectedPlayers")
    Set<UUID> fabulousEnviroment$getConnectedPlayers();
}
