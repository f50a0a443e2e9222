// Stand-in for Minecraft's net.minecraft.world.entity.monster.AbstractIllager: an illager raider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Raider {
	protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }
	/**
	 * Allies all raiders, while Minecraft checks teams and a tag.
	 */
	@Override public boolean isAlliedTo(Entity e) { return e instanceof Raider; }
}
