// Host stand-in (Minecraft/NeoForge).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Defines only the candles tag of the game's many item tags.
 */
public class ItemTags {
    public static final TagKey<Item> CANDLES = create(ResourceLocation.withDefaultNamespace("candles"));

    public static TagKey<Item> create(ResourceLocation location) {
        return new TagKey<>(Registries.ITEM, location);
    }
}
