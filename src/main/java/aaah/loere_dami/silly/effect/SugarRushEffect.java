/*
 * A mob effect that turns the affected entity's view by a small random amount, whatever the
 * amplifier. Because shouldApplyEffectTickThisTick always returns true, applyEffectTick runs on
 * every tick.
 */
package aaah.loere_dami.silly.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SugarRushEffect extends MobEffect {
    protected SugarRushEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // small random jitter of the view every tick
        livingEntity.absRotateTo(livingEntity.getYRot() + livingEntity.level().random.nextFloat() - 0.5F,
                livingEntity.getXRot() + livingEntity.level().random.nextFloat() - 0.5F);

        // The base result decides whether the effect stays; a false return would remove it.
        return super.applyEffectTick(livingEntity, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
