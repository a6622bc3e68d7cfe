/*
 * A candle block that relights itself on random ticks, which are switched on for every state. The
 * lit state is written only when the inherited canBeLit check allows it.
 */
package aaah.loere_dami.silly.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class GagCandle extends CandleBlock {
    public GagCandle(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isRandomlyTicking(@NotNull BlockState state) {
        return true;
    }

    // Relights itself on a random tick when it can be lit
    @Override
    protected void randomTick(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // Lit or waterlogged candles fail this check, so nothing is written for them.
        if (canBeLit(state)) {
            level.setBlock(pos, state.setValue(LIT, true), UPDATE_CLIENTS);
        }
    }
}
