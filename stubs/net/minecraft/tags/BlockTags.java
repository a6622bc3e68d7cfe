// Host stand-in (Minecraft/NeoForge).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Defines only three of the game's block tags.
 */
public class BlockTags {
    public static final TagKey<Block> CANDLES = create(ResourceLocation.withDefaultNamespace("candles"));
    public static final TagKey<Block> CANDLE_CAKES = create(ResourceLocation.withDefaultNamespace("candle_cakes"));
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create(ResourceLocation.withDefaultNamespace("mineable/pickaxe"));

    public static TagKey<Block> create(ResourceLocation location) {
        return new TagKey<>(Registries.BLOCK, location);
    }
}
