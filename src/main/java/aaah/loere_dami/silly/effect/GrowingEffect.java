/*
 * Defines a mob effect whose category and colour go unchanged to MobEffect, with nothing added.
 */
package aaah.loere_dami.silly.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GrowingEffect extends MobEffect {
    protected GrowingEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
