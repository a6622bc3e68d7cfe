/*
 * Dispenser action for a popper item that uses up one item and sends a burst of confetti out of
 * the dispenser's front. The spawn helper plays a sound and sends 100 confetti particles from a
 * point two blocks in front of the dispenser. Each piece moves along the facing direction, plus a
 * random offset.
 */
package aaah.loere_dami.silly.util.DispenserBehaviour;

import aaah.loere_dami.silly.particle.ModParticles;
import aaah.loere_dami.silly.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class PartyPopperDispenserBehaviour implements DispenseItemBehavior {
    @Override
    public @NotNull ItemStack dispense(BlockSource blockSource, @NotNull ItemStack itemStack) {
        ServerLevel level = blockSource.level();
        BlockPos pos = blockSource.pos();
        Direction direction = blockSource.state().getValue(DispenserBlock.FACING);
        // The helper sends particles through the server level, so it only runs when the level is
        // not client-side.
        if (!level.isClientSide) {
            spawnDispenserParticles(level, pos, direction);
        }
        // One item is used up on each dispense, whether or not particles were sent.
        itemStack.shrink(1);
        return itemStack;
    }

    public static void spawnDispenserParticles(ServerLevel level, BlockPos dispenserPos, Direction direction) {
        // Starts at the dispenser's block centre and moves two blocks along the facing normal.
        // Facing north from (0,64,0) gives (0.5, 64.5, -1.5).
        Vec3 particleOrigin = Vec3.atCenterOf(dispenserPos).add(Vec3.atLowerCornerOf(direction.getNormal()).scale(2));
        // The sound plays at the block that contains the particle origin, found by flooring each
        // coordinate.
        level.playSound(null, new BlockPos((int) Math.floor(particleOrigin.x), (int) Math.floor(particleOrigin.y), (int) Math.floor(particleOrigin.z)), ModSounds.PARTY_POPPER.get(), SoundSource.BLOCKS, 2, level.random.nextFloat() * 0.1f - 1.0f);
        int particleCount = 100;
        for (int i = 0; i < particleCount; i++) {
            // A random direction of length 0.5 is added to the unit facing vector, so each piece's
            // speed falls between 0.5 and 1.5 and the burst spreads around the facing axis.
            Vec3 randomDirection = Vec3.directionFromRotation(level.random.nextFloat() * 360, level.random.nextFloat() * 360).scale(0.5);
            Vec3 velocity = new Vec3(direction.getStepX(), direction.getStepY(), direction.getStepZ()).add(randomDirection);
            // With a count of 0, the three offset arguments are used as the particle's velocity,
            // scaled by the final speed of 1, rather than as a spawn spread.
            level.sendParticles(ModParticles.CONFETTI_PARTICLES.get(), particleOrigin.x, particleOrigin.y, particleOrigin.z, 0,
                    velocity.x, velocity.y, velocity.z, 1);
        }
    }
}
