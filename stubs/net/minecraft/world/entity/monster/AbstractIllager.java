// Stand-in for Minecraft's AbstractIllager: illagers are allies.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class AbstractIllager extends Mob {
    public AbstractIllager(EntityType<?> type, Level level) { super(type, level); }
    public boolean m_7307_(Entity other) { return other instanceof AbstractIllager; }
}
