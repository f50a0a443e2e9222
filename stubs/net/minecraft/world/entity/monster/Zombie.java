// Stand-in for Minecraft's net.minecraft.world.entity.monster.Zombie: melee monster that turns into a drowned under water.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	private int inWaterTime;
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.ARMOR, 2); }
	@Override protected void registerGoals() { goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8)); addBehaviourGoals(); }
	protected void addBehaviourGoals() {
		goalSelector.addGoal(2, new MeleeAttackGoal(this, 1, false));
		targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers());
		// Targets only players here; Minecraft's zombie also hunts villagers and iron golems.
		targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}
	@Override public void tick() {
		super.tick();
		// Converts outright at 900 ticks, whereas Minecraft shakes for the last 300 first.
		if (!level().isClientSide && isAlive() && convertsInWater() && (inWaterTime = isUnderWater() ? inWaterTime + 1 : 0) >= 900) doUnderWaterConversion();
	}
	protected boolean convertsInWater() { return true; }
	protected void doUnderWaterConversion() { convertTo(EntityType.DROWNED, true); }
	protected SoundEvent getStepSound() { return null; }
}
