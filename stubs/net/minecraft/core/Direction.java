// Stand-in for Minecraft's net.minecraft.core.Direction: the six faces.
package net.minecraft.core;
public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final int dx, dy, dz;
	Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
	public int getStepX() { return dx; }
	public int getStepY() { return dy; }
	public int getStepZ() { return dz; }
	public Axis getAxis() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	public enum Axis {
		X, Y, Z;
		public boolean isHorizontal() { return this != Y; }
	}
}
