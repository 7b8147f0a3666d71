// Stand-in for Minecraft's villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Villager extends Entity {
    public Villager(EntityType<?> type) {
        super(type);
    }
}
