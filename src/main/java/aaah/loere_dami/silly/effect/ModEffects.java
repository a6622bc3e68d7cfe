/*
 * Declares the mod's three mob effects in a deferred register under the "silly" namespace.
 * register(eventBus) must be called so the suppliers run when registries are built; only then do
 * the Holder fields resolve. Each supplier builds the effect object and chains attribute modifiers
 * onto it. The game adds those modifiers while the effect is active, scaling each amount by
 * amplifier + 1, and removes them when the effect ends.
 */
package aaah.loere_dami.silly.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    /**
     * Bound to the vanilla MOB_EFFECT registry, so the entries get ids such as silly:shrinking and
     * silly:sugar_rush.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "silly");

    /**
     * ADD_MULTIPLIED_TOTAL multiplies the final value by (1 + amount). At amplifier 0, SCALE goes
     * from 1.0 to 0.5, attack damage and break speed are halved, and gravity becomes ×0.99.
     * Knockback drops by a flat 0.5, jump strength rises by a flat 0.05, and safe fall distance
     * grows by 10. At amplifier 1 the -0.5 doubles to -1.0, so the multiplier reaches zero and the
     * attribute's minimum applies. One id is reused across attributes because a modifier id only
     * has to be unique within each attribute.
     */
    public static final Holder<MobEffect> Shrinking = MOB_EFFECTS.register("shrinking",
            () -> new ShrinkingEffect(MobEffectCategory.HARMFUL, 0xADD8E6)
                    .addAttributeModifier(Attributes.SCALE, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), -0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), -0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.ATTACK_KNOCKBACK, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), -0.5d, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), -0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.JUMP_STRENGTH, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), 0.05f, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.SAFE_FALL_DISTANCE, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), 10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.GRAVITY, ResourceLocation.fromNamespaceAndPath("silly", "shrinking"), -0.01f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

    /**
     * With amount 0.5 the multiplier is ×1.5, so at amplifier 0 SCALE goes from 1.0 to 1.5.
     * Gravity is also ×1.5, so the entity falls faster, which the extra 10 safe fall distance
     * offsets. Knockback gains a flat 0.5.
     */
    public static final Holder<MobEffect> Growing = MOB_EFFECTS.register("growing",
            () -> new GrowingEffect(MobEffectCategory.BENEFICIAL, 0xFF4500)
                    .addAttributeModifier(Attributes.SCALE, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.ATTACK_KNOCKBACK, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.BLOCK_INTERACTION_RANGE, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.JUMP_STRENGTH, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.SAFE_FALL_DISTANCE, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.STEP_HEIGHT, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.GRAVITY, ResourceLocation.fromNamespaceAndPath("silly", "growing"), 0.5d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

    /**
     * Adds a flat 2.0 knockback per level, so amplifier 1 gives +4.0. This stacks with the view
     * jitter done in SugarRushEffect.
     */
    public static final Holder<MobEffect> SugarRush = MOB_EFFECTS.register("sugar_rush",
            () -> new SugarRushEffect(MobEffectCategory.HARMFUL, 0xFF69B4)
                    .addAttributeModifier(Attributes.ATTACK_KNOCKBACK, ResourceLocation.fromNamespaceAndPath("silly", "sugar_rush"), 2.0d, AttributeModifier.Operation.ADD_VALUE));

    /**
     * Pass the mod event bus here once, before registration runs; if this is never called, all
     * three Holders stay unbound.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
