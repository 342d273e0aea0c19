// Stand-in for Illager Additions' cowboy.
package com.pikachu.mod.illager_more.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NewCowboyEntity extends net.minecraft.world.entity.monster.AbstractIllager implements com.pikachu.mod.illager_more.interfaces.IAnimatable {
    public NewCowboyEntity(EntityType<?> type, Level level) { super(type, level); }
    public void shooting() {}
}
