// Host stand-in (Minecraft/NeoForge).
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS,
    PLAYERS
}
