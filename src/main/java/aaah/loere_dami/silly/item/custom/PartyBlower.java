/*
 * Item that plays a sound and shoves the nearest pickable non-player entity in front of the player
 * along the look direction, spending one durability point per shove. use builds a two-block ray
 * from the eyes and a search box around it, getEntityLookingAt picks the closest entity the ray
 * crosses, and use then adds velocity and damages the stack. All world effects run on the server
 * only.
 */
package aaah.loere_dami.silly.item.custom;

import aaah.loere_dami.silly.sound.ModSounds;

import java.util.List;
import java.util.Optional;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.NotNull;

public class PartyBlower extends Item {
    public PartyBlower(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        if (!level.isClientSide()) {
            level.playSound(null, player.blockPosition().above(), ModSounds.PARTY_BLOWER.get(), SoundSource.PLAYERS, 10F, (level.random.nextFloat() * 0.1F) + 1F);
            // The sound and one-second cooldown apply even when nothing is hit.
            player.getCooldowns().addCooldown(this, 20);

            double range = 2.0;
            Vec3 start = player.getEyePosition(1.0F);
            Vec3 look = player.getLookAngle();
            // The look vector has length 1, so end is 2 blocks ahead. Looking along +x from eyes
            // at (0, 1.62, 0) gives end (2, 1.62, 0), and inflating by 1 makes a search box of x
            // -1..3, y 0.62..2.62, z -1..1.
            Vec3 end = start.add(look.scale(range));

            AABB boundingBox = new AABB(start, end).inflate(1.0);
            EntityHitResult entityHitResult = getEntityLookingAt(level, player, start, end, boundingBox);

            if(entityHitResult != null) {
                Entity target = entityHitResult.getEntity();

                // Players are never pushed and cost no durability; the method returns early.
                if(target instanceof Player)
                    return InteractionResultHolder.success(player.getItemInHand(usedHand));

                // Velocity is in blocks per tick and is added to the target's current motion: 1.5
                // along the look direction, or 3 when sprinting.
                Vec3 pushVelocity = look.scale(player.isSprinting() ? 3 : 1.5D);
                target.setDeltaMovement(target.getDeltaMovement().add(pushVelocity));

                if(!player.hasInfiniteMaterials()) {
                    // hurtAndBreak empties the held stack when the last durability point goes; the
                    // NeoForge destroy-item event then gets a fresh default instance because the
                    // held stack is already empty.
                    player.getItemInHand(usedHand).hurtAndBreak(1, player, LivingEntity.getSlotForHand(usedHand));
                    if (player.getItemInHand(usedHand).isEmpty()) {
                        EventHooks.onPlayerDestroyItem(player, this.getDefaultInstance(), usedHand);
                    }
                }
            }
        }
        return InteractionResultHolder.success(player.getItemInHand(usedHand));
    }

    /**
     * Returns the entity whose bounding box, grown by 0.5 on each side, the start-to-end segment
     * enters closest to start, or null when no candidate in the search box is crossed. The user is
     * excluded both by the except argument and by the predicate. Squared distances are compared,
     * which keeps the same order as real distances without a square root.
     */
    private EntityHitResult getEntityLookingAt(Level level, Player player, Vec3 start, Vec3 end, AABB boundingBox) {
        EntityHitResult result = null;
        double closestDistance = Double.MAX_VALUE;

        List<Entity> entities = level.getEntities(player, boundingBox,
                entity -> entity.isPickable() && entity != player);

        for (Entity entity : entities) {
            AABB entityBox = entity.getBoundingBox().inflate(0.5);
            Optional<Vec3> hit = entityBox.clip(start, end);
            if (hit.isPresent()) {
                double distance = start.distanceToSqr(hit.get());
                if (distance < closestDistance) {
                    closestDistance = distance;
                    result = new EntityHitResult(entity, hit.get());
                }
            }
        }
        return result;
    }
}
