/*
 * Builds a slime block from the given properties and adds no behaviour of its own to SlimeBlock.
 */
package aaah.loere_dami.silly.block.custom;

import net.minecraft.world.level.block.SlimeBlock;

public class ReactiveSlime extends SlimeBlock {

    public ReactiveSlime(Properties properties) {
        super(properties);
    }


}
