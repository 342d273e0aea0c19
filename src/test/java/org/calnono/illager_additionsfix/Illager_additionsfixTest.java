/*
 * Checks that the @Mod id is declared in mods.toml, how a cowboy's shot picks whom it hurts, and
 * when a samurai refuses or takes 5-point hits. JUnit builds a new instance for each test, so the
 * level, cowboy and samurai start at the origin with 20 health every time.
 */
package org.calnono.illager_additionsfix;

import static org.junit.jupiter.api.Assertions.*;

import com.pikachu.mod.illager_more.entities.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class Illager_additionsfixTest {
    final Level level = new Level();
    final NewCowboyEntity cowboy = new NewCowboyEntity(null, level);
    final NewSamuraiEntity samurai = new NewSamuraiEntity(null, level);

    <T extends Entity> T at(T entity, double x, double z) { entity.m_6034_(x, 0, z); return entity; }

    @Test
    void modIdMatchesModsToml() throws Exception {
        String id = Illager_additionsfix.class.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
        // A missing mods.toml makes getResourceAsStream return null, so the test fails with a
        // NullPointerException rather than an assertion.
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + id + "\""));
    }

    @Test
    void cowboyShotHurtsItsLine() {
        // The target is 10 blocks out on z and loses 6, while the other mob at x=3, z=5 is off
        // that line and keeps 20.
        Mob target = at(new Mob(null, level), 0, 10), other = at(new Mob(null, level), 3, 5);
        cowboy.m_6710_(target);
        cowboy.shooting();
        assertEquals(14, target.m_21223_());
        assertEquals(20, other.m_21223_());
    }

    @Test
    void cowboyNeedsATargetAndSparesIllagers() {
        Mob illager = at(samurai, 0, 5), behind = at(new Mob(null, level), 0, 7.5);
        cowboy.shooting();
        assertEquals(20, behind.m_21223_());
        cowboy.m_6710_(at(new Player(level), 0, 20));
        cowboy.shooting();
        // Aimed at z=20, the shot skips the samurai at z=5, which is an illager, and takes 6 from
        // the mob behind it.
        assertEquals(20, illager.m_21223_());
        assertEquals(14, behind.m_21223_());
    }

    @Test
    void samuraiParriesBlowsAheadUntilCooldown() {
        Player player = at(new Player(level), 0, 2);
        DamageSource blow = new DamageSource(player, player);
        // Four hits from a player at z=2 are refused, and the fifth lands, leaving 15.
        for (int i = 0; i < 4; i++) assertFalse(samurai.m_6469_(blow, 5));
        assertEquals(20, samurai.m_21223_());
        assertTrue(samurai.m_6469_(blow, 5));
        assertEquals(15, samurai.m_21223_());
    }

    @Test
    void samuraiTakesBlowsFromBehindAndTaggedDamageButParriesCowboys() {
        Player player = at(new Player(level), 0, -3);
        assertTrue(samurai.m_6469_(new DamageSource(player, player), 5));
        assertTrue(samurai.m_6469_(new DamageSource(null, null, net.minecraft.tags.DamageTypeTags.f_268415_), 5));
        assertFalse(samurai.m_6469_(new DamageSource(at(cowboy, 0, -3), cowboy), 5));
        // The player and the cowboy both hit from z=-3, yet only the player's hit and the tagged
        // hit land: 20 - 5 - 5 = 10.
        assertEquals(10, samurai.m_21223_());
    }
}
