/*
 * Generates the mod's global loot modifier data in the "silly" namespace. The NeoForge base class
 * calls start() during data generation. Each add() call pairs an entry name with an
 * AddItemModifier that holds one item and a single LootTableIdCondition. That condition limits the
 * modifier to one vanilla chest loot table.
 */
package aaah.loere_dami.silly.datagen;

import aaah.loere_dami.silly.block.ModBlocks;
import aaah.loere_dami.silly.item.ModItems;
import aaah.loere_dami.silly.loot.AddItemModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "silly");
    }

    @Override
    protected void start() {
        // The chest tables are vanilla ones, so withDefaultNamespace puts them in the minecraft
        // namespace rather than "silly".
        add("reactive_slime_in_bastion",
            new AddItemModifier(new LootItemCondition[] {
            new LootTableIdCondition.Builder(ResourceLocation.withDefaultNamespace("chests/bastion_other")).build()},
                ModItems.ReactiveSlimeBall.get()));

        // The honey comes from the block's item form via asItem(), so it depends on
        // ReactiveHoneyBlock having a registered item.
        add("reactive_honey_in_bastion",
            new AddItemModifier(new LootItemCondition[] {
            new LootTableIdCondition.Builder(ResourceLocation.withDefaultNamespace("chests/bastion_treasury")).build()},
                ModBlocks.ReactiveHoneyBlock.asItem()));

        add("cheeseball_in_end_treasury",
            new AddItemModifier(new LootItemCondition[] {
            new LootTableIdCondition.Builder(ResourceLocation.withDefaultNamespace("chests/end_city_treasure")).build()},
                ModItems.CheeseBall.get()));
    }
}
