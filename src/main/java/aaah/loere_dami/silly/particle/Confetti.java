/*
 * Defines a coloured confetti particle that falls, collides with blocks and fades out over its
 * lifetime. The nested provider is what the particle system calls for each spawn request, passing
 * it the shared sprite set. The constructor picks a random bright colour and converts it to red,
 * green and blue through hsvToRgb, one call per channel. Each tick then lowers the particle's
 * opacity by a fixed step.
 */
package aaah.loere_dami.silly.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Confetti extends TextureSheetParticle {

    protected Confetti(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprite) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);

        // Gravity plus enabled physics make each piece fall and stop on blocks instead of drifting
        // through them.
        this.gravity = 0.1f;
        this.hasPhysics = true;
        this.setSpriteFromAge(sprite);

        // Hue is anywhere on the colour wheel (0 to 360), saturation is 50 to 100 and value is
        // fixed at 100, so every piece is a fully bright, fairly strong colour.
        float h = level.random.nextFloat() * 360;
        float s = level.random.nextFloat() * 50 + 50;
        // Each channel call repeats the whole conversion with the same inputs and keeps only the
        // channel picked by the last argument.
        this.rCol = hsvToRgb(h, s, 100, 0);
        this.gCol = hsvToRgb(h, s, 100, 1);
        this.bCol = hsvToRgb(h, s, 100, 2);

        // Lifetime is counted in ticks and also sets how fast tick() fades the particle.
        this.lifetime = 500;
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    /**
     * Stores the sprite set it is built with and hands that same set to every confetti particle it
     * creates.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public @Nullable Particle createParticle(@NotNull SimpleParticleType simpleParticleType, @NotNull ClientLevel clientLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            return new Confetti(clientLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, spriteSet);
        }
    }

    /**
     * Turns a hue in degrees and a saturation and value in percent into one colour channel between
     * 0 and 1, chosen by idx (0 red, 1 green, 2 blue, any other value gives 0). Worked example: h
     * 120, s 100, v 100 becomes h 2 after the divide, so i is 2 and f is 0, with p 0 and t 0. Case
     * 2 then returns red 0, green 1 and blue 0, which is pure green.
     */
    public static float hsvToRgb(float h, float s, float v, int idx) {
        h = Math.max(0, Math.min(360, h));
        s = Math.max(0, Math.min(100, s));
        v = Math.max(0, Math.min(100, v));

        s /= 100;
        v /= 100;

        if (s == 0) {
            return (int) v;
        }

        // Splits the wheel into six 60-degree sectors: i is the sector index and f is the position
        // inside that sector, from 0 to 1.
        h /= 60;
        float i = (float) Math.floor(h);
        float f = h - i;
        float p = v * (1 - s);
        float q = v * (1 - s * f);
        float t = v * (1 - s * (1 - f));

        float r;
        float g;
        float b;
        switch ((int) i) {
            case 0 -> {
                r = v;
                g = t;
                b = p;
            }
            case 1 -> {
                r = q;
                g = v;
                b = p;
            }
            case 2 -> {
                r = p;
                g = v;
                b = t;
            }
            case 3 -> {
                r = p;
                g = q;
                b = v;
            }
            case 4 -> {
                r = t;
                g = p;
                b = v;
            }
            default -> {
                r = v;
                g = p;
                b = q;
            }
        }


        float o;
        switch (idx) {
            case 0 -> o = r;
            case 1 -> o = g;
            case 2 -> o = b;
            default -> o = 0;
        }

        return o;

    }


    @Override
    public void tick() {
        super.tick();
        // Fades opacity linearly by one lifetime's share per tick, so with a lifetime of 500 the
        // alpha drops by 0.002 each tick.
        alpha -= (1f / lifetime);
    }
}
