// Host stand-in (Minecraft/NeoForge).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * Moves a particle each tick, but unlike Minecraft it keeps the given speeds without random
 * jitter, fixes the lifetime at 60 ticks and ignores collisions and hasPhysics.
 */
public abstract class Particle {
    public double x;
    public double y;
    public double z;
    public double xd;
    public double yd;
    public double zd;
    public int age;
    public int lifetime = 60;
    public float gravity;
    public boolean hasPhysics;
    public float rCol = 1.0F;
    public float gCol = 1.0F;
    public float bCol = 1.0F;
    public float alpha = 1.0F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    public abstract ParticleRenderType getRenderType();

    // One tick: the particle ages and is removed past its lifetime, else falls by its gravity and moves
    public void tick() {
        if (age++ >= lifetime) {
            removed = true;
            return;
        }
        yd -= 0.04 * gravity;
        x += xd;
        y += yd;
        z += zd;
        xd *= 0.98;
        yd *= 0.98;
        zd *= 0.98;
    }

    public boolean isAlive() {
        return !removed;
    }
}
