// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.common.data;

// Checks that files the providers name exist in resource packs; the stand-in has no packs to check
public class ExistingFileHelper {
}
