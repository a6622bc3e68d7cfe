// Host stand-in (Minecraft/NeoForge).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    // Sends count particles to the clients: with count 0 one moves at the offsets times speed, else each is spread at random
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        if (count == 0) {
            addParticle(type, x, y, z, xDist * speed, yDist * speed, zDist * speed);
        }
        for (int i = 0; i < count; i++) {
            addParticle(type, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist, z + random.nextGaussian() * zDist,
                    random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
        }
        return count;
    }
}
