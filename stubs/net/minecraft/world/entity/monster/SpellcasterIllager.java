// Stand-in for Minecraft's net.minecraft.world.entity.monster.SpellcasterIllager: an illager casting spells.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
	/**
	 * Not saved here, unlike Minecraft, which stores it in the entity's save data.
	 */
	protected int spellCastingTickCount;
	/**
	 * A plain field here, while Minecraft syncs the spell to clients through entity data.
	 */
	private IllagerSpell currentSpell = IllagerSpell.NONE;
	protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) { super(type, level); }
	public boolean isCastingSpell() { return currentSpell != IllagerSpell.NONE; }
	public void setIsCastingSpell(IllagerSpell spell) { currentSpell = spell; }
	@Override protected void serverAiStep() { super.serverAiStep(); if (spellCastingTickCount > 0) spellCastingTickCount--; }
	protected abstract SoundEvent getCastingSoundEvent();
	public enum IllagerSpell { NONE, SUMMON_VEX, FANGS, WOLOLO, DISAPPEAR, BLINDNESS }

	protected class SpellcasterCastingSpellGoal extends Goal {
		public SpellcasterCastingSpellGoal() { setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
		@Override public boolean canUse() { return spellCastingTickCount > 0; }
		@Override public void start() { getNavigation().stop(); }
		@Override public void stop() { setIsCastingSpell(IllagerSpell.NONE); }
		@Override public void tick() { if (getTarget() != null) getLookControl().setLookAt(getTarget(), 10, 10); }
	}
	protected abstract class SpellcasterUseSpellGoal extends Goal {
		protected int attackWarmupDelay, nextAttackTickCount;
		@Override public boolean canUse() { return getTarget() != null && getTarget().isAlive() && !isCastingSpell() && tickCount >= nextAttackTickCount; }
		@Override public boolean canContinueToUse() { return getTarget() != null && getTarget().isAlive() && attackWarmupDelay > 0; }
		@Override public void start() {
			attackWarmupDelay = getCastWarmupTime();
			spellCastingTickCount = getCastingTime();
			nextAttackTickCount = tickCount + getCastingInterval();
			// Plays even a null prepare sound, whereas Minecraft skips a null one.
			playSound(getSpellPrepareSound(), 1, 1);
			setIsCastingSpell(getSpell());
		}
		@Override public void tick() { if (--attackWarmupDelay == 0) { performSpellCasting(); playSound(getCastingSoundEvent(), 1, 1); } }
		protected abstract void performSpellCasting();
		protected int getCastWarmupTime() { return 20; }
		protected abstract int getCastingTime();
		protected abstract int getCastingInterval();
		protected abstract SoundEvent getSpellPrepareSound();
		protected abstract IllagerSpell getSpell();
	}
}
