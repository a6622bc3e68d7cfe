// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.event;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EventHooks {
    // Tells other mods that a player's item broke; nothing in this mod listens, so the stand-in does nothing
    public static void onPlayerDestroyItem(Player player, ItemStack stack, InteractionHand hand) {
    }
}
