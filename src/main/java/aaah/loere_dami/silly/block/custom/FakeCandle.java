/*
 * A candle block that puts itself out over time. Random ticks run in every state, and the tick
 * handler clears LIT whenever canBeLit rejects the state.
 */
package aaah.loere_dami.silly.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class FakeCandle extends CandleBlock {
    public FakeCandle(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isRandomlyTicking(@NotNull BlockState state) {
        return true;
    }

    // Puts itself out on a random tick when it can't be lit (already lit or waterlogged)
    @Override
    protected void randomTick(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        if (!canBeLit(state)) {
            // UPDATE_CLIENTS sends the new state to clients without notifying neighbouring blocks.
            level.setBlock(pos, state.setValue(LIT, false), UPDATE_CLIENTS);
        }
    }
}
