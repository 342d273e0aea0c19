// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public static class RandomSource extends Random {
        public boolean m_188499_() { return nextBoolean(); }
        public double m_188500_() { return nextDouble(); }
        public int m_188503_(int bound) { return nextInt(bound); }
    }
    private final RandomSource random = new RandomSource();
    private float health = 20;
    private LivingEntity lastHurtByMob;
    public float f_20885_;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float m_21223_() { return health; }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return !m_213877_() && !m_21224_(); }
    public boolean m_6779_(LivingEntity target) { return target.m_6084_(); }
    public RandomSource m_217043_() { return random; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public void m_21335_(Entity mob) {}
    /**
     * This stub refuses only dead entities and subtracts the full amount; Minecraft's hurt also
     * applies invulnerability time, armour and death handling.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        health -= amount;
        return true;
    }
}
