// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage");
    public static final Holder<Attribute> ATTACK_KNOCKBACK = register("generic.attack_knockback");
    public static final Holder<Attribute> BLOCK_BREAK_SPEED = register("player.block_break_speed");
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = register("player.block_interaction_range");
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register("player.entity_interaction_range");
    public static final Holder<Attribute> GRAVITY = register("generic.gravity");
    public static final Holder<Attribute> JUMP_STRENGTH = register("generic.jump_strength");
    public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed");
    public static final Holder<Attribute> SAFE_FALL_DISTANCE = register("generic.safe_fall_distance");
    public static final Holder<Attribute> SCALE = register("generic.scale");
    public static final Holder<Attribute> STEP_HEIGHT = register("generic.step_height");

    /**
     * Registers bare Attribute objects with no default value or bounds, while the game registers
     * RangedAttribute entries with a default, a minimum and a maximum.
     */
    private static Holder<Attribute> register(String name) {
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.withDefaultNamespace(name), new Attribute());
    }
}
