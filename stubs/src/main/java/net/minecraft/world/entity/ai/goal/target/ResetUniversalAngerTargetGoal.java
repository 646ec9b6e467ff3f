// Stand-in for Minecraft's ResetUniversalAngerTargetGoal: created by the mod, not exercised (does nothing).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) { }

    @Override
    public boolean canUse() { return false; }
}
