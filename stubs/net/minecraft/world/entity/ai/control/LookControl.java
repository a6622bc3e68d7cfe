// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.entity.ai.control;

public class LookControl {
    private double wantedX;
    private double wantedY;
    private double wantedZ;

    /**
     * Only stores the target, while the game's version also sets turn speeds and a look cooldown.
     */
    public void setLookAt(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
    }

    public double getWantedX() {
        return wantedX;
    }

    public double getWantedY() {
        return wantedY;
    }

    public double getWantedZ() {
        return wantedZ;
    }
}
