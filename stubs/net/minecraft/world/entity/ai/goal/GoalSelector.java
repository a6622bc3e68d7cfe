// Host stand-in (Minecraft/NeoForge).
package net.minecraft.world.entity.ai.goal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.put(goal, priority);
    }

    // Host: one game tick of the mob's goals; a goal starts when it can be used and stops when it can't go on
    public void tick() {
        for (Goal goal : goals.keySet()) {
            if (running.contains(goal) && !goal.canContinueToUse()) {
                goal.stop();
                running.remove(goal);
            } else if (!running.contains(goal) && goal.canUse()) {
                goal.start();
                running.add(goal);
            }
            if (running.contains(goal)) goal.tick();
        }
    }
}
