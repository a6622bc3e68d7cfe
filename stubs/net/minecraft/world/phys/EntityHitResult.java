// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

/**
 * Drops location; Minecraft's keeps it.
 */
public class EntityHitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity, Vec3 location) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
