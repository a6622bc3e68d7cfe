/*
 * Registers two creative-inventory tabs under the "silly" namespace, one showing the mod's items
 * and one its blocks. Each tab is built by a supplier that the DeferredRegister runs only when the
 * creative tab registry is filled, so the icon and content lambdas read ModItems and ModBlocks
 * entries after those exist. Nothing here takes effect until register is called with the mod event
 * bus during startup. Within each tab, entries appear in the same order as their accept calls.
 */
package aaah.loere_dami.silly.item;

import aaah.loere_dami.silly.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Deferred register for the creative tab registry under the "silly" namespace, so the two tabs
     * get the ids silly:silly_items and silly:silly_blocks.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "silly");

    /**
     * The icon is its own supplier, so the party popper stack is only built when the tab needs its
     * icon, after items are registered. The title is a translation key, so the shown name comes
     * from the language files.
     */
    public static final Supplier<CreativeModeTab> SILLY_ITEMS = CREATIVE_MODE_TAB.register("silly_items",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.PartyPopper.get()))
                    .title(Component.translatable("creativetab.silly.items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Each accept adds one entry to the tab, and the order of these calls is
                        // the order players see; adding a new item means adding a line here too or
                        // it will not appear in this tab.
                        output.accept(ModItems.PartyPopper);
                        output.accept(ModItems.PartyBlower);
                        output.accept(ModItems.CopperClownHorn);
                        output.accept(ModItems.FingerTrap);
                        output.accept(ModItems.JellyBean);
                        output.accept(ModItems.ReactiveSlimeBall);
                        output.accept(ModItems.CheeseBall);
                    })
                    .build()
    );

    /**
     * Block tab: each accepted block entry is shown through its item form, the same way the icon
     * wraps the gag candle in an ItemStack.
     */
    public static final Supplier<CreativeModeTab> SILLY_BLOCKS = CREATIVE_MODE_TAB.register("silly_blocks",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.GagCandleBlock.get()))
                    .title(Component.translatable("creativetab.silly.blocks"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Grouping by listing order: the two base candles, then the coloured fake
                        // candles, then the coloured gag candles in the same colour sequence, then
                        // the reactive and jelly bean blocks.
                        output.accept(ModBlocks.GagCandleBlock);
                        output.accept(ModBlocks.FakeCandleBlock);
                        output.accept(ModBlocks.WhiteFakeCandleBlock);
                        output.accept(ModBlocks.LightGrayFakeCandleBlock);
                        output.accept(ModBlocks.GrayFakeCandleBlock);
                        output.accept(ModBlocks.BlackFakeCandleBlock);
                        output.accept(ModBlocks.BrownFakeCandleBlock);
                        output.accept(ModBlocks.RedFakeCandleBlock);
                        output.accept(ModBlocks.OrangeFakeCandleBlock);
                        output.accept(ModBlocks.YellowFakeCandleBlock);
                        output.accept(ModBlocks.LimeFakeCandleBlock);
                        output.accept(ModBlocks.GreenFakeCandleBlock);
                        output.accept(ModBlocks.CyanFakeCandleBlock);
                        output.accept(ModBlocks.LightBlueFakeCandleBlock);
                        output.accept(ModBlocks.BlueFakeCandleBlock);
                        output.accept(ModBlocks.PurpleFakeCandleBlock);
                        output.accept(ModBlocks.MagentaFakeCandleBlock);
                        output.accept(ModBlocks.PinkFakeCandleBlock);
                        output.accept(ModBlocks.WhiteGagCandleBlock);
                        output.accept(ModBlocks.LightGrayGagCandleBlock);
                        output.accept(ModBlocks.GrayGagCandleBlock);
                        output.accept(ModBlocks.BlackGagCandleBlock);
                        output.accept(ModBlocks.BrownGagCandleBlock);
                        output.accept(ModBlocks.RedGagCandleBlock);
                        output.accept(ModBlocks.OrangeGagCandleBlock);
                        output.accept(ModBlocks.YellowGagCandleBlock);
                        output.accept(ModBlocks.LimeGagCandleBlock);
                        output.accept(ModBlocks.GreenGagCandleBlock);
                        output.accept(ModBlocks.CyanGagCandleBlock);
                        output.accept(ModBlocks.LightBlueGagCandleBlock);
                        output.accept(ModBlocks.BlueGagCandleBlock);
                        output.accept(ModBlocks.PurpleGagCandleBlock);
                        output.accept(ModBlocks.MagentaGagCandleBlock);
                        output.accept(ModBlocks.PinkGagCandleBlock);
                        output.accept(ModBlocks.ReactiveHoneyBlock);
                        output.accept(ModBlocks.ReactiveSlimeBlock);
                        output.accept(ModBlocks.JellyBeanBlockBlock);
                    })
                    .build()
    );

    /**
     * Hooks the register onto the given bus; it must run before the registry event fires, or
     * neither tab is ever built.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
