// Stand-in for Minecraft's Model: built from a root ModelPart; setupAnim(state) first resets every part to its initial pose.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public abstract class Model<S> {
    private final List<ModelPart> allParts;

    public Model(ModelPart root) { this.allParts = root.getAllParts(); }

    public void setupAnim(S state) { allParts.forEach(ModelPart::resetPose); }
}
