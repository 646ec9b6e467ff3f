// Stand-in for Minecraft's Animal: food, love mode, breeding (spawnChildFromBreeding -> getBreedOffspring), spawn rules.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public abstract boolean isFood(ItemStack stack);
    public static AttributeSupplier.Builder createAnimalAttributes() { return Mob.createMobAttributes().add(Attributes.TEMPT_RANGE, 10.0); }
    protected static boolean isBrightEnoughToSpawn(BlockAndTintGetter level, BlockPos pos) { return level.getRawBrightness(pos, 0) > 8; }
    public boolean canFallInLove() { return inLove <= 0; }
    public boolean isInLove() { return inLove > 0; }
    public void resetLove() { inLove = 0; }
    public boolean canMate(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Only grass below counts here; Minecraft accepts any block in its animals-spawnable-on
        // tag.
        return level.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK) && isBrightEnoughToSpawn(level, pos);
    }

    public void setInLove(@Nullable Player player) {
        // The player is not recorded here, unlike Minecraft, which keeps the love cause for
        // breeding credit.
        inLove = 600;
        level().broadcastEntityEvent(this, (byte) 18);
    }

    // Feeding: an adult falls in love, a baby grows up a tenth.
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isFood(stack) || level().isClientSide()) return super.mobInteract(player, hand);
        if (getAge() == 0 && canFallInLove()) setInLove(player);
        else if (isBaby()) setAge(getAge() * 9 / 10);
        else return super.mobInteract(player, hand);
        stack.consume(1, player);
        return InteractionResult.SUCCESS_SERVER;
    }

    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner);
        if (child == null) return;
        child.setBaby(true);
        child.snapTo(getX(), getY(), getZ(), 0.0F, 0.0F);
        setAge(6000);
        partner.setAge(6000);
        resetLove();
        partner.resetLove();
        // No experience or breeding stats here; Minecraft drops experience orbs and credits the
        // player who fed the pair.
        level.addFreshEntity(child);
        level.broadcastEntityEvent(this, (byte) 18);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (getAge() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput out) { super.addAdditionalSaveData(out); out.putInt("InLove", inLove); }

    @Override
    protected void readAdditionalSaveData(ValueInput in) { super.readAdditionalSaveData(in); inLove = in.getIntOr("InLove", 0); }
}
