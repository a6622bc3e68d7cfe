// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /**
     * Minecraft's conditions have no toJson; they serialize through codecs.
     */
    JsonObject toJson();
}
