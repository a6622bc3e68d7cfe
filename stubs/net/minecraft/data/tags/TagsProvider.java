// Host stand-in (Minecraft/NeoForge).
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Gathers ids per tag through tag(), writes each tag file and then completes contentsGetter.
 * Unlike Minecraft, this stub never checks that the listed ids exist, so a tag naming a missing
 * entry is written without error.
 */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final Registry<T> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<ResourceLocation>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(registry, builders.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    // Writes data/<namespace>/tags/<registry>/<path>.json for each tag as {"values": [ids]}
    @Override
    public void run() throws IOException {
        addTags(lookupProvider.join());
        for (Map.Entry<TagKey<T>, List<ResourceLocation>> tag : builders.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(id -> values.add(id.toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(json, output.json("data", "tags/" + registry.key().location().getPath(), tag.getKey().location()));
        }
        contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<ResourceLocation>>> {
    }

    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final List<ResourceLocation> values;

        TagAppender(Registry<T> registry, List<ResourceLocation> values) {
            this.registry = registry;
            this.values = values;
        }

        @SafeVarargs
        public final TagAppender<T> add(T... entries) {
            for (T entry : entries) values.add(registry.getKey(entry));
            return this;
        }
    }
}
