// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    /**
     * Returns JSON, where Minecraft returns a loot function builder.
     */
    public static JsonObject addOreBonusCount(Holder.Reference<Enchantment> enchantment) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.key().location().toString());
        json.addProperty("formula", "minecraft:ore_drops");
        return json;
    }
}
