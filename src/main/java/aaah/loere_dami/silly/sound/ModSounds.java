/*
 * Declares the mod's sound events in a deferred register under the "silly" namespace. Each
 * constant comes from registerSoundEvent, and register must attach the register to the mod event
 * bus before any supplier is read.
 */
package aaah.loere_dami.silly.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * This must stay above the constants below, because static initializers run in textual order
     * and registerSoundEvent reads it.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "silly");

    /**
     * One name serves as both the registry key and the sound id. Variable-range events scale how
     * far they are heard with their volume.
     */
    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("silly", name);
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static final Supplier<SoundEvent> HORN_TOOT = registerSoundEvent("clown_horn");
    public static final Supplier<SoundEvent> PARTY_POPPER = registerSoundEvent("party_popper");
    public static final Supplier<SoundEvent> PARTY_BLOWER = registerSoundEvent("party_blower");
    public static final Supplier<SoundEvent> FINGER_TRAP_HIT = registerSoundEvent("finger_trap_hit");
    public static final Supplier<SoundEvent> FINGER_TRAP_FAILED = registerSoundEvent("finger_trap_missed");
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
