// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class PlayerEvent {
    /**
     * NeoForge's BreakSpeed can be cancelled; this one cannot.
     */
    public static class BreakSpeed extends Event {
        private final BlockState state;
        private float newSpeed;

        public BreakSpeed(BlockState state, float originalSpeed) {
            this.state = state;
            this.newSpeed = originalSpeed;
        }

        public BlockState getState() {
            return state;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }
}
