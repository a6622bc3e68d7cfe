/*
 * Generates the block loot tables for this mod's blocks during data generation. generate maps each
 * gag and fake candle to the vanilla candle loot, makes every candle cake drop air, and makes
 * three blocks drop themselves. getKnownBlocks supplies every block in ModBlocks.BLOCKS as the set
 * that must end up with a table. The base class builds the tables from both, so adding a block to
 * the registry without an entry here breaks the data run. createMultipleOreDrops is a reusable
 * builder for ranged, Fortune-boosted drops.
 */
package aaah.loere_dami.silly.datagen;

import aaah.loere_dami.silly.block.ModBlocks;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    /**
     * The empty set means no item is exempt from explosion decay. Passing every feature flag means
     * no block is skipped as disabled when tables are checked and written.
     */
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * Each ModBlocks entry is resolved with get(). This only works because data generation runs
     * after the blocks are registered.
     */
    @Override
    protected void generate() {
        // createCandleDrops follows the block's candle-count state, so a block holding several
        // candles drops that many. It also applies explosion decay.
        add(ModBlocks.GagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.WhiteGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.LightGrayGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.GrayGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.BlackGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.BrownGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.RedGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.OrangeGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.YellowGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.LimeGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.GreenGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.CyanGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.LightBlueGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.BlueGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.PurpleGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.MagentaGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.PinkGagCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.FakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.FakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.WhiteFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.LightGrayFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.GrayFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.BlackFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.BrownFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.RedFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.OrangeFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.YellowFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.LimeFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.GreenFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.CyanFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.LightBlueFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.BlueFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.PurpleFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.MagentaFakeCandleBlock.get(), this::createCandleDrops);
        add(ModBlocks.PinkFakeCandleBlock.get(), this::createCandleDrops);

        // Air is an empty item, so breaking any of these candle cakes yields no item stack.
        dropOther(ModBlocks.GagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.WhiteGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.LightGrayGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.GrayGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.BlackGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.BrownGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.RedGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.OrangeGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.YellowGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.LimeGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.GreenGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.CyanGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.LightBlueGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.BlueGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.PurpleGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.MagentaGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.PinkGagCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.FakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.WhiteFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.LightGrayFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.GrayFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.BlackFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.BrownFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.RedFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.OrangeFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.YellowFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.LimeFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.GreenFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.CyanFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.LightBlueFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.BlueFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.PurpleFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.MagentaFakeCakeCandleBlock.get(), Items.AIR);
        dropOther(ModBlocks.PinkFakeCakeCandleBlock.get(), Items.AIR);

        // dropSelf gives each of these blocks a table that drops one of its own item.
        dropSelf(ModBlocks.ReactiveSlimeBlock.get());
        dropSelf(ModBlocks.ReactiveHoneyBlock.get());
        dropSelf(ModBlocks.JellyBeanBlockBlock.get());
    }

    /**
     * Builds a table in two branches. With Silk Touch, the block itself drops. Otherwise the item
     * drops with a count picked uniformly between minDrops and maxDrops, scaled by the vanilla ore
     * Fortune bonus, and then reduced by explosion decay.
     */
    protected LootTable.Builder createMultipleOreDrops(Block block, Item item, float minDrops, float maxDrops) {
        // Throws if the enchantment registry is absent from the lookup, and getOrThrow below
        // throws if Fortune is absent.
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        return this.createSilkTouchDispatchTable(block, this.applyExplosionDecay(block, LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(UniformGenerator.between(minDrops, maxDrops))).apply(ApplyBonusCount.addOreBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE)))));
    }

    /**
     * The base class walks this list and throws for any block whose table was never added in
     * generate.
     */
    @NotNull
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference builds an Iterable that opens a fresh stream on every iterator()
        // call, so the list can be walked more than once.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
