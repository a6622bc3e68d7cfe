// Host stand-in (Minecraft/NeoForge).
package net.minecraft.data.loot;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

/**
 * Collects one loot table per block, then emits each under blocks/<name>. Unlike Minecraft, this
 * stub ignores the explosion-resistant set and the feature flags, and dropSelf adds no
 * explosion-survival condition. createCandleDrops drops one candle whatever the candle count.
 * Tables are keyed by block rather than by loot-table key, so a block marked to drop nothing still
 * needs a table.
 */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final HolderLookup.Provider registries;
    private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(block, table);
    }

    public void dropSelf(Block block) {
        dropOther(block, block);
    }

    public void dropOther(Block block, ItemLike drop) {
        add(block, LootTable.lootTable().withEntry(LootItem.lootTableItem(drop)));
    }

    protected LootTable.Builder createCandleDrops(Block candle) {
        return LootTable.lootTable().withEntry(LootItem.lootTableItem(candle));
    }

    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        JsonObject decay = new JsonObject();
        decay.addProperty("function", "minecraft:explosion_decay");
        return entry.apply(decay);
    }

    // The block itself when mined with silk touch, else the other entry
    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder otherwise) {
        JsonObject silkTouch = new JsonObject();
        silkTouch.addProperty("condition", "minecraft:match_tool");
        silkTouch.addProperty("enchantment", "minecraft:silk_touch");
        JsonObject notSilkTouch = new JsonObject();
        notSilkTouch.addProperty("condition", "minecraft:inverted");
        notSilkTouch.add("term", silkTouch);
        return LootTable.lootTable().withEntry(LootItem.lootTableItem(block).when(silkTouch)).withEntry(otherwise.when(notSilkTouch));
    }

    // Each known block must have exactly one table, under blocks/<name>
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(block);
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (table == null) throw new IllegalStateException("Missing loot table for " + id);
            output.accept(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Loot tables for unknown blocks: " + map.keySet());
    }
}
