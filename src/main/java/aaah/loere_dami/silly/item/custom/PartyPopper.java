/*
 * Single-use party popper: on the server use plays a sound, starts a two-second cooldown and
 * removes one popper; on the client it sprays 100 confetti particles from in front of the player.
 * Since use runs on both sides, each half happens only where it applies, and the particles are
 * added to the client's own level, so only the user sees them.
 */
package aaah.loere_dami.silly.item.custom;

import aaah.loere_dami.silly.particle.ModParticles;
import aaah.loere_dami.silly.sound.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class PartyPopper extends Item {
    public PartyPopper(Properties properties) {
        super(properties);
    }
    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        if (!level.isClientSide()) {
            level.playSound(null, player.blockPosition().above(), ModSounds.PARTY_POPPER.get(), SoundSource.PLAYERS, 2F, (level.random.nextFloat() * 0.1F) - 1F);
            // 40 ticks is two seconds.
            player.getCooldowns().addCooldown(this, 40);
            if (!player.hasInfiniteMaterials()) player.getItemInHand(usedHand).shrink(1);
        } else {
            spawnHandParticles(level, player);
        }
        return InteractionResultHolder.success(player.getItemInHand(usedHand));
    }

    /**
     * Static, so it can be called without an item instance; it only spawns particles into the
     * given level and changes no game state.
     */
    public static void spawnHandParticles(Level level, Player player) {
        int particleCount = 100;
        // Spawn point is 0.7 blocks below the eyes and half a block ahead along the look
        // direction.
        Vec3 handPosition = player.getEyePosition()
                .subtract(0, 0.5, 0)
                .add(player.getLookAngle().scale(0.5))
                .add(0, -0.2, 0);
        for (int i = 0; i < particleCount; i++) {
            // Each particle's velocity is the player's own motion plus the look vector plus a
            // random direction of length 0.5, with yaw and pitch each drawn from 0 to 360 degrees.
            // Standing still and looking along +x, every velocity is (1, 0, 0) offset by up to 0.5
            // in any direction, so the confetti sprays forward in a spread.
            Vec3 direction = player.getDeltaMovement()
                    .add(player.getLookAngle())
                    .add(Vec3.directionFromRotation(
                            level.random.nextFloat() * 360,
                            level.random.nextFloat() * 360
                    ).scale(0.5));
            level.addParticle(ModParticles.CONFETTI_PARTICLES.get(), handPosition.x, handPosition.y, handPosition.z, direction.x, direction.y, direction.z);
        }
    }
}
