/*
 * Pairs each of the two mod items with its dispense behaviour and registers each pair with the
 * dispenser block. Because register reads ModItems suppliers, it must run after items are
 * registered.
 */
package aaah.loere_dami.silly.util.DispenserBehaviour;

import aaah.loere_dami.silly.item.ModItems;

import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;

public class ModDispenserBehaviour {

    private static class DispenserBehaviour<T extends DispenseItemBehavior> {

        public Item item;
        public final T behaviour;

        public DispenserBehaviour(Item item, T behaviour) {
            this.item = item;
            this.behaviour = behaviour;
        }

    }

    /**
     * Takes the raw type so a pair of any behaviour subtype can be passed in.
     */
    public static void registerBehaviour(DispenserBehaviour behaviour) {
        DispenserBlock.registerBehavior(behaviour.item, behaviour.behaviour);
    }

    public static void register() {
        registerBehaviour(new DispenserBehaviour<PartyPopperDispenserBehaviour>(ModItems.PartyPopper.get(), new PartyPopperDispenserBehaviour()));

        registerBehaviour(new DispenserBehaviour<PartyBlowerDispenserBehaviour>(ModItems.PartyBlower.get(), new PartyBlowerDispenserBehaviour()));
    }
}
