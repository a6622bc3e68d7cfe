// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/**
 * A record here; NeoForge's ModelFile is an abstract class.
 */
public record ModelFile(ResourceLocation location) {
}
