// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Keeps one instance per effect. Unlike Minecraft, addEffect never merges with a longer or
 * stronger running instance and never refuses one, and eat uses up food even for creative players.
 */
public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    public LivingEntity(Level level, float width, float height) {
        super(level, width, height);
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    // Adding an effect replaces the instance of the same effect
    public boolean addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    // Host: eating applies each of the food's effects with its chance, then uses one up
    public ItemStack eat(Level level, ItemStack food) {
        FoodProperties properties = food.get(DataComponents.FOOD);
        if (properties != null) {
            for (FoodProperties.PossibleEffect possibleEffect : properties.effects()) {
                if (level.random.nextFloat() < possibleEffect.probability()) addEffect(possibleEffect.effect().get());
            }
            food.shrink(1);
        }
        return food;
    }

    @Override
    public boolean isPickable() {
        return true;
    }
}
