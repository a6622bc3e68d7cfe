/*
 * A cake-with-candle block that goes dark on its own. Random ticks are enabled for every state,
 * and each tick writes the unlit state back to the world.
 */
package aaah.loere_dami.silly.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.jetbrains.annotations.NotNull;

public class FakeCakeCandle extends CandleCakeBlock {
    public FakeCakeCandle(DeferredBlock<FakeCandle> associatedCandle, Properties properties) {
        // get() is called here, so the paired candle must already be registered when this block is
        // constructed.
        super(associatedCandle.get(), properties);
    }

    @Override
    protected boolean isRandomlyTicking(@NotNull BlockState state) {
        return true;
    }

    // Puts itself out on every random tick
    @Override
    protected void randomTick(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        level.setBlock(pos, state.setValue(LIT, false), UPDATE_CLIENTS);
    }
}
