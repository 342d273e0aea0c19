// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    /**
     * Unlike Minecraft, stopping does nothing.
     */
    public static class Navigation { public void m_26573_() {} }
    private final Navigation navigation = new Navigation();
    private LivingEntity target;

    public Mob(EntityType<?> type, Level level) { super(type, level); }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public Navigation m_21573_() { return navigation; }
}
