// Host stand-in (Minecraft/NeoForge).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
