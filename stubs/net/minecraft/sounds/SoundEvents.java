// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12313_ = "f_12313_", f_12600_ = "f_12600_";
}
