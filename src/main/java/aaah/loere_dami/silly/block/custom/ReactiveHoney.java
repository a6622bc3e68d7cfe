/*
 * A honey block subclass that passes its properties straight through and changes no behavior.
 */
package aaah.loere_dami.silly.block.custom;

import net.minecraft.world.level.block.HoneyBlock;

public class ReactiveHoney extends HoneyBlock {

    public ReactiveHoney(Properties properties) {
        super(properties);
    }


}
