// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

// A loot function is kept as the JSON it is written as
public class SetItemCountFunction {
    public static JsonObject setCount(UniformGenerator count) {
        JsonObject range = new JsonObject();
        range.addProperty("type", "minecraft:uniform");
        range.addProperty("min", count.min());
        range.addProperty("max", count.max());
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", range);
        return json;
    }
}
