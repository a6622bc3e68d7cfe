// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * AIR is a plain Block here, not Minecraft's AirBlock.
     */
    public static final Block AIR = register("air", new Block(Properties.of()));
    public static final Block TUFF = register("tuff", new Block(Properties.of()));
    public static final Block CANDLE = register("candle", new CandleBlock(Properties.of()));
    public static final Block CANDLE_CAKE = register("candle_cake", new CandleCakeBlock(CANDLE, Properties.of()));
    public static final Block SLIME_BLOCK = register("slime_block", new SlimeBlock(Properties.of().friction(0.8F)));
    public static final Block HONEY_BLOCK = register("honey_block", new HoneyBlock(Properties.of().speedFactor(0.4F)));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(Properties.of()));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block).value();
    }
}
