/*
 * Item used on a living entity that, on the server, rolls a chance to trap the target or to
 * backfire on the user. On a hit the target gets weakness and mining fatigue and the sound plays
 * at the target; on a backfire the player gets the same effects and a four-times-longer cooldown.
 * Either way one trap is used up unless the player has infinite materials, while a use during
 * cooldown reports success without rolling or consuming anything.
 */
package aaah.loere_dami.silly.item.custom;

import aaah.loere_dami.silly.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class FingerTrap extends Item {
    public FingerTrap(Properties properties) {
        super(properties);
    }
    @NotNull
    @Override
    public InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player player, @NotNull LivingEntity interactionTarget, @NotNull InteractionHand usedHand) {
        if(!player.level().isClientSide) {
            if(player.getCooldowns().isOnCooldown(stack.getItem())) {
                return InteractionResult.SUCCESS;
            }
            // nextFloat is uniform in [0, 1), so values above 0.2, about 80% of rolls, count as a
            // hit on the target.
            if(player.level().random.nextFloat() > 0.2) {
                player.level().playSound(null, new BlockPos(interactionTarget.getBlockX(), interactionTarget.getBlockY() + 1, interactionTarget.getBlockZ()),
                        ModSounds.FINGER_TRAP_HIT.get(), SoundSource.PLAYERS, 1F, (player.level().random.nextFloat() * 0.1F) + 1F);

                // 800 ticks is 40 seconds; amplifier 6 is effect level VII.
                interactionTarget.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 800, 6));
                interactionTarget.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 800, 6));
                // Cooldown after a hit is 200 ticks (10 s), against 800 ticks (40 s) after a
                // backfire.
                player.getCooldowns().addCooldown(this, 200);
            } else {
                player.level().playSound(null, new BlockPos(player.getBlockX(), player.getBlockY() + 1, player.getBlockZ()),
                        ModSounds.FINGER_TRAP_FAILED.get(), SoundSource.PLAYERS, 1F, (player.level().random.nextFloat() * 0.1F) + 1F);

                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 800, 6));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 800, 6));
                player.getCooldowns().addCooldown(this, 800);
            }
            // Creative players have infinite materials, so they keep the trap.
            if (!player.hasInfiniteMaterials()) stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
