// Stand-in for Minecraft's spawn reasons.
package net.minecraft.world.entity;

/**
 * Only three of the game's spawn reasons are defined here.
 */
public enum EntitySpawnReason {
    NATURAL, CHUNK_GENERATION, SPAWN_EGG
}
