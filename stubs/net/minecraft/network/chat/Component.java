// Host stand-in (Minecraft/NeoForge).
package net.minecraft.network.chat;

// No language is loaded on the stand-in, so a translatable component reads as its key
public record Component(String text) {
    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        return text;
    }
}
