// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks used here.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    /**
     * Properties are cut down from the game's: air is not replaceable, and grass, snow, lava and
     * the ice kinds are plain blocks, so snow has no layers, lava no fluid and grass no spreading.
     */
    public static final Block AIR = reg("air", Properties.of().air().noCollission()), STONE = reg("stone", Properties.of()),
            DIRT = reg("dirt", Properties.of().sound(SoundType.GRASS)), GRASS_BLOCK = reg("grass_block", Properties.of().sound(SoundType.GRASS)),
            COARSE_DIRT = reg("coarse_dirt", Properties.of()), GRAVEL = reg("gravel", Properties.of()), CALCITE = reg("calcite", Properties.of()),
            SNOW = reg("snow", Properties.of().noCollission().replaceable()), SNOW_BLOCK = reg("snow_block", Properties.of()),
            ICE = reg("ice", Properties.of().friction(0.98F).sound(SoundType.GLASS)), PACKED_ICE = reg("packed_ice", Properties.of().friction(0.98F).sound(SoundType.GLASS)),
            BLUE_ICE = reg("blue_ice", Properties.of().friction(0.989F).sound(SoundType.GLASS)),
            POWDER_SNOW = reg("powder_snow", new PowderSnowBlock(Properties.of())),
            WATER = reg("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission().replaceable())), LAVA = reg("lava", Properties.of().noCollission().replaceable()),
            FARMLAND = reg("farmland", new FarmBlock(Properties.of())), VINE = reg("vine", new VineBlock(Properties.of().noCollission().replaceable())),
            RED_MUSHROOM = reg("red_mushroom", mushroom()), BROWN_MUSHROOM = reg("brown_mushroom", mushroom()),
            FIRE = reg("fire", new FireBlock(Properties.of().noCollission().replaceable())), CHEST = reg("chest", new ChestBlock(Properties.of().sound(SoundType.WOOD))),
            JUKEBOX = reg("jukebox", new JukeboxBlock(Properties.of().sound(SoundType.WOOD))), DISPENSER = reg("dispenser", new DispenserBlock(Properties.of())),
            VAULT = reg("vault", new VaultBlock(Properties.of())),
            WHITE_WOOL = wool("white"), LIGHT_GRAY_WOOL = wool("light_gray"), GRAY_WOOL = wool("gray"), BLACK_WOOL = wool("black"), BROWN_WOOL =
            wool("brown"), RED_WOOL = wool("red"), ORANGE_WOOL = wool("orange"), YELLOW_WOOL = wool("yellow"), LIME_WOOL = wool("lime"), GREEN_WOOL =
            wool("green"), CYAN_WOOL = wool("cyan"), LIGHT_BLUE_WOOL = wool("light_blue"), BLUE_WOOL = wool("blue"), PURPLE_WOOL = wool("purple"),
            MAGENTA_WOOL = wool("magenta"), PINK_WOOL = wool("pink"),
            WHITE_CONCRETE = plain("white_concrete"), LIGHT_GRAY_CONCRETE = plain("light_gray_concrete"), GRAY_CONCRETE =
            reg("gray_concrete", Properties.of()), BLACK_CONCRETE = plain("black_concrete"), BROWN_CONCRETE = reg("brown_concrete",
            Properties.of()), RED_CONCRETE = plain("red_concrete"), ORANGE_CONCRETE = plain("orange_concrete"),
            YELLOW_CONCRETE = plain("yellow_concrete"), LIME_CONCRETE = plain("lime_concrete"), GREEN_CONCRETE =
            reg("green_concrete", Properties.of()), CYAN_CONCRETE = plain("cyan_concrete"), LIGHT_BLUE_CONCRETE =
            reg("light_blue_concrete", Properties.of()), BLUE_CONCRETE = plain("blue_concrete"), PURPLE_CONCRETE = reg("purple_concrete",
            Properties.of()), MAGENTA_CONCRETE = plain("magenta_concrete"), PINK_CONCRETE = plain("pink_concrete");
    private static Block reg(String id, Properties p) { return reg(id, new Block(p)); }
    private static Block reg(String id, Block b) { return Registry.register(BuiltInRegistries.BLOCK, id, b); }
    private static Block plain(String id) { return reg(id, Properties.of()); }
    private static Block wool(String color) { return reg(color + "_wool", Properties.of().sound(SoundType.WOOL)); }
    // Mushrooms keep to the top of a sturdy block.
    private static Block mushroom() {
        // Unlike the game's mushroom, light is ignored and there is no growing; in the game it
        // needs low light unless the soil is in the mushroom grow tag.
        return new BushBlock(Properties.of().noCollission()) { protected boolean mayPlaceOn(BlockState s, BlockGetter l, BlockPos p) { return s.isFaceSturdy(l, p, Direction.UP); }
            protected MapCodec<BushBlock> codec() { return MapCodec.unit(this); } };
    }
}
