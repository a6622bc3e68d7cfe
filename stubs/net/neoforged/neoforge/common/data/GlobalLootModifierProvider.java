// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Ignores the registry lookup and writes files synchronously in run, whereas NeoForge's provider
 * encodes through registry-aware ops and returns a future of the pending writes.
 */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected void add(String modifier, IGlobalLootModifier instance) {
        toSerialize.put(modifier, instance);
    }

    // Writes each modifier with its serializer's id as "type", then NeoForge's list of them
    @SuppressWarnings("unchecked")
    @Override
    public void run() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> modifier : toSerialize.entrySet()) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, modifier.getKey());
            MapCodec<IGlobalLootModifier> codec = (MapCodec<IGlobalLootModifier>) modifier.getValue().codec();
            JsonObject json = new JsonObject();
            json.addProperty("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(codec).toString());
            codec.encode(modifier.getValue(), json);
            DataProvider.saveStable(json, output.json("data", "loot_modifiers", id));
            entries.add(id.toString());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(list, output.json("data", "loot_modifiers", ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
    }
}
