// Host stand-in (Minecraft/NeoForge).
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
    /**
     * Gives a ResourceLocation here, unlike the game's SpriteSet, which gives a
     * TextureAtlasSprite.
     */
    ResourceLocation get(int age, int lifetime);
}
