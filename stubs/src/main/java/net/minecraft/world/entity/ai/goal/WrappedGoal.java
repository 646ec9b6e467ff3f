// Stand-in for Minecraft's WrappedGoal: a goal with its priority and running state.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    /**
     * A goal that is not running is always replaceable here, unlike Minecraft, which compares only
     * priorities and also asks isInterruptable.
     */
    public boolean canBeReplacedBy(WrappedGoal other) { return !running || other.priority < priority; }
    public void start() { running = true; goal.start(); }
    public void stop() { if (running) { running = false; goal.stop(); } }
    public boolean isRunning() { return running; }
    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
}
