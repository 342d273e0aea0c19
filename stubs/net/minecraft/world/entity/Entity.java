// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.HashMap;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    public static class Key<T> { final T value; public Key(T value) { this.value = value; } }
    public static class Data extends HashMap<Key<?>, Object> {
        public <T> T m_135370_(Key<T> key) { return (T) getOrDefault(key, key.value); }
        public <T> void m_135381_(Key<T> key, T value) { put(key, value); }
    }
    public static class DamageSources { public DamageSource m_269264_() { return new DamageSource(null, null); } }
    protected final Data f_19804_ = new Data();
    private final Level level;
    private Vec3 pos = Vec3.f_82478_;
    public int f_19802_;
    public boolean removed, onGround;

    /**
     * In this stub, constructing an entity adds it to its level's list; in Minecraft, a new entity
     * joins a level only once it is added to that level.
     */
    public Entity(EntityType<?> type, Level level) { this.level = level; level.entities.add(this); }
    public Level m_9236_() { return level; }
    public void m_6034_(double x, double y, double z) { pos = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return pos; }
    public double m_20186_() { return pos.m_7098_(); }
    public AABB m_20191_() { return new AABB(pos.m_7096_() - .3, pos.m_7098_(), pos.m_7094_() - .3, pos.m_7096_() + .3, pos.m_7098_() + 1.8, pos.m_7094_() + .3); }
    public boolean m_213877_() { return removed; }
    public boolean m_20096_() { return onGround; }
    public boolean m_7307_(Entity other) { return false; }
    public void m_20256_(Vec3 motion) {}
    public void m_216990_(String sound) {}
    public void m_5496_(String sound, float volume, float pitch) {}
    public DamageSources m_269291_() { return new DamageSources(); }
}
