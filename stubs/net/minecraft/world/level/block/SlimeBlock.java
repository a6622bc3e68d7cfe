// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.block;

/**
 * Extends Block directly; Minecraft's extends HalfTransparentBlock.
 */
public class SlimeBlock extends Block {
    public SlimeBlock(Properties properties) {
        super(properties);
    }
}
