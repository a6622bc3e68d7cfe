/*
 * Horn item that, when used, plays a toot at the player's head height on the server and then puts
 * the horn on a one-second cooldown, without using it up.
 */
package aaah.loere_dami.silly.item.custom;

import aaah.loere_dami.silly.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class CopperHornItem extends Item {
    public CopperHornItem(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        // The sound is played only on the server with a null source player, so every nearby client
        // including the user hears it once. Volume 10 widens the hearing range; pitch lands
        // between 1.0 and 1.1.
        if (!level.isClientSide()) {
            level.playSound(null, new BlockPos(player.getBlockX(), player.getBlockY() + 1, player.getBlockZ()),
                    ModSounds.HORN_TOOT.get(), SoundSource.PLAYERS, 10F, (level.random.nextFloat() * 0.1F) + 1F);
            // 20 ticks is one second.
            player.getCooldowns().addCooldown(this, 20);
        }
        // Success is returned on both sides and the stack is handed back unchanged.
        return InteractionResultHolder.success(player.getItemInHand(usedHand));
    }
}
