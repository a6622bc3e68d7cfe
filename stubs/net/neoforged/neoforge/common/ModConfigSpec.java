// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.common;

/**
 * Empty: its builder defines no entries, unlike NeoForge's.
 */
public class ModConfigSpec {
    private ModConfigSpec() {
    }

    public static class Builder {
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }
}
