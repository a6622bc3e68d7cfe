/*
 * Declares the mod's items in a DeferredRegister under the "silly" namespace. Each field is a
 * handle whose factory builds the item, with its stack size, durability or food component, only
 * when the item registry is filled. Other classes, such as the creative tabs and blocks' icons,
 * resolve these handles after that point. register must be called with the mod event bus for any
 * of these items to exist.
 */
package aaah.loere_dami.silly.item;

import aaah.loere_dami.silly.item.custom.CopperHornItem;
import aaah.loere_dami.silly.item.custom.FingerTrap;
import aaah.loere_dami.silly.item.custom.PartyBlower;
import aaah.loere_dami.silly.item.custom.PartyPopper;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("silly");

    /**
     * Single-stack tools; the popper and finger trap stack to 64 because each use consumes one.
     */
    public static final DeferredItem<Item> CopperClownHorn = ITEMS.register("copper_clown_horn",
            () -> new CopperHornItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> PartyPopper = ITEMS.register("party_popper",
            () -> new PartyPopper(new Item.Properties().stacksTo(64)));
    /**
     * 64 durability means 64 successful pushes, since PartyBlower.use takes one point only when it
     * hits an entity.
     */
    public static final DeferredItem<Item> PartyBlower = ITEMS.register("party_blower",
            () -> new PartyBlower(new Item.Properties().stacksTo(1).durability(64)));
    public static final DeferredItem<Item> FingerTrap = ITEMS.register("finger_trap",
            () -> new FingerTrap(new Item.Properties().stacksTo(64)));
    /**
     * Plain item with no behaviour of its own in this class.
     */
    public static final DeferredItem<Item> ReactiveSlimeBall = ITEMS.register("reactive_slime_ball",
            () -> new Item(new Item.Properties()));

    /**
     * Food items: nutrition and eating effects come entirely from the FOOD component values in
     * ModFoodProperties.
     */
    public static final DeferredItem<Item> JellyBean = ITEMS.register("jelly_bean",
            () -> new Item(
                    new Item.Properties()
            .stacksTo(64)
            .component(DataComponents.FOOD, ModFoodProperties.JELLY_BEAN)
            ));

    public static final DeferredItem<Item> CheeseBall = ITEMS.register("cheeseball",
            () -> new Item(
                    new Item.Properties()
                            .stacksTo(64)
                            .component(DataComponents.FOOD, ModFoodProperties.CHEESE_BALL)
            ));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
