// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: vanilla sounds used.
package net.minecraft.sounds;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class SoundEvents {
	public static final SoundEvent HUSK_CONVERTED_TO_ZOMBIE = r("entity.husk.converted_to_zombie"), ENCHANTMENT_TABLE_USE = r("block.enchantment_table.use"),
		EVOKER_FANGS_ATTACK = r("entity.evoker_fangs.attack"), EVOKER_PREPARE_ATTACK = r("entity.evoker.prepare_attack"),
		EVOKER_CAST_SPELL = r("entity.evoker.cast_spell"), EVOKER_CELEBRATE = r("entity.evoker.celebrate"),
		BUBBLE_COLUMN_UPWARDS_AMBIENT = r("block.bubble_column.upwards_ambient");
	private static SoundEvent r(String id) { return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id))); }
}
