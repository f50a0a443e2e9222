// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: a block's sounds.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType STONE = of("stone"), WOOD = of("wood"), GRASS = of("grass"), GLASS = of("glass"), WOOL = of("wool"),
            FUNGUS = of("fungus"), AZALEA_LEAVES = of("azalea_leaves");
    private final float volume, pitch;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;
    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume; this.pitch = pitch; this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }
    /**
     * The game takes these events from its registered sound list; here each is a new event built
     * from its name.
     */
    private static SoundType of(String n) { return new SoundType(1, 1, ev(n, "break"), ev(n, "step"), ev(n, "place"), ev(n, "hit"), ev(n, "fall")); }
    private static SoundEvent ev(String n, String kind) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + n + "." + kind)); }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    public SoundEvent getBreakSound() { return breakSound; }
    public SoundEvent getStepSound() { return stepSound; }
    public SoundEvent getPlaceSound() { return placeSound; }
    public SoundEvent getHitSound() { return hitSound; }
    public SoundEvent getFallSound() { return fallSound; }
}
