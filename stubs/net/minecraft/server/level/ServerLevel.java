// Host stand-in (Minecraft/NeoForge).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    // Sends count particles to the clients; each is recorded with the spread given for it
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(new SentParticle(type, x, y, z, xDist, yDist, zDist));
        }
        return count;
    }
}
