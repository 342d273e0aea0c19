// Stand-in for Illager Additions' CombatEvent.
package com.pikachu.mod.illager_more;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CombatEvent {
    public static Vec3 getOffsetPos(Entity entity, double x, double y, double z, float yRot) {
        double angle = Math.toRadians(yRot), sin = Math.sin(angle), cos = Math.cos(angle);
        Vec3 pos = entity.m_20182_();
        return new Vec3(pos.m_7096_() + x * cos - z * sin, pos.m_7098_() + y, pos.m_7094_() + x * sin + z * cos);
    }
}
