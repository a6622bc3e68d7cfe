// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.flag;

// The stand-in has no experimental features, so every set of flags is empty
public class FeatureFlagSet {
}
