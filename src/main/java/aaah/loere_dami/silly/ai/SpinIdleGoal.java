/*
 * Spins a sheep named "jeb_" in place while its squared velocity stays under 0.1, turning it 20
 * degrees each tick and aiming its look control along the new heading; continuation re-runs the
 * start check every tick.
 */
package aaah.loere_dami.silly.ai;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Sheep;

public class SpinIdleGoal extends Goal {
    private final Sheep sheep;

    public SpinIdleGoal(Sheep sheep) {
        this.sheep = sheep;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (sheep.hasCustomName() && "jeb_".equals(Objects.requireNonNull(sheep.getCustomName()).getString())) {
            // A squared length under 0.1 means a speed below about 0.316 blocks per tick.
            return sheep.getDeltaMovement().lengthSqr() < 0.1; // Only idle if not moving
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        return canUse();
    }

    @Override
    public void start() {
    }

    @Override
    public void tick() {
        float spinSpeed = 20.0F;
        float currentY = sheep.getYRot();
        // Wraps the heading, e.g. 350 + 20 = 370 becomes 10.
        float newY = (currentY + spinSpeed) % 360.0F;

        sheep.setYRot(newY);

        // Look toward the new facing direction
        LookControl lookControl = sheep.getLookControl();
        // Targets a point one block ahead at head height; a heading of 0 aims at z + 1.
        lookControl.setLookAt(sheep.getX() - Math.sin(Math.toRadians(newY)),
                sheep.getY() + 1.3,
                sheep.getZ() + Math.cos(Math.toRadians(newY)));
    }

    @Override
    public void stop() {
    }
}
