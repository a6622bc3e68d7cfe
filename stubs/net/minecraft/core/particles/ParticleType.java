// Host stand-in (Minecraft/NeoForge).
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    /**
     * The flag is dropped here; the game keeps it for getOverrideLimiter.
     */
    protected ParticleType(boolean overrideLimiter) {
    }
}
