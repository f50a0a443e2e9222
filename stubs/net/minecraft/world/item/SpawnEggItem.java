// Stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: an egg with two colours that spawns its mob on the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;
    private final int backgroundColor, highlightColor;
    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) { super(properties); this.type = type; this.backgroundColor = backgroundColor; this.highlightColor = highlightColor; }
    /**
     * Ignores the stack's entity data, which vanilla lets override the type.
     */
    public EntityType<?> getType(ItemStack stack) { return type; }
    public int getColor(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }
    public InteractionResult useOn(UseOnContext context) {
        if (context.getLevel().isClientSide) return InteractionResult.SUCCESS;
        Entity entity = getType(context.getItemInHand()).create(context.getLevel());
        if (entity == null) return InteractionResult.FAIL;
        // Always spawns beside the face; vanilla spawns inside a clicked block without collision
        // and sets a clicked spawner's mob instead.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
        if (entity instanceof Mob mob) mob.finalizeSpawn(new DifficultyInstance(), MobSpawnType.SPAWN_EGG);
        context.getLevel().addFreshEntity(entity);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.CONSUME;
    }
}
