// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

public class DamageTypeTags {
    public static final String f_268490_ = "f_268490_", f_268415_ = "f_268415_", f_268745_ = "f_268745_";
}
