// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.living.MobEffectEvent: effect events; Applicable is posted by LivingEntity.addEffect to let listeners refuse an effect.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
public abstract class MobEffectEvent extends LivingEvent {
    protected final MobEffectInstance effectInstance;
    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
    public MobEffectInstance getEffectInstance() { return effectInstance; }
    public static class Applicable extends MobEffectEvent {
        public enum Result { APPLY, DEFAULT, DO_NOT_APPLY }
        private Result result = Result.DEFAULT;
        public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
    }
}
