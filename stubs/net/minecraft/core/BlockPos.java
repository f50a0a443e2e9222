// Stand-in for Minecraft's net.minecraft.core.BlockPos: a block position.
package net.minecraft.core;
public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public static long asLong(int x, int y, int z) { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL); }
	public static int getX(long l) { return (int) (l >> 38); }
	public static int getY(long l) { return (int) (l << 52 >> 52); }
	public static int getZ(long l) { return (int) (l << 26 >> 38); }
	/**
	 * Always makes a new position; vanilla returns this when all three deltas are zero.
	 */
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos above() { return above(1); }
	public BlockPos above(int n) { return offset(0, n, 0); }
	public BlockPos below() { return below(1); }
	public BlockPos below(int n) { return offset(0, -n, 0); }
	public BlockPos north(int n) { return relative(Direction.NORTH, n); }
	public BlockPos south(int n) { return relative(Direction.SOUTH, n); }
	public BlockPos east(int n) { return relative(Direction.EAST, n); }
	public BlockPos west(int n) { return relative(Direction.WEST, n); }
	public BlockPos relative(Direction d) { return relative(d, 1); }
	public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
	public BlockPos immutable() { return this; }
	public MutableBlockPos mutable() { return new MutableBlockPos(x, y, z); }
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
		public MutableBlockPos setWithOffset(Vec3i v, int dx, int dy, int dz) { return set(v.getX() + dx, v.getY() + dy, v.getZ() + dz); }
		public MutableBlockPos setWithOffset(Vec3i v, Direction d) { return setWithOffset(v, d.getStepX(), d.getStepY(), d.getStepZ()); }
		public MutableBlockPos move(Direction d) { return setWithOffset(this, d); }
		public BlockPos immutable() { return new BlockPos(x, y, z); }
	}
}
