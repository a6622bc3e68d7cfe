// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        private final ItemLike item;
        private final List<JsonObject> functions = new ArrayList<>();
        private final List<JsonObject> conditions = new ArrayList<>();

        private Builder(ItemLike item) {
            this.item = item;
        }

        /**
         * Takes raw JSON here; Minecraft's apply and when take function and condition builders.
         */
        public Builder apply(JsonObject function) {
            functions.add(function);
            return this;
        }

        public Builder when(JsonObject condition) {
            conditions.add(condition);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
            if (!functions.isEmpty()) json.add("functions", toArray(functions));
            if (!conditions.isEmpty()) json.add("conditions", toArray(conditions));
            return json;
        }

        private static JsonArray toArray(List<JsonObject> objects) {
            JsonArray array = new JsonArray();
            objects.forEach(array::add);
            return array;
        }
    }
}
