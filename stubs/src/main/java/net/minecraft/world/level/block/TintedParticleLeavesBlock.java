// Stand-in for Minecraft's TintedParticleLeavesBlock: leaves whose falling-leaf particles take the block's tint.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class TintedParticleLeavesBlock extends LeavesBlock {
    public TintedParticleLeavesBlock(float leafParticleChance, Properties properties) { super(leafParticleChance, properties); }

    @Override
    protected void spawnFallingLeavesParticle(Level level, BlockPos pos, RandomSource random) {
        // Unlike the game, the particle gets no tint colour from the block.
        level.addParticle(ParticleTypes.TINTED_LEAVES, pos.getX() + random.nextDouble(), pos.getY() - 0.05, pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0);
    }
}
