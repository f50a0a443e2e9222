/*
 * Defines a spell-book item: sneak-using it with lapis in the offhand restores durability, and any
 * other use summons evoker fangs. Looking steeply down spawns two rings of fangs around the
 * player; otherwise it spawns a straight line of fangs ahead. For each fang, spawnFangs searches a
 * short vertical range for a block with a sturdy top face to place it on. Durability and cooldown
 * are charged only when at least one fang spawns. A book with one point of durability left refuses
 * to cast.
 */
package com.garmetra.fabulous_enviroment.common.item;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TomeOfFangsItem extends Item {
   public TomeOfFangsItem(Item.Properties properties) {
      super(properties);
   }
   
   /**
    * A value of 1 keeps enchanting-table offers for this item at the low end.
    */
   public int getEnchantmentValue() {
       return 1;
    }  
   /**
    * Reports the stack as not repairable, so within this class durability comes back only through
    * the lapis branch of use.
    */
   public boolean isRepairable(ItemStack stack) {
      return false;
   }
   
   @Override
   public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
   	ItemStack stack = player.getItemInHand(hand);
   	ItemStack offhand = player.getOffhandItem();
   	// Sneak-using with lapis in the offhand repairs a quarter of the durability
   	if (hand == InteractionHand.MAIN_HAND && player.isShiftKeyDown() && offhand.is(Items.LAPIS_LAZULI)) {
        // Only a damaged book is repaired; an undamaged one falls through to casting even while
        // sneaking with lapis.
        if (stack.isDamaged()) {
            // The client only reports success, and the server applies the repair and consumes the
            // lapis.
            if (level.isClientSide) {
                return InteractionResultHolder.sidedSuccess(stack, true);
              } else {
                // A quarter of max durability, at least 1: max 100 gives 25, and max 3 gives 0,
                // raised to 1. The next line clamps damage at 0 so an overshoot does not go
                // negative.
                int repairAmount = Math.max(1, stack.getMaxDamage() / 4);
                stack.setDamageValue(Math.max(0, stack.getDamageValue() - repairAmount));
                offhand.consume(1, player);
                level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 1f, 1f);
                return InteractionResultHolder.sidedSuccess(stack, false);
              }
          }
      }
   	
   	
      // Refusing at max-1 means casting never breaks the book: with max 100, damage 98 casts and
      // goes to 99, then damage 99 fails here.
      if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 1) {
    	  player.playSound(FabulousEnviromentSounds.DEAD_TOME.get(), 2, .1f);
          return InteractionResultHolder.fail(stack);
       } else {
          // One block below the feet is the lowest level spawnFangs will search, and head height
          // is where the search starts.
          int standingOnY = Mth.floor(player.getY()) - 1;
          double headY = player.getY() + 1d;
          // Adding 90° turns Minecraft yaw into an angle whose cos/sin give the facing direction
          // on x/z.
          float yawRadians = (float)Math.toRadians(90d + player.getYRot());
          boolean hasSucceeded = false;
          // Looking down: two rings of fangs around the player
          if(player.getXRot() > 70f) {
              // Inner ring: 5 fangs, 72° apart, at radius 1.5, with no warmup.
              for(int i = 0; i < 5; ++i) {
                  float rotatedYaw = yawRadians + i * (float)Math.PI * 0.4F;
                  if(spawnFangs(player.getX() + Mth.cos(rotatedYaw) * 1.5D, headY, player.getZ() + Mth.sin(rotatedYaw) * 1.5D, standingOnY, rotatedYaw, 0, level, player)) {
                	  hasSucceeded = true;
                  }
               }

               for(int i = 0; i < 8; ++i) {
                  // Outer ring: 8 fangs, 45° apart, at radius 2.5, turned by a fixed offset, with
                  // a 3-tick warmup so they follow the inner ring.
                  float rotatedYaw = yawRadians + i * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                  if(spawnFangs(player.getX() + Mth.cos(rotatedYaw) * 2.5D, headY, player.getZ() + Mth.sin(rotatedYaw) * 2.5D, standingOnY, rotatedYaw, 3, level, player)) {
                	  hasSucceeded = true;
                  }
               }
          }
          // Otherwise: a line of fangs in the facing direction
          else {
              for(int i = 0; i < 16; ++i) {
                  // Fangs sit at 1.25, 2.5, … up to 20 blocks, and warmup i makes them erupt one
                  // tick apart moving outward.
                  double distance = 1.25D * (i + 1);
                  if(spawnFangs(player.getX() + Mth.cos(yawRadians) * distance, headY, player.getZ() + Mth.sin(yawRadians) * distance, standingOnY, yawRadians, i, level, player)) {
                	  hasSucceeded = true;
                  }
               }
          }
          // If every spot lacked support, the use passes with no sound, cooldown or durability
          // cost.
          if (hasSucceeded) {
              player.playSound(SoundEvents.EVOKER_FANGS_ATTACK, 1, 1);
              player.playSound(SoundEvents.EVOKER_PREPARE_ATTACK, 1, 1);
              player.getCooldowns().addCooldown(this, 60);
   	          stack.hurtAndBreak(1, player, Player.getSlotForHand(hand));
            return InteractionResultHolder.success(stack);
          }
          else {
        	  return InteractionResultHolder.pass(stack);
          }
       }
   }

   /**
    * Walks down from the given point until the block beneath has a sturdy top face. If the current
    * block has a collision shape, such as a slab, the fang is raised onto its top (0.5 for a
    * bottom slab). It returns whether a fang was added, with the player as its owner.
    */
   private static boolean spawnFangs(double x, double y, double z, int lowestYCheck, float rotationYaw, int warmupDelayTicks, Level level, Player player) {
      BlockPos pos = BlockPos.containing(x, y, z);
      boolean shouldSpawn = false;
      double yCorrection = 0.0D;

      // Search downwards for a sturdy surface to place the fangs on
      do {
         BlockPos belowPos = pos.below();
         BlockState stateDown = level.getBlockState(belowPos);
         if (stateDown.isFaceSturdy(level, belowPos, Direction.UP)) {
            if (!level.isEmptyBlock(pos)) {
               BlockState state = level.getBlockState(pos);
               VoxelShape voxelShape = state.getCollisionShape(level, pos);
               if (!voxelShape.isEmpty()) {
                  yCorrection = voxelShape.max(Direction.Axis.Y);
               }
            }

            shouldSpawn = true;
            break;
         }

         pos = pos.below();
      } while(pos.getY() >= lowestYCheck);

      if (shouldSpawn) {
         EvokerFangs fangs = new EvokerFangs(level, x, pos.getY() + yCorrection, z, rotationYaw, warmupDelayTicks, player);
         level.addFreshEntity(fangs);
         return true;
      }
      return false;
   }
}
