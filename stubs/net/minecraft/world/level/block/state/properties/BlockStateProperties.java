// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockStateProperties: vanilla properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty ATTACHED = b("attached"), PERSISTENT = b("persistent"), NORTH = b("north"), EAST = b("east"),
            SOUTH = b("south"), WEST = b("west"), UP = b("up"), HAS_RECORD = b("has_record");
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 1), DISTANCE = IntegerProperty.create("distance", 1, 7),
            LEVEL = IntegerProperty.create("level", 0, 15);
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.values()),
            HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST),
            VERTICAL_DIRECTION = DirectionProperty.create("vertical_direction", Direction.UP, Direction.DOWN);
    public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
    public static final EnumProperty<AttachFace> ATTACH_FACE = EnumProperty.create("face", AttachFace.class);
    public static final EnumProperty<ChestType> CHEST_TYPE = EnumProperty.create("type", ChestType.class);
    public static final EnumProperty<DripstoneThickness> DRIPSTONE_THICKNESS = EnumProperty.create("thickness", DripstoneThickness.class);
    private static BooleanProperty b(String name) { return BooleanProperty.create(name); }
}
