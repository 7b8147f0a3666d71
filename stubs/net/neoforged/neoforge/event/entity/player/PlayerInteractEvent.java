// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    public static class EntityInteract extends Event implements ICancellableEvent {
        private final Entity target;

        public EntityInteract(Entity target) {
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
