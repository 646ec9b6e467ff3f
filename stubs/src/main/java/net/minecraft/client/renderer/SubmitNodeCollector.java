// Stand-in for Minecraft's SubmitNodeCollector: records what renderers submit (models with textures, blocks).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.Model;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

/**
 * Records each submission with a copy of the current pose matrix instead of drawing; light,
 * overlay and outline colour are dropped.
 */
public class SubmitNodeCollector {
    public record Submission(Model<?> model, Object state, Identifier texture, BlockState blockState, Matrix4f pose) {}

    public final List<Submission> submissions = new ArrayList<>();

    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, Identifier texture, int light, int overlay, int outlineColor) {
        submissions.add(new Submission(model, state, texture, null, new Matrix4f(poseStack.last().pose())));
    }

    public void submitBlock(PoseStack poseStack, BlockState blockState, int light, int overlay, int outlineColor) {
        submissions.add(new Submission(null, null, null, blockState, new Matrix4f(poseStack.last().pose())));
    }
}
