// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderers: renderer providers by type; createEntityRenderers builds them.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> map = new LinkedHashMap<>();
        // A provider that throws propagates unchanged; vanilla wraps it in an
        // IllegalArgumentException naming the entity type.
        PROVIDERS.forEach((type, provider) -> map.put(type, provider.create(context)));
        return map;
    }
}
