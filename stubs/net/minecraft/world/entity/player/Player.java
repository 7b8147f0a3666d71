// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final boolean creative;
    private float exhaustion;

    public Player(Level level, boolean creative) {
        this.level = level;
        this.creative = creative;
    }

    public Level level() {
        return level;
    }

    public boolean isCreative() {
        return creative;
    }

    /**
     * Unlike Minecraft, this adds exhaustion even for creative or client-side players.
     */
    public void causeFoodExhaustion(float amount) {
        exhaustion += amount;
    }

    public float getExhaustion() {
        return exhaustion;
    }
}
