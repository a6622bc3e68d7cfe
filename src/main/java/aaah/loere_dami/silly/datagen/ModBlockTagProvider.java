/*
 * Adds this mod's blocks to three vanilla block tags during data generation. Both candle families,
 * gag and fake, go into the candle tag, each as one uncolored block plus sixteen colors, which
 * makes 34 entries. Their matching candle cakes, also 34, go into the candle cake tag, and the
 * jelly bean block goes into the pickaxe-mineable tag. Anything in the game or in data packs that
 * tests these tags then treats the listed blocks like their vanilla counterparts.
 */
package aaah.loere_dami.silly.datagen;

import aaah.loere_dami.silly.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * The base provider waits for lookupProvider to complete and then hands the result to addTags.
     * Because of that, tag building never runs before the registries are available.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "silly", existingFileHelper);
    }

    /**
     * Every get() here needs the ModBlocks entries to be registered already, which data generation
     * ensures. The tag builders append without replacing, so the written files add to vanilla's
     * contents instead of overwriting them.
     */
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Tag membership has no order and no count. Listing a block twice would change nothing,
        // and the sequence here has no effect.
        this.tag(BlockTags.CANDLES)
                .add(
                        ModBlocks.GagCandleBlock.get(),
                        ModBlocks.FakeCandleBlock.get(),
                        ModBlocks.WhiteGagCandleBlock.get(),
                        ModBlocks.LightGrayGagCandleBlock.get(),
                        ModBlocks.GrayGagCandleBlock.get(),
                        ModBlocks.BlackGagCandleBlock.get(),
                        ModBlocks.BrownGagCandleBlock.get(),
                        ModBlocks.RedGagCandleBlock.get(),
                        ModBlocks.OrangeGagCandleBlock.get(),
                        ModBlocks.YellowGagCandleBlock.get(),
                        ModBlocks.LimeGagCandleBlock.get(),
                        ModBlocks.GreenGagCandleBlock.get(),
                        ModBlocks.CyanGagCandleBlock.get(),
                        ModBlocks.LightBlueGagCandleBlock.get(),
                        ModBlocks.BlueGagCandleBlock.get(),
                        ModBlocks.PurpleGagCandleBlock.get(),
                        ModBlocks.MagentaGagCandleBlock.get(),
                        ModBlocks.PinkGagCandleBlock.get(),
                        ModBlocks.WhiteFakeCandleBlock.get(),
                        ModBlocks.LightGrayFakeCandleBlock.get(),
                        ModBlocks.GrayFakeCandleBlock.get(),
                        ModBlocks.BlackFakeCandleBlock.get(),
                        ModBlocks.BrownFakeCandleBlock.get(),
                        ModBlocks.RedFakeCandleBlock.get(),
                        ModBlocks.OrangeFakeCandleBlock.get(),
                        ModBlocks.YellowFakeCandleBlock.get(),
                        ModBlocks.LimeFakeCandleBlock.get(),
                        ModBlocks.GreenFakeCandleBlock.get(),
                        ModBlocks.CyanFakeCandleBlock.get(),
                        ModBlocks.LightBlueFakeCandleBlock.get(),
                        ModBlocks.BlueFakeCandleBlock.get(),
                        ModBlocks.PurpleFakeCandleBlock.get(),
                        ModBlocks.MagentaFakeCandleBlock.get(),
                        ModBlocks.PinkFakeCandleBlock.get()
                );

        // The cake entries are listed color by color, alternating between the gag and fake
        // variants. This pairing has no effect on the result.
        this.tag(BlockTags.CANDLE_CAKES)
                .add(
                        ModBlocks.GagCakeCandleBlock.get(),
                        ModBlocks.FakeCakeCandleBlock.get(),
                        ModBlocks.WhiteGagCakeCandleBlock.get(),
                        ModBlocks.WhiteFakeCakeCandleBlock.get(),
                        ModBlocks.LightGrayGagCakeCandleBlock.get(),
                        ModBlocks.LightGrayFakeCakeCandleBlock.get(),
                        ModBlocks.GrayGagCakeCandleBlock.get(),
                        ModBlocks.GrayFakeCakeCandleBlock.get(),
                        ModBlocks.BlackGagCakeCandleBlock.get(),
                        ModBlocks.BlackFakeCakeCandleBlock.get(),
                        ModBlocks.BrownGagCakeCandleBlock.get(),
                        ModBlocks.BrownFakeCakeCandleBlock.get(),
                        ModBlocks.RedGagCakeCandleBlock.get(),
                        ModBlocks.RedFakeCakeCandleBlock.get(),
                        ModBlocks.OrangeGagCakeCandleBlock.get(),
                        ModBlocks.OrangeFakeCakeCandleBlock.get(),
                        ModBlocks.YellowGagCakeCandleBlock.get(),
                        ModBlocks.YellowFakeCakeCandleBlock.get(),
                        ModBlocks.LimeGagCakeCandleBlock.get(),
                        ModBlocks.LimeFakeCakeCandleBlock.get(),
                        ModBlocks.GreenGagCakeCandleBlock.get(),
                        ModBlocks.GreenFakeCakeCandleBlock.get(),
                        ModBlocks.CyanGagCakeCandleBlock.get(),
                        ModBlocks.CyanFakeCakeCandleBlock.get(),
                        ModBlocks.LightBlueGagCakeCandleBlock.get(),
                        ModBlocks.LightBlueFakeCakeCandleBlock.get(),
                        ModBlocks.BlueGagCakeCandleBlock.get(),
                        ModBlocks.BlueFakeCakeCandleBlock.get(),
                        ModBlocks.PurpleGagCakeCandleBlock.get(),
                        ModBlocks.PurpleFakeCakeCandleBlock.get(),
                        ModBlocks.MagentaGagCakeCandleBlock.get(),
                        ModBlocks.MagentaFakeCakeCandleBlock.get(),
                        ModBlocks.PinkGagCakeCandleBlock.get(),
                        ModBlocks.PinkFakeCakeCandleBlock.get()
                );

        // Only the jelly bean block is marked for pickaxes. The reactive slime and honey blocks
        // are not in this tag, so they keep whatever mining rules their own properties give them.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.JellyBeanBlockBlock.get());
    }
}
