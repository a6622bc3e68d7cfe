/*
 * Defines a block that, on the server, renews the status effects of any living entity standing on
 * it. Each call to stepOn rebuilds up to five of the entity's effects with one extra tick of
 * duration. Rarely, an effect instead gains twenty ticks and one amplifier level.
 */
package aaah.loere_dami.silly.block.custom;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class JellyBeanBlock extends Block {
    public JellyBeanBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void stepOn(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Entity entity) {
        super.stepOn(level, pos, state, entity);
        // Returns early on the client, so the random roll and the effect changes happen once, on
        // the server.
        if (level.isClientSide) return;
        if (entity instanceof LivingEntity livingEntity) {
            // Extends up to five active effects; rarely also raises their amplifier
            Collection<MobEffectInstance> mobEffects = livingEntity.getActiveEffects().stream().limit(5).toList();
            // toList copies the effects into a new list first. Because of that, addEffect can
            // replace entries on the entity without disturbing this loop.
            for (MobEffectInstance mobEffect : mobEffects) {
                // This is a 1-in-1000 roll per effect per call. For example, Speed 0 with 200
                // ticks left becomes Speed 1 with 220 ticks.
                if (level.random.nextFloat() < 0.001F) {
                    livingEntity.addEffect(new MobEffectInstance(mobEffect.getEffect(), mobEffect.getDuration() + 20, mobEffect.getAmplifier() + 1, mobEffect.isAmbient(), mobEffect.isVisible()));
                } else {
                    // The usual case adds one tick. Since stepOn repeats while the entity stays on
                    // the block, the effect's remaining time drains more slowly.
                    livingEntity.addEffect(new MobEffectInstance(mobEffect.getEffect(), mobEffect.getDuration() + 1, mobEffect.getAmplifier(), mobEffect.isAmbient(), mobEffect.isVisible()));
                }

            }
        }

    }


}
