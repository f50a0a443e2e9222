// Stand-in for Minecraft's net.minecraft.world.phys.shapes.VoxelShape: boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean isEmpty() { return boxes.isEmpty(); }
    public AABB bounds() {
        AABB r = boxes.get(0);
        for (AABB b : boxes) r = new AABB(Math.min(r.minX, b.minX), Math.min(r.minY, b.minY), Math.min(r.minZ, b.minZ), Math.max(r.maxX, b.maxX), Math.max(r.maxY, b.maxY), Math.max(r.maxZ, b.maxZ));
        return r;
    }
    public double max(Direction.Axis axis) { AABB b = bounds(); return axis == Direction.Axis.X ? b.maxX : axis == Direction.Axis.Y ? b.maxY : b.maxZ; }
    // A face is full when one box spans it and reaches that side of the block.
    public boolean isFaceFull(Direction d) { return boxes.stream().anyMatch(b -> covers(b.minX, b.maxX, d.getStepX()) && covers(b.minY, b.maxY, d.getStepY()) && covers(b.minZ, b.maxZ, d.getStepZ())); }
    private static boolean covers(double lo, double hi, int step) { return step > 0 ? hi >= 1 : step < 0 ? lo <= 0 : lo <= 0 && hi >= 1; }
}
