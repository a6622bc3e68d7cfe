/*
 * A global loot modifier that appends one stack of a fixed item to generated loot. Its codec reads
 * the standard conditions and an "item" field that is resolved through the item registry, so data
 * files name the item by its registry id, for example silly:reactive_honey.
 */
package aaah.loere_dami.silly.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class AddItemModifier extends LootModifier {
    /**
     * codecStart contributes the conditions field, and byNameCodec writes and reads the item as
     * its registry name.
     */
    public static final MapCodec<AddItemModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
            LootModifier.codecStart(inst).and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item")
                    .forGetter(e -> e.item)).apply(inst, AddItemModifier::new));

    private final Item item;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    // Adds one stack of the item; LootModifier calls this only when every condition holds
    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(@NotNull ObjectArrayList<ItemStack> generatedLoot, @NotNull LootContext context) {
        // The list is changed in place and the same list is returned, and new ItemStack(item) has
        // a count of one.
        generatedLoot.add(new ItemStack(this.item));
        return generatedLoot;
    }

    /**
     * Returns the same codec that is registered as silly:add_item, which lets the modifier be
     * serialized and recognised by that type.
     */
    @Override
    public @NotNull MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
