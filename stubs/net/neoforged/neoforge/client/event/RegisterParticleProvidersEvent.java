// Host stand-in (Minecraft/NeoForge).
package net.neoforged.neoforge.client.event;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Reads the particle JSON from the classpath at once and throws if it is missing, whereas the game
 * fills sprite sets later, on resource reload, with atlas sprites rather than texture ids.
 */
public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    // The sprite set is read from assets/<namespace>/particles/<name>.json, as the game does
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        String path = "/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        try (Reader reader = new InputStreamReader(RegisterParticleProvidersEvent.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            List<ResourceLocation> textures = json.getAsJsonArray("textures").asList().stream().map(texture -> {
                String[] parts = texture.getAsString().split(":", 2);
                return ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]);
            }).toList();
            SpriteSet sprites = (age, lifetime) -> textures.get(age * (textures.size() - 1) / Math.max(1, lifetime));
            providers.put(type, registration.apply(sprites));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the particle description " + path, e);
        }
    }

    public Map<ParticleType<?>, ParticleProvider<?>> getProviders() {
        return providers;
    }
}
