// Host stand-in (Minecraft/NeoForge).
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    // <target>/<namespace>/<kind>/<path>.json, target being "data" or "assets"
    public Path json(String target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target).resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
    }
}
