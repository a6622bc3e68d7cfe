// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() {
        // Always empty here, while Minecraft returns every known flag.
        return new FeatureFlagSet();
    }
}
