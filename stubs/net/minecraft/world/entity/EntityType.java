// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: an entity kind with its factory and size.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Zombie> ZOMBIE = reg("zombie", Zombie::new, 0.6F, 1.95F);
	public static final EntityType<Husk> HUSK = reg("husk", Husk::new, 0.6F, 1.95F);
	public static final EntityType<Drowned> DROWNED = reg("drowned", Drowned::new, 0.6F, 1.95F);
	public static final EntityType<Evoker> EVOKER = reg("evoker", Evoker::new, 0.6F, 1.95F);
	public static final EntityType<Illusioner> ILLUSIONER = reg("illusioner", Illusioner::new, 0.6F, 1.95F);
	public static final EntityType<Vindicator> VINDICATOR = reg("vindicator", Vindicator::new, 0.6F, 1.95F);
	public static final EntityType<Pillager> PILLAGER = reg("pillager", Pillager::new, 0.6F, 1.95F);
	public static final EntityType<Witch> WITCH = reg("witch", Witch::new, 0.6F, 1.95F);
	public static final EntityType<Ravager> RAVAGER = reg("ravager", Ravager::new, 1.95F, 2.2F);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = reg("wither_skeleton", WitherSkeleton::new, 0.7F, 2.4F);
	public static final EntityType<ElderGuardian> ELDER_GUARDIAN = reg("elder_guardian", ElderGuardian::new, 2F, 2F);
	public static final EntityType<Warden> WARDEN = reg("warden", Warden::new, 0.9F, 2.9F);
	public static final EntityType<PolarBear> POLAR_BEAR = reg("polar_bear", PolarBear::new, 1.4F, 1.4F);
	public static final EntityType<Player> PLAYER = reg("player", (t, l) -> null, 0.6F, 1.8F);
	public static final EntityType<ItemEntity> ITEM = reg("item", ItemEntity::new, 0.25F, 0.25F);
	public static final EntityType<Snowball> SNOWBALL = reg("snowball", Snowball::new, 0.25F, 0.25F);
	public static final EntityType<EvokerFangs> EVOKER_FANGS = reg("evoker_fangs", EvokerFangs::new, 0.5F, 0.8F);

	private final EntityFactory<T> factory;
	private final float width, height;
	private EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
	private static <T extends Entity> EntityType<T> reg(String id, EntityFactory<T> f, float w, float h) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType<>(f, w, h)); }
	public T create(Level level) { return factory.create(this, level); }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public boolean is(TagKey<EntityType<?>> tag) { return Holder.<EntityType<?>>direct(this).is(tag); }

	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width, height;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The MobCategory argument is dropped in this stub, unlike Minecraft, which keeps it on
		 * the built type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float w, float h) { width = w; height = h; return this; }
		public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
	}
}
