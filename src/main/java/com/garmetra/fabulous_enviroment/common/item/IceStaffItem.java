package com.garmetra.fabulous_enviroment.common.item;

import com.garmetra.fabulous_enviroment.common.entity.IceChunk;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The Iceologer's weapon: it drops ice chunks on what the player looks at.
 */
public class IceStaffItem extends Item {
   private static final double RANGE = 16.0D;
   private static final int COOLDOWN_TICKS = 40;

   public IceStaffItem(Item.Properties properties) {
      super(properties);
   }

   @Override
   public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
      ItemStack stack = player.getItemInHand(hand);
      LivingEntity target = findTarget(level, player);
      // Nothing looked at: the use passes at no cost.
      if (target == null) {
         return InteractionResultHolder.pass(stack);
      }
      // The chunk places itself above the target and falls on it after hovering.
      if (!level.isClientSide) {
         level.addFreshEntity(new IceChunk(level, player, target));
      }
      // 40 ticks is two seconds.
      player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);
      stack.hurtAndBreak(1, player, Player.getSlotForHand(hand));
      return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
   }

   /**
    * The nearest living entity whose box the look ray from the eyes meets within 16 blocks, and
    * which the player can see, so walls hide what is behind them.
    */
   private static LivingEntity findTarget(Level level, Player player) {
      Vec3 eye = player.getEyePosition();
      Vec3 reach = player.getLookAngle().scale(RANGE);
      Vec3 end = eye.add(reach);
      List<LivingEntity> candidates = level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().expandTowards(reach).inflate(1.0D), entity -> entity != player && entity.isAlive());
      LivingEntity nearest = null;
      double nearestDistance = Double.MAX_VALUE;
      for (LivingEntity entity : candidates) {
         var hit = entity.getBoundingBox().clip(eye, end);
         if (hit.isPresent() && eye.distanceToSqr(hit.get()) < nearestDistance && player.hasLineOfSight(entity)) {
            nearest = entity;
            nearestDistance = eye.distanceToSqr(hit.get());
         }
      }
      return nearest;
   }
}
