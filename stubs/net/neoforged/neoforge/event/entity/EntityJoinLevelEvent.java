// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class EntityJoinLevelEvent extends Event {
    private final Entity entity;

    public EntityJoinLevelEvent(Entity entity, Level level) {
        // The level is dropped; NeoForge's event keeps it for getLevel.
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
