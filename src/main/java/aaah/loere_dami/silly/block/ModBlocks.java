/*
 * Declares the mod's blocks and gives each one a matching inventory item, all under the "silly"
 * namespace. Every field calls registerBlock, which queues a block supplier in BLOCKS and an item
 * supplier in ModItems.ITEMS under the same name. Nothing is built while this class loads: each
 * supplier runs later, when the game fires the registry event, so the fields hold only
 * DeferredBlock handles until then. The blocks come in candle and cake-candle pairs (gag and fake
 * kinds, a plain version plus sixteen colours each), followed by three single blocks. register
 * must be called with the mod event bus, or none of the queued blocks are created.
 */
package aaah.loere_dami.silly.block;

import aaah.loere_dami.silly.block.custom.FakeCakeCandle;
import aaah.loere_dami.silly.block.custom.FakeCandle;
import aaah.loere_dami.silly.block.custom.GagCakeCandle;
import aaah.loere_dami.silly.block.custom.GagCandle;
import aaah.loere_dami.silly.block.custom.JellyBeanBlock;
import aaah.loere_dami.silly.block.custom.ReactiveHoney;
import aaah.loere_dami.silly.block.custom.ReactiveSlime;
import aaah.loere_dami.silly.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Must stay the first static field. Java runs static initializers in textual order, and every
     * field below calls registerBlock, which uses BLOCKS. If this declaration moved below them,
     * BLOCKS would still be null on those calls and class loading would fail with a
     * NullPointerException.
     */
    public static DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("silly");
    // Blocks

    public static
    DeferredBlock<GagCandle> GagCandleBlock = registerBlock("gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    /**
     * The cake variant gets the DeferredBlock handle of its paired candle rather than the built
     * block. This works because the lambda only runs during registration, when GagCandleBlock has
     * long been assigned and its block already exists. Each gag pair copies vanilla CANDLE or
     * CANDLE_CAKE properties and adds randomTicks, so the game calls the block's random-tick logic
     * on these blocks as it would for crops.
     */
    public static
    DeferredBlock<GagCakeCandle> GagCakeCandleBlock = registerBlock("gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.GagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * Each coloured pair repeats the plain pair's pattern and differs only in registry name and
     * field. Every cake entry must point at the candle of its own colour. Each registry name must
     * be unique within "silly", because the same string is reused for the block and its item. For
     * example, "white_gag_candle" becomes both silly:white_gag_candle in the block registry and a
     * BlockItem of that id.
     */
    public static
    DeferredBlock<GagCandle> WhiteGagCandleBlock = registerBlock("white_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> WhiteGagCakeCandleBlock = registerBlock("white_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.WhiteGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> LightGrayGagCandleBlock = registerBlock("light_gray_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> LightGrayGagCakeCandleBlock = registerBlock("light_gray_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.LightGrayGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> GrayGagCandleBlock = registerBlock("gray_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> GrayGagCakeCandleBlock = registerBlock("gray_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.GrayGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> BlackGagCandleBlock = registerBlock("black_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> BlackGagCakeCandleBlock = registerBlock("black_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.BlackGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> BrownGagCandleBlock = registerBlock("brown_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> BrownGagCakeCandleBlock = registerBlock("brown_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.BrownGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> RedGagCandleBlock = registerBlock("red_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> RedGagCakeCandleBlock = registerBlock("red_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.RedGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> OrangeGagCandleBlock = registerBlock("orange_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> OrangeGagCakeCandleBlock = registerBlock("orange_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.OrangeGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * The coloured pairs run white, light gray, gray, black, brown, red, orange, yellow, lime,
     * green, cyan, light blue, blue, purple, magenta and pink. Adding a colour means adding both a
     * candle entry and a cake entry that names that candle's field.
     */
    public static
    DeferredBlock<GagCandle> YellowGagCandleBlock = registerBlock("yellow_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> YellowGagCakeCandleBlock = registerBlock("yellow_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.YellowGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> LimeGagCandleBlock = registerBlock("lime_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> LimeGagCakeCandleBlock = registerBlock("lime_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.LimeGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> GreenGagCandleBlock = registerBlock("green_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> GreenGagCakeCandleBlock = registerBlock("green_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.GreenGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> CyanGagCandleBlock = registerBlock("cyan_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> CyanGagCakeCandleBlock = registerBlock("cyan_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.CyanGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> LightBlueGagCandleBlock = registerBlock("light_blue_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> LightBlueGagCakeCandleBlock = registerBlock("light_blue_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.LightBlueGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> BlueGagCandleBlock = registerBlock("blue_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> BlueGagCakeCandleBlock = registerBlock("blue_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.BlueGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> PurpleGagCandleBlock = registerBlock("purple_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> PurpleGagCakeCandleBlock = registerBlock("purple_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.PurpleGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> MagentaGagCandleBlock = registerBlock("magenta_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> MagentaGagCakeCandleBlock = registerBlock("magenta_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.MagentaGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<GagCandle> PinkGagCandleBlock = registerBlock("pink_gag_candle", () -> new GagCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<GagCakeCandle> PinkGagCakeCandleBlock = registerBlock("pink_gag_cake_candle",
            () -> new GagCakeCandle(ModBlocks.PinkGagCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * The fake candle series mirrors the gag series exactly: the same CANDLE and CANDLE_CAKE
     * property copies, randomTicks on both, and the same plain-plus-sixteen-colours layout. Only
     * the block classes and the "fake" part of the names differ.
     */
    public static
    DeferredBlock<FakeCandle> FakeCandleBlock = registerBlock("fake_candle", () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    /**
     * Like the gag cake entries, this one passes the candle's handle unqualified, since it is read
     * inside the lambda. The handle FakeCandleBlock is already assigned by the time the lambda
     * runs at registration.
     */
    public static
    DeferredBlock<FakeCakeCandle> FakeCakeCandleBlock = registerBlock("fake_cake_candle",
            () -> new FakeCakeCandle(FakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * From here each fake candle's lambda is split onto its own line. The construction is the same
     * as the plain fake candle above.
     */
    public static
    DeferredBlock<FakeCandle> WhiteFakeCandleBlock = registerBlock("white_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> WhiteFakeCakeCandleBlock = registerBlock("white_fake_cake_candle",
            () -> new FakeCakeCandle(WhiteFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> LightGrayFakeCandleBlock = registerBlock("light_gray_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> LightGrayFakeCakeCandleBlock = registerBlock("light_gray_fake_cake_candle",
            () -> new FakeCakeCandle(LightGrayFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> GrayFakeCandleBlock = registerBlock("gray_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> GrayFakeCakeCandleBlock = registerBlock("gray_fake_cake_candle",
            () -> new FakeCakeCandle(GrayFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> BlackFakeCandleBlock = registerBlock("black_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> BlackFakeCakeCandleBlock = registerBlock("black_fake_cake_candle",
            () -> new FakeCakeCandle(BlackFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> BrownFakeCandleBlock = registerBlock("brown_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> BrownFakeCakeCandleBlock = registerBlock("brown_fake_cake_candle",
            () -> new FakeCakeCandle(BrownFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> RedFakeCandleBlock = registerBlock("red_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> RedFakeCakeCandleBlock = registerBlock("red_fake_cake_candle",
            () -> new FakeCakeCandle(RedFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> OrangeFakeCandleBlock = registerBlock("orange_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> OrangeFakeCakeCandleBlock = registerBlock("orange_fake_cake_candle",
            () -> new FakeCakeCandle(OrangeFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> YellowFakeCandleBlock = registerBlock("yellow_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> YellowFakeCakeCandleBlock = registerBlock("yellow_fake_cake_candle",
            () -> new FakeCakeCandle(YellowFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * Every cake entry in this series must name the candle field of the same colour. For example,
     * LimeFakeCakeCandleBlock takes LimeFakeCandleBlock, not the plain FakeCandleBlock.
     */
    public static
    DeferredBlock<FakeCandle> LimeFakeCandleBlock = registerBlock("lime_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> LimeFakeCakeCandleBlock = registerBlock("lime_fake_cake_candle",
            () -> new FakeCakeCandle(LimeFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> GreenFakeCandleBlock = registerBlock("green_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> GreenFakeCakeCandleBlock = registerBlock("green_fake_cake_candle",
            () -> new FakeCakeCandle(GreenFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> CyanFakeCandleBlock = registerBlock("cyan_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> CyanFakeCakeCandleBlock = registerBlock("cyan_fake_cake_candle",
            () -> new FakeCakeCandle(CyanFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> LightBlueFakeCandleBlock = registerBlock("light_blue_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> LightBlueFakeCakeCandleBlock = registerBlock("light_blue_fake_cake_candle",
            () -> new FakeCakeCandle(LightBlueFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> BlueFakeCandleBlock = registerBlock("blue_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> BlueFakeCakeCandleBlock = registerBlock("blue_fake_cake_candle",
            () -> new FakeCakeCandle(BlueFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> PurpleFakeCandleBlock = registerBlock("purple_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> PurpleFakeCakeCandleBlock = registerBlock("purple_fake_cake_candle",
            () -> new FakeCakeCandle(PurpleFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    public static
    DeferredBlock<FakeCandle> MagentaFakeCandleBlock = registerBlock("magenta_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> MagentaFakeCakeCandleBlock = registerBlock("magenta_fake_cake_candle",
            () -> new FakeCakeCandle(MagentaFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * This is the last fake pair. Together with the gag series, it makes seventeen candle and
     * seventeen cake-candle entries per kind.
     */
    public static
    DeferredBlock<FakeCandle> PinkFakeCandleBlock = registerBlock("pink_fake_candle",
            () -> new FakeCandle(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).randomTicks()));

    public static
    DeferredBlock<FakeCakeCandle> PinkFakeCakeCandleBlock = registerBlock("pink_fake_cake_candle",
            () -> new FakeCakeCandle(PinkFakeCandleBlock, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).randomTicks()));

    /**
     * Copies every property from vanilla TUFF and does not add randomTicks, unlike the candle
     * entries above.
     */
    public static
    DeferredBlock<JellyBeanBlock> JellyBeanBlockBlock = registerBlock("jelly_bean_block",
            () -> new JellyBeanBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TUFF)));

    /**
     * Starts from a full copy of SLIME_BLOCK, then sets the speed factor to 1.0F. All other copied
     * slime values are kept.
     */
    public static
    DeferredBlock<ReactiveSlime> ReactiveSlimeBlock = registerBlock("reactive_slime",
            () -> new ReactiveSlime(BlockBehaviour.Properties.ofFullCopy(Blocks.SLIME_BLOCK).speedFactor(1.0F)));

    /**
     * Starts from a full copy of HONEY_BLOCK, then overrides only friction and speed factor.
     * Friction 1F is the highest value here, and higher values keep more sliding momentum. Speed
     * factor 1.1F scales horizontal speed up instead of down. The other copied honey values, such
     * as the jump factor, stay as the vanilla block has them.
     */
    public static
    DeferredBlock<ReactiveHoney> ReactiveHoneyBlock = registerBlock("reactive_honey",
            () -> new ReactiveHoney(BlockBehaviour.Properties.ofFullCopy(Blocks.HONEY_BLOCK).friction(1F).speedFactor(1.1F)));


    // Block stuff
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // Queues the supplier and returns a handle right away. The supplier runs when the block
        // registry event fires, so nothing may call get() on the result before then.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // Registers the item after the block entry so that it can capture the handle toReturn. The
        // returned DeferredBlock is what every field above stores.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Gives each block a plain BlockItem that shares the block's registry name. The entry goes
     * into ModItems.ITEMS, so that register must also be attached to the event bus elsewhere for
     * these items to exist.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // block.get() sits inside the lambda on purpose. Calling it outside would resolve the
        // block while this class loads, before any block exists. Items are registered after
        // blocks, so by the time this supplier runs the block is available. Each item gets a fresh
        // Item.Properties with default settings.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Attaches only the block register to the given bus. The item entries created by
     * registerBlockItem live in ModItems.ITEMS and are not attached here. Calling this is also
     * what first loads this class, running all the static field initializers above.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
