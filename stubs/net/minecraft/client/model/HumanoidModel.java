// Stand-in for Minecraft's net.minecraft.client.model.HumanoidModel: the biped parts and their mesh.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;
    public HumanoidModel(ModelPart root) {
        head = root.getChild("head"); hat = root.getChild("hat"); body = root.getChild("body");
        rightArm = root.getChild("right_arm"); leftArm = root.getChild("left_arm"); rightLeg = root.getChild("right_leg"); leftLeg = root.getChild("left_leg");
    }
    static PartDefinition part(PartDefinition parent, String name, int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation g, PartPose pose) {
        return parent.addOrReplaceChild(name, CubeListBuilder.create().texOffs(u, v).addBox(x, y, z, w, h, d, g), pose);
    }
    public static MeshDefinition createMesh(CubeDeformation g, float y) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition r = mesh.getRoot();
        part(r, "head", 0, 0, -4, -8, -4, 8, 8, 8, g, PartPose.offset(0, y, 0));
        part(r, "hat", 32, 0, -4, -8, -4, 8, 8, 8, new CubeDeformation(g.grow() + 0.5F), PartPose.offset(0, y, 0));
        part(r, "body", 16, 16, -4, 0, -2, 8, 12, 4, g, PartPose.offset(0, y, 0));
        part(r, "right_arm", 40, 16, -3, -2, -2, 4, 12, 4, g, PartPose.offset(-5, 2 + y, 0));
        part(r, "left_arm", 40, 16, -1, -2, -2, 4, 12, 4, g, PartPose.offset(5, 2 + y, 0));
        part(r, "right_leg", 0, 16, -2, 0, -2, 4, 12, 4, g, PartPose.offset(-1.9F, 12 + y, 0));
        part(r, "left_leg", 0, 16, -2, 0, -2, 4, 12, 4, g, PartPose.offset(1.9F, 12 + y, 0));
        return mesh;
    }
    /**
     * Empty, so parts keep their baked pose; the game's version swings limbs and turns the head
     * from these values.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
    /**
     * Draws nothing, where the game renders the head and body parts.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {}
}
