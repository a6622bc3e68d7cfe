// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.block;

/**
 * Extends Block directly; Minecraft's extends HalfTransparentBlock.
 */
public class HoneyBlock extends Block {
    public HoneyBlock(Properties properties) {
        super(properties);
    }
}
