/*
 * Registers the mod's single confetti particle type in a deferred register under the "silly"
 * namespace; its supplier resolves only after register has attached that register to the mod event
 * bus.
 */
package aaah.loere_dami.silly.particle;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "silly");

    /**
     * The true argument is the particle type's override-limiter flag.
     */
    public static final Supplier<SimpleParticleType> CONFETTI_PARTICLES = PARTICLE_TYPES.register(
            "confetti",() -> new SimpleParticleType(true)
    );

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
