package com.garmetra.fabulous_enviroment.common.item;

import com.garmetra.fabulous_enviroment.common.entity.Cushion;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class CushionItem extends Item {
   private final DyeColor color;

   public CushionItem(Item.Properties properties, DyeColor color) {
      super(properties);
      this.color = color;
   }

   @Override
   public InteractionResult useOn(UseOnContext context) {
      Level level = context.getLevel();
      // The cushion goes into the space beside the clicked face, so clicking the top of a block
      // puts it on top and clicking a side puts it next to the block.
      BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
      // The space must be free: no block there and no cushion already lying in it.
      if (!level.isEmptyBlock(pos) || !level.getEntitiesOfClass(Cushion.class, new AABB(pos), Cushion::isAlive).isEmpty()) {
         return InteractionResult.FAIL;
      }
      // The client only reports success. The server alone spawns the cushion, plays the sound and
      // uses the item.
      if (!level.isClientSide) {
         Cushion cushion = new Cushion(FabulousEnviromentEntities.CUSHION.get(), level);
         // Centred on the block, resting on its floor.
         cushion.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
         cushion.setColor(this.color);
         level.addFreshEntity(cushion);
         level.playSound(null, pos, FabulousEnviromentSounds.CUSHION_PLACE.get(), SoundSource.BLOCKS, 1f, 1f);
         // consume leaves the stack alone in creative.
         context.getItemInHand().consume(1, context.getPlayer());
      }
      return InteractionResult.sidedSuccess(level.isClientSide);
   }
}
