// Stand-in for Minecraft's net.minecraft.core.registries.Registries: registry keys.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = k("block");
	public static final ResourceKey<Registry<Item>> ITEM = k("item");
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = k("entity_type");
	public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = k("mob_effect");
	public static final ResourceKey<Registry<Potion>> POTION = k("potion");
	public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = k("sound_event");
	public static final ResourceKey<Registry<Feature<?>>> FEATURE = k("worldgen/feature");
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = k("creative_mode_tab");
	public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = k("block_entity_type");
	public static final ResourceKey<Registry<Attribute>> ATTRIBUTE = k("attribute");
	public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = k("enchantment");
	public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = k("damage_type");
	public static final ResourceKey<Registry<Biome>> BIOME = k("worldgen/biome");
	public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> CONFIGURED_FEATURE = k("worldgen/configured_feature");
	public static final ResourceKey<Registry<PlacedFeature>> PLACED_FEATURE = k("worldgen/placed_feature");
	public static final ResourceKey<Registry<MultiNoiseBiomeSourceParameterList>> MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST = k("worldgen/multi_noise_biome_source_parameter_list");
	private static <T> ResourceKey<Registry<T>> k(String name) { return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name)); }
}
