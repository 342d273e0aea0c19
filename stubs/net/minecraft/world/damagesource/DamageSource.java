// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7640_, Entity m_7639_, String... tags) {
    public boolean m_269533_(String tag) { return java.util.List.of(tags).contains(tag); }
}
