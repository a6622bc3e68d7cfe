// Host stand-in (Minecraft/NeoForge).
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    ItemStack dispense(BlockSource blockSource, ItemStack itemStack);
}
