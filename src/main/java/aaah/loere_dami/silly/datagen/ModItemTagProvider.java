/*
 * Generates item tag data for the "silly" namespace. It fills the mod's own dye tag with the
 * vanilla dyes, and it appends the mod's candle block items to the vanilla candles item tag. The
 * base ItemTagsProvider calls addTags during data generation and writes the files. The base
 * constructor needs the block-tag lookup so that item tags can copy block tags, but addTags here
 * only adds items directly.
 */
package aaah.loere_dami.silly.datagen;

import aaah.loere_dami.silly.block.ModBlocks;
import aaah.loere_dami.silly.util.ModTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * existingFileHelper may be null, as the annotation allows. The other three arguments are
     * passed to the base constructor unchanged, together with the "silly" namespace.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "silly", existingFileHelper);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // All sixteen vanilla dyes are listed item by item rather than by pulling in another tag.
        // The generated tag therefore holds exactly these sixteen entries, plus anything other
        // data packs merge into the same tag id.
        tag(ModTags.Items.DYES).add(
                Items.WHITE_DYE,
                Items.LIGHT_GRAY_DYE,
                Items.GRAY_DYE,
                Items.BLACK_DYE,
                Items.BROWN_DYE,
                Items.RED_DYE,
                Items.ORANGE_DYE,
                Items.YELLOW_DYE,
                Items.LIME_DYE,
                Items.GREEN_DYE,
                Items.CYAN_DYE,
                Items.LIGHT_BLUE_DYE,
                Items.BLUE_DYE,
                Items.PURPLE_DYE,
                Items.MAGENTA_DYE,
                Items.PINK_DYE);

        // These entries are appended to the vanilla candles tag, since tag() adds to that tag
        // rather than replacing it. There are seventeen variants, the plain one plus sixteen
        // colours, and each supplies a gag candle and a fake candle, for 34 items. Every block
        // needs a registered item form, because asItem() on a block without one gives air instead.
        tag(ItemTags.CANDLES).add(
                ModBlocks.GagCandleBlock.asItem(),
                ModBlocks.FakeCandleBlock.asItem(),
                ModBlocks.WhiteGagCandleBlock.asItem(),
                ModBlocks.WhiteFakeCandleBlock.asItem(),
                ModBlocks.LightGrayGagCandleBlock.asItem(),
                ModBlocks.LightGrayFakeCandleBlock.asItem(),
                ModBlocks.GrayGagCandleBlock.asItem(),
                ModBlocks.GrayFakeCandleBlock.asItem(),
                ModBlocks.BlackGagCandleBlock.asItem(),
                ModBlocks.BlackFakeCandleBlock.asItem(),
                ModBlocks.BrownGagCandleBlock.asItem(),
                ModBlocks.BrownFakeCandleBlock.asItem(),
                ModBlocks.RedGagCandleBlock.asItem(),
                ModBlocks.RedFakeCandleBlock.asItem(),
                ModBlocks.OrangeGagCandleBlock.asItem(),
                ModBlocks.OrangeFakeCandleBlock.asItem(),
                ModBlocks.YellowGagCandleBlock.asItem(),
                ModBlocks.YellowFakeCandleBlock.asItem(),
                ModBlocks.LimeGagCandleBlock.asItem(),
                ModBlocks.LimeFakeCandleBlock.asItem(),
                ModBlocks.GreenGagCandleBlock.asItem(),
                ModBlocks.GreenFakeCandleBlock.asItem(),
                ModBlocks.CyanGagCandleBlock.asItem(),
                ModBlocks.CyanFakeCandleBlock.asItem(),
                ModBlocks.LightBlueGagCandleBlock.asItem(),
                ModBlocks.LightBlueFakeCandleBlock.asItem(),
                ModBlocks.BlueGagCandleBlock.asItem(),
                ModBlocks.BlueFakeCandleBlock.asItem(),
                ModBlocks.PurpleGagCandleBlock.asItem(),
                ModBlocks.PurpleFakeCandleBlock.asItem(),
                ModBlocks.MagentaGagCandleBlock.asItem(),
                ModBlocks.MagentaFakeCandleBlock.asItem(),
                ModBlocks.PinkGagCandleBlock.asItem(),
                ModBlocks.PinkFakeCandleBlock.asItem());
    }
}
