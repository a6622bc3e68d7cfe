/*
 * Holds the food values for two items, cheese ball and jelly bean. The jelly bean's effect is a
 * supplier that picks one entry from JELLY_BEAN_EFFECTS at random whenever it runs.
 */
package aaah.loere_dami.silly.item;

import aaah.loere_dami.silly.effect.ModEffects;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    /**
     * The list has 30 entries, and MOVEMENT_SPEED and DAMAGE_BOOST each appear twice, so each of
     * those two is drawn with odds of 2 in 30 and every other entry with 1 in 30.
     */
    public static final List<Holder<MobEffect>> JELLY_BEAN_EFFECTS = Arrays.asList(
            MobEffects.ABSORPTION,
            MobEffects.BAD_OMEN,
            MobEffects.BLINDNESS,
            MobEffects.CONFUSION,
            MobEffects.DAMAGE_BOOST,
            MobEffects.DAMAGE_RESISTANCE,
            MobEffects.FIRE_RESISTANCE,
            MobEffects.GLOWING,
            MobEffects.DIG_SPEED,
            MobEffects.HEAL,
            MobEffects.HEALTH_BOOST,
            MobEffects.HUNGER,
            MobEffects.INVISIBILITY,
            MobEffects.JUMP,
            MobEffects.LEVITATION,
            MobEffects.LUCK,
            MobEffects.MOVEMENT_SPEED,
            MobEffects.NIGHT_VISION,
            MobEffects.POISON,
            MobEffects.REGENERATION,
            MobEffects.SATURATION,
            MobEffects.MOVEMENT_SLOWDOWN,
            MobEffects.DIG_SLOWDOWN,
            MobEffects.MOVEMENT_SPEED,
            MobEffects.DAMAGE_BOOST,
            MobEffects.WEAKNESS,
            MobEffects.WITHER,
            ModEffects.SugarRush,
            ModEffects.Growing,
            ModEffects.Shrinking
    );

    public static final FoodProperties CHEESE_BALL = new FoodProperties.Builder()
            .nutrition(3).saturationModifier(2F).fast()
            .build();

    /**
     * The 0.5F chance below means the random effect is applied on about half of the bites.
     * alwaysEdible lets it be eaten even on a full hunger bar.
     */
    public static final FoodProperties JELLY_BEAN = new FoodProperties.Builder()
            .nutrition(3).saturationModifier(0.25F).fast()
            .alwaysEdible()
            .effect(
                    () -> {
                        // nextInt(size) returns an index from 0 to 29, and a new Random is made on
                        // each call.
                        Holder<MobEffect> randomEffect = JELLY_BEAN_EFFECTS.get(new Random().nextInt(JELLY_BEAN_EFFECTS.size()));
                        return new MobEffectInstance(randomEffect, 200, 0); // Effect duration: 10 seconds, amplifier: 0
                    },
                    0.5F
            )
            .build();
}
