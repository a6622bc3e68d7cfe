// Host stand-in (Minecraft/NeoForge).
package net.minecraft.data.loot;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Writes each sub-provider's tables as JSON; unlike Minecraft, it ignores requiredTables and the
 * param sets, so missing or invalid tables pass unchecked.
 */
public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    // Writes data/<namespace>/loot_table/<path>.json for each table the sub-providers generate
    @Override
    public void run() {
        HolderLookup.Provider provider = registries.join();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().apply(provider).generate((id, table) -> {
                try {
                    DataProvider.saveStable(table.toJson(), output.json("data", "loot_table", id));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
