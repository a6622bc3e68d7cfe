/*
 * Behaves exactly like the vanilla honey block and overrides nothing.
 */
package aaah.loere_dami.silly.block.custom;

import net.minecraft.world.level.block.HoneyBlock;

public class GumRock extends HoneyBlock {

    public GumRock(Properties properties) {
        super(properties);
    }
}
