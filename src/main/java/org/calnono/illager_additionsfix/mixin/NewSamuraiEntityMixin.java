/*
 * Takes over damage handling for NewSamuraiEntity: the hook at the head of hurt decides every
 * outcome itself and always cancels, returning false for an avoided hit or the result of
 * super.m_6469_. A hit passes through evasion checks on synched flags, then a melee parry branch,
 * then a chance-based parry. The shadowed counters and the PARRY_TICK and PARRY_COOLDOWN values
 * carry parry state between hits.
 */
package org.calnono.illager_additionsfix.mixin;

import com.pikachu.mod.illager_more.CombatEvent;
import com.pikachu.mod.illager_more.entities.NewCowboyEntity;
import com.pikachu.mod.illager_more.entities.NewSamuraiEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NewSamuraiEntity.class)
public class NewSamuraiEntityMixin extends Mob {

    @Shadow(remap = false) protected int parryTimes;

    @Shadow(remap = false) protected int maxParryTimes;

    @Shadow(remap = false) protected int haveNotParryTimes;

    @Shadow(remap = false) public int aiStrength;

    @Shadow(remap = false) protected int maxParryChanges;

    protected NewSamuraiEntityMixin(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "hurt",at = @At("HEAD"),cancellable = true)
    public void hurt(DamageSource type, float damages, CallbackInfoReturnable<Boolean> cir) {
        this.f_19804_.m_135381_(NewSamuraiEntity.PARRY_TICK, 0);
        boolean canParry = false;
        // A source carrying any of these three tags skips every branch and reaches the full-damage
        // call at the end.
        if (!type.m_269533_(DamageTypeTags.f_268490_) && !type.m_269533_(DamageTypeTags.f_268415_) && !type.m_269533_(DamageTypeTags.f_268745_)) {
            Entity directEntity = type.m_7640_();
            Entity srcEntity = type.m_7639_();
            if (this.f_19804_.m_135370_(NewSamuraiEntity.PARRY_TICK) > 10 && !(directEntity instanceof Player) && directEntity != this.m_21188_() && this.m_217043_().m_188499_()) {
                if (this.m_5448_() == null || this.m_5448_() != null && !this.m_5448_().m_6084_()) {
                    if (srcEntity instanceof LivingEntity && this.m_6779_((LivingEntity)srcEntity)) {
                        this.m_6710_((LivingEntity)srcEntity);
                    }
                }

                cir.setReturnValue(false);
                cir.cancel();
                return;
            }

            // Each of these states voids the hit outright, returning false with no damage taken
            // and no parry counters changed.
            if (!this.m_20096_() && this.f_19804_.m_135370_(NewSamuraiEntity.IS_DODGE)) {
                cir.setReturnValue(false);
                cir.cancel();
                return;
            }

            if (this.f_19804_.m_135370_(NewSamuraiEntity.IS_DASH)) {
                cir.setReturnValue(false);
                cir.cancel();
                return;
            }

            if (this.f_19804_.m_135370_(NewSamuraiEntity.IS_DODGE_ROLL)) {
                cir.setReturnValue(false);
                cir.cancel();
                return;
            }

            if (this.f_19804_.m_135370_(NewSamuraiEntity.PARRY_TICK) > 0 && !this.f_19804_.m_135370_(NewSamuraiEntity.IS_JUMP)) {
                cir.setReturnValue(false);
                cir.cancel();
                return;
            }

            // The box starts as the single point from getOffsetPos, grows by 12 in every direction
            // and then shifts up 12. For a point at y 64 it spans x and z ±12 around the point and
            // y from 64 to 88.
            AABB aabb = (new AABB(CombatEvent.getOffsetPos(this, 0.0D, 0.0D, 12.0D, this.f_20885_), CombatEvent.getOffsetPos(this, 0.0D, 0.0D, 12.0D, this.f_20885_))).m_82400_(12.0D).m_82386_(0.0D, 12.0D, 0.0D);
            // Since srcEntity must be non-null overall, the first clause is covered by the second.
            // This reduces to: a source exists, and either the direct entity's box meets the area
            // or the source is a NewCowboyEntity.
            canParry = (directEntity != null && srcEntity != directEntity && aabb.m_82381_(directEntity.m_20191_()) || srcEntity != null && directEntity != null && aabb.m_82381_(directEntity.m_20191_()) || srcEntity instanceof NewCowboyEntity) && srcEntity != null;
            // Once entered, this branch always returns, either parrying or taking full damage. The
            // chance parry below also requires IS_MELEE unset, so a melee hit never reaches it.
            if (this.f_19804_.m_135370_(NewSamuraiEntity.PARRY_COOLDOWN) <= 0 && this.f_19804_.m_135370_(NewSamuraiEntity.IS_MELEE) && !(srcEntity instanceof Player) && this.parryTimes <= this.maxParryTimes) {
                if (this.m_217043_().m_188500_() > 0.6D && this.maxParryTimes > 6) {
                    this.haveNotParryTimes = 100;
                    ++this.parryTimes;
                    this.f_19804_.m_135381_(NewSamuraiEntity.PARRY_TICK, 15);
                    // With maxParryTimes 8 the limit is about 4.26, so the count of 5 reached on
                    // the fifth parry sets the cooldown. The second branch tests before
                    // incrementing, so there the cooldown starts on the sixth parry.
                    if (this.parryTimes >= this.maxParryTimes / 1.87666D) {
                        this.f_19804_.m_135381_(NewSamuraiEntity.PARRY_COOLDOWN, 18);
                    }

                    this.m_5496_(SoundEvents.f_12600_, 1.0F, 1.5F);
                    // Only when m_5448_ gives null or fails m_6084_ is the source passed to
                    // m_6710_, and only if it is a LivingEntity accepted by m_6779_.
                    if (this.m_5448_() == null || this.m_5448_() != null && !this.m_5448_().m_6084_()) {
                        if (srcEntity instanceof LivingEntity && this.m_6779_((LivingEntity)srcEntity)) {
                            this.m_6710_((LivingEntity)srcEntity);
                        }
                    }

                    cir.setReturnValue(false);
                    cir.cancel();
                    return;
                }

                cir.setReturnValue(super.m_6469_(type, damages));
                cir.cancel();
                return;
            }

            // The bound for m_188503_ is the larger of (4 - aiStrength) squared over 3.5 and
            // maxParryChanges, truncated to int. For example, aiStrength 1 with maxParryChanges 2
            // gives max(2.57, 2), so 2.
            if (this.m_217043_().m_188503_((int)Math.max(((4 - this.aiStrength) * (4 - this.aiStrength)) / 3.5D, this.maxParryChanges)) == 0 && this.f_19804_.m_135370_(NewSamuraiEntity.PARRY_COOLDOWN) <= 0 && canParry && this.parryTimes <= this.maxParryTimes && !this.f_19804_.m_135370_(NewSamuraiEntity.IS_MELEE)) {
                this.haveNotParryTimes = 100;
                this.f_19804_.m_135381_(NewSamuraiEntity.PARRY_TICK, 15);
                if (this.parryTimes >= this.maxParryTimes / 1.87666D) {
                    this.f_19804_.m_135381_(NewSamuraiEntity.PARRY_COOLDOWN, 18);
                }

                ++this.parryTimes;
                this.m_21573_().m_26573_();
                this.m_5496_(SoundEvents.f_12600_, 1.0F, 1.5F);
                if (this.m_5448_() == null || this.m_5448_() != null && !this.m_5448_().m_6084_()) {
                    if (srcEntity instanceof LivingEntity && this.m_6779_((LivingEntity)srcEntity)) {
                        this.m_6710_((LivingEntity)srcEntity);
                    }
                }

                // A parried hit still lands at 5% when damage reaches (10 + m_188503_(10)) times
                // aiStrength. With aiStrength 2 and a result of 3 the bar is 26, so 30 damage
                // applies 1.5.
                cir.setReturnValue(damages >= (float)(10 + this.m_217043_().m_188503_(10)) * this.aiStrength ? super.m_6469_(type, damages * 0.05F) : false);
                cir.cancel();
                return;
            }
        }

        // Reached by tagged sources and by any hit that no branch above returned for, applying the
        // full amount.
        cir.setReturnValue(super.m_6469_(type, damages));
        cir.cancel();
    }
}
