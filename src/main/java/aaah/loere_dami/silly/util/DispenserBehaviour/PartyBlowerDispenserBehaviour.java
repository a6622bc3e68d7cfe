/*
 * Dispenser action for a blower item that shoves an entity standing in front of the dispenser. It
 * searches the block the dispenser faces, picks one entity there at random and leaves players
 * alone. Any other entity is pushed along the facing direction while a sound plays, and the stack
 * takes one point of damage. The stack is replaced by an empty one once its damage reaches its
 * maximum.
 */
package aaah.loere_dami.silly.util.DispenserBehaviour;

import aaah.loere_dami.silly.sound.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class PartyBlowerDispenserBehaviour implements DispenseItemBehavior {
    @Override
    public @NotNull ItemStack dispense(BlockSource blockSource, @NotNull ItemStack itemStack) {
        ServerLevel level = blockSource.level();
        BlockPos pos = blockSource.pos();
        Direction direction = blockSource.state().getValue(DispenserBlock.FACING);
        BlockPos checkPos = pos.relative(direction);

        // The faced block's box is grown by 0.25 on every side, so entities slightly overlapping
        // the block are also found.
        AABB checkBox = new AABB(checkPos).inflate(0.25);
        List<Entity> entities = level.getEntities(null, checkBox);

        if (!entities.isEmpty()) {
            // Picks a uniformly random index from 0 to size minus 1.
            Entity selectedEntity = entities.get((int) (Math.random() * entities.size()));
            if (selectedEntity == null) {
                return itemStack;
            }
            // A player being picked ends the dispense with no sound, no push and no wear, even
            // when other entities are in the box.
            if (selectedEntity instanceof Player) {
                return itemStack;
            }
            level.playSound(null, checkPos, ModSounds.PARTY_BLOWER.get(), SoundSource.BLOCKS, 2, level.random.nextFloat() * 0.1f - 1.0f);
            // Living entities get a stronger push (1.2) than items or other entities (1.0),
            // applied as a unit step along the facing axis.
            double velocity = selectedEntity instanceof LivingEntity ? 1.2 : 1.0;
            Vec3 directionVec = Vec3.atLowerCornerOf(direction.getNormal()).scale(velocity);
            selectedEntity.addDeltaMovement(directionVec);
            itemStack.setDamageValue(itemStack.getDamageValue() + 1);
            // Only exact equality with the maximum empties the stack.
            if (itemStack.getDamageValue() == itemStack.getMaxDamage()) {
                itemStack = ItemStack.EMPTY;
            }
        }

        // With no entities found, the stack comes back unchanged and undamaged.
        return itemStack;
    }
}
