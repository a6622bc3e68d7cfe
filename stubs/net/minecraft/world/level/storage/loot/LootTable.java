// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    // A block's table: one pool, one roll, over the entries given
    public static class Builder {
        private final JsonArray entries = new JsonArray();

        /**
         * Minecraft's builder takes pools, not entries, and builds a LootTable rather than JSON.
         */
        public Builder withEntry(LootItem.Builder entry) {
            entries.add(entry.toJson());
            return this;
        }

        public JsonObject toJson() {
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1);
            pool.add("entries", entries);
            JsonArray pools = new JsonArray();
            pools.add(pool);
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:block");
            json.add("pools", pools);
            return json;
        }
    }
}
