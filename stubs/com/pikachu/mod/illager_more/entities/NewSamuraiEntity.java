// Stand-in for Illager Additions' samurai.
package com.pikachu.mod.illager_more.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NewSamuraiEntity extends net.minecraft.world.entity.monster.AbstractIllager {
    public static final Key<Integer> PARRY_TICK = new Key<>(0), PARRY_COOLDOWN = new Key<>(0);
    public static final Key<Boolean> IS_DODGE = new Key<>(false), IS_DASH = new Key<>(false), IS_DODGE_ROLL = new Key<>(false), IS_JUMP = new Key<>(false), IS_MELEE = new Key<>(false);
    protected int parryTimes, maxParryTimes = 4, haveNotParryTimes, maxParryChanges = 1;
    public int aiStrength = 4;

    public NewSamuraiEntity(EntityType<?> type, Level level) { super(type, level); }
    public boolean m_6469_(DamageSource source, float amount) { return super.m_6469_(source, amount); }
}
