// Stand-in for Blueprint's com.teamabnormals.blueprint.core.util.PropertyUtil: ready-made block properties for wood sets and pots.
package com.teamabnormals.blueprint.core.util;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
public class PropertyUtil {
    public static Properties flowerPot() { return Properties.of().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY); }
    public record WoodSetProperties(MapColor mapColor) {
        public static Builder builder(MapColor mapColor) { return new Builder(mapColor); }
        /**
         * Unlike vanilla planks, logs and other wooden blocks, these properties set no bass
         * note-block instrument and are not ignited by lava.
         */
        private Properties wood(float hardness) { return Properties.of().mapColor(mapColor).strength(hardness, 3.0F).sound(SoundType.WOOD); }
        public Properties planks() { return wood(2.0F); }
        public Properties log() { return wood(2.0F); }
        public Properties door() { return wood(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY); }
        public Properties trapdoor() { return wood(3.0F).noOcclusion(); }
        public Properties pressurePlate() { return wood(0.5F).forceSolidOn().noCollission().pushReaction(PushReaction.DESTROY); }
        public Properties button() { return Properties.of().noCollission().strength(0.5F).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY); }
        public Properties sign() { return wood(1.0F).forceSolidOn().noCollission(); }
        public Properties hangingSign() { return sign(); }
        /**
         * Vanilla leaves also turn off suffocation and view blocking, limit spawning to ocelots
         * and parrots, and catch fire from lava; these properties do none of that.
         */
        public Properties leaves() { return Properties.of().mapColor(MapColor.PLANT).strength(0.2F).randomTicks().sound(SoundType.GRASS).noOcclusion().pushReaction(PushReaction.DESTROY).isRedstoneConductor((s, l, p) -> false); }
        public Properties sapling() { return Properties.of().mapColor(MapColor.PLANT).noCollission().randomTicks().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY); }
        public record Builder(MapColor mapColor) { public WoodSetProperties build() { return new WoodSetProperties(mapColor); } }
    }
}
