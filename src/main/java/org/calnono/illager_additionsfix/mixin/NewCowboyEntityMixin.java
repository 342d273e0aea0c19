/*
 * Replaces the body of NewCowboyEntity's shooting method. The handler cancels that body at its
 * head. If the target is present and passes both checks, it plays a sound and walks 64 sample
 * points outward, damaging living entities found in a small box at each point.
 */
package org.calnono.illager_additionsfix.mixin;

import com.pikachu.mod.illager_more.CombatEvent;
import com.pikachu.mod.illager_more.entities.NewCowboyEntity;
import com.pikachu.mod.illager_more.interfaces.IAnimatable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NewCowboyEntity.class)
public abstract class NewCowboyEntityMixin extends AbstractIllager implements IAnimatable {
    protected NewCowboyEntityMixin(EntityType<? extends AbstractIllager> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "shooting",at = @At("HEAD"),cancellable = true,remap = false)
    private void onShooting(CallbackInfo ci) {
        // Cancelling before anything else means the shooting body never runs, even when the early
        // return below fires.
        ci.cancel();
        LivingEntity target = this.m_5448_();
        if(target == null || target.m_21224_() || target.m_213877_()) {
            return;
        }
        this.m_216990_(SoundEvents.f_12313_);
        for (int i = 0; i < 64; i++) {
            // The third argument runs from 1.45 to 64.45. The second adds the height gap divided
            // by the points left, so a gap of 6 adds 6/64 at i=0 and the full 6 at i=63; 64 - i
            // never reaches zero.
            Vec3 pos = CombatEvent.getOffsetPos(this, 0.0D, 1.33D + (target.m_20186_() - this.m_20186_()) / (64 - i), 1.45D + i, this.f_20885_);
            AABB aabb = new AABB(pos.m_7096_() - 0.25D,pos.m_7098_() - 0.25D,pos.m_7094_() - 0.25D,pos.m_7096_() + 0.25D,pos.m_7098_() + 0.25D,pos.m_7094_() + 0.25D);
            // Damage is reset for every point, so each box hits its first three entities that pass
            // m_7307_ for 6, 4 and 2 and then skips the rest. An entity overlapping several boxes
            // is hit once per box.
            float damages = 6.0F;
            for(LivingEntity entityHit : this.m_9236_().m_45976_(LivingEntity.class,aabb)) {
                if(!entityHit.m_7307_(this)) {
                    if(damages > 0.0F) {
                        entityHit.m_6469_(m_269291_().m_269264_(),damages);
                        entityHit.f_19802_ = 0;
                        damages -= 2.0F;
                        entityHit.m_20256_(Vec3.f_82478_);
                        this.m_21335_(entityHit);
                    }
                }
            }
        }
    }
}
