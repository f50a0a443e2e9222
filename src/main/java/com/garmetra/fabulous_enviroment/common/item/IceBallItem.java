package com.garmetra.fabulous_enviroment.common.item;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Thrown like a snowball. Being a ProjectileItem lets a dispenser fire it too.
 */
public class IceBallItem extends Item implements ProjectileItem {
   public IceBallItem(Item.Properties properties) {
      super(properties);
   }

   @Override
   public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
      ItemStack stack = player.getItemInHand(hand);
      // The pitch varies between about 0.33 and 0.5, as the snowball's throw does.
      level.playSound(null, player.getX(), player.getY(), player.getZ(), FabulousEnviromentSounds.ICE_BALL_THROW.get(), SoundSource.NEUTRAL, 0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));
      if (!level.isClientSide) {
         // A vanilla Snowball owned by the thrower carries the projectile behaviour; setItem only
         // changes the item it shows, as when a frostbite throws one.
         Snowball iceBall = new Snowball(level, player);
         iceBall.setItem(new ItemStack(this));
         Vec3 look = player.getLookAngle();
         // Speed 1.5 and inaccuracy 1 are the snowball's.
         iceBall.shoot(look.x, look.y, look.z, 1.5F, 1.0F);
         level.addFreshEntity(iceBall);
      }
      // consume leaves the stack alone in creative.
      stack.consume(1, player);
      return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
   }

   @Override
   public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
      // The dispenser shoots the same Snowball showing one ice ball.
      Snowball iceBall = new Snowball(level, pos.x(), pos.y(), pos.z());
      iceBall.setItem(stack.copyWithCount(1));
      return iceBall;
   }
}
