// Stand-in for Minecraft's GoalSelector: stops goals that cannot continue, starts usable goals by priority whose flags
// are free (or held by a lower-priority goal, which stops), then ticks the running goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        // Goals are kept sorted by priority here; Minecraft keeps insertion order and uses
        // priority only in the replacement check.
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public Set<WrappedGoal> getAvailableGoals() { return new LinkedHashSet<>(goals); }

    public void tick() {
        List<WrappedGoal> all = List.copyOf(goals);
        for (WrappedGoal w : all) if (w.isRunning() && !w.getGoal().canContinueToUse()) w.stop();
        locks.values().removeIf(w -> !w.isRunning());
        for (WrappedGoal w : all) {
            if (w.isRunning() || !w.getGoal().getFlags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).canBeReplacedBy(w)) || !w.getGoal().canUse()) continue;
            for (Goal.Flag f : w.getGoal().getFlags()) {
                WrappedGoal old = locks.put(f, w);
                if (old != null) old.stop();
            }
            w.start();
        }
        tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean all) {
        for (WrappedGoal w : List.copyOf(goals)) if (w.isRunning() && (all || w.getGoal().requiresUpdateEveryTick())) w.getGoal().tick();
    }
}
