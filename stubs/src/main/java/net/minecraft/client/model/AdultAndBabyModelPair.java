// Stand-in for Minecraft's AdultAndBabyModelPair: picks the adult or the baby model.
package net.minecraft.client.model;

public record AdultAndBabyModelPair<T extends Model<?>>(T adultModel, T babyModel) {
    public T getModel(boolean isBaby) { return isBaby ? babyModel : adultModel; }
}
