// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Writes each JSON file the moment a helper is called and ignores the mod id and file helper, so
 * unlike NeoForge it never checks that textures exist, and run only calls registerStatesAndModels.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
    }

    protected abstract void registerStatesAndModels();

    // Writes the block model assets/<namespace>/models/block/<name>.json: one texture on all six faces
    public ModelFile cubeAll(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        ResourceLocation model = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
        JsonObject textures = new JsonObject();
        textures.addProperty("all", model.toString());
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:block/cube_all");
        json.add("textures", textures);
        save(json, output.json("assets", "models/block", id));
        return new ModelFile(model);
    }

    // Writes the block's one-variant block state and an item model that uses the block model
    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.location().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        save(state, output.json("assets", "blockstates", id));
        JsonObject item = new JsonObject();
        item.addProperty("parent", model.location().toString());
        save(item, output.json("assets", "models/item", id));
    }

    private static void save(JsonElement json, Path path) {
        try {
            DataProvider.saveStable(json, path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void run() {
        registerStatesAndModels();
    }
}
