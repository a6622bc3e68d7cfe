// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Extends Block directly; in Minecraft, CandleBlock extends AbstractCandleBlock.
 */
public class CandleBlock extends Block {
    public static final Property<Boolean> LIT = new Property<>("lit");
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged");
    public static final Property<Integer> CANDLES = new Property<>("candles");

    public CandleBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(LIT, false, WATERLOGGED, false, CANDLES, 1)));
    }

    protected boolean canBeLit(BlockState state) {
        return !state.getValue(LIT) && !state.getValue(WATERLOGGED);
    }
}
