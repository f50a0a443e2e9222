// Stand-in for Minecraft's net.minecraft.world.item.ProjectileItem: an item a dispenser fires as the projectile it makes.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public interface ProjectileItem {
    Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction);
    default DispenseConfig createDispenseConfig() { return DispenseConfig.DEFAULT; }
    default void shoot(Projectile projectile, double x, double y, double z, float velocity, float inaccuracy) { projectile.shoot(x, y, z, velocity, inaccuracy); }
    /**
     * Holds only uncertainty and power; vanilla also carries a launch position function and a
     * dispense event override.
     */
    record DispenseConfig(float uncertainty, float power) { public static final DispenseConfig DEFAULT = new DispenseConfig(6.0F, 1.1F); }
}
