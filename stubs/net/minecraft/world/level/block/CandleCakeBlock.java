// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Extends Block here; Minecraft's CandleCakeBlock extends AbstractCandleBlock.
 */
public class CandleCakeBlock extends Block {
    public static final Property<Boolean> LIT = CandleBlock.LIT;
    private final Block candleBlock;

    public CandleCakeBlock(Block candle, Properties properties) {
        super(properties);
        this.candleBlock = candle;
        registerDefaultState(new BlockState(this, Map.of(LIT, false)));
    }
}
