// Stand-in for Minecraft's net.minecraft.client.model.IllagerModel: the illager parts and their body layer.
package net.minecraft.client.model;

import static net.minecraft.client.model.HumanoidModel.part;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.monster.AbstractIllager;

public class IllagerModel<T extends AbstractIllager> extends EntityModel<T> {
    private final ModelPart hat, arms, rightArm, leftArm, rightLeg, leftLeg;
    public IllagerModel(ModelPart root) {
        hat = root.getChild("head").getChild("hat"); arms = root.getChild("arms"); rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm"); rightLeg = root.getChild("right_leg"); leftLeg = root.getChild("left_leg");
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition r = mesh.getRoot();
        CubeDeformation n = CubeDeformation.NONE;
        // The game's illager head also has a nose part, which this layer lacks.
        PartDefinition head = part(r, "head", 0, 0, -4, -10, -4, 8, 10, 8, n, PartPose.ZERO);
        part(head, "hat", 32, 0, -4, -10, -4, 8, 12, 8, new CubeDeformation(0.45F), PartPose.ZERO);
        part(r, "body", 16, 20, -4, 0, -3, 8, 12, 6, n, PartPose.ZERO);
        part(r, "arms", 40, 38, -4, 2, -2, 8, 4, 4, n, PartPose.offset(0, 3, -1));
        part(r, "right_leg", 0, 22, -2, 0, -2, 4, 12, 4, n, PartPose.offset(-2, 12, 0));
        part(r, "left_leg", 0, 22, -2, 0, -2, 4, 12, 4, n, PartPose.offset(2, 12, 0));
        part(r, "right_arm", 40, 46, -3, -2, -2, 4, 12, 4, n, PartPose.offset(-5, 2, 0));
        part(r, "left_arm", 40, 46, -1, -2, -2, 4, 12, 4, n, PartPose.offset(5, 2, 0));
        return LayerDefinition.create(mesh, 64, 64);
    }
    /**
     * Empty, where the game poses the head and limbs, the arms by arm pose.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {}
}
