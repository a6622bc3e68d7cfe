// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
