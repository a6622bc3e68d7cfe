// Host stand-in (Minecraft/NeoForge).
package net.neoforged.fml.event;

// Marks the events that go on a mod's own bus rather than the game bus
public interface IModBusEvent {
}
