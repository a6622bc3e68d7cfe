// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly; in Minecraft, Sheep extends Animal.
 */
public class Sheep extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final LookControl lookControl = new LookControl();

    public Sheep(Level level) {
        super(level, 0.9F, 1.3F);
    }

    public LookControl getLookControl() {
        return lookControl;
    }
}
