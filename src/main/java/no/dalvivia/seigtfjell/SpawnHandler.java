package no.dalvivia.seigtfjell;

import net.minecraft.world.entity.EntitySpawnReason;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

/**
 * Blokkerer naturlig spawning av mobs listet i {@code blockedNaturalSpawns}.
 * Gjelder kun {@link EntitySpawnReason#NATURAL} og {@link EntitySpawnReason#CHUNK_GENERATION}
 * — spawn-egg, /summon, spawnere og andre kommando-spawns slipper gjennom.
 */
@EventBusSubscriber(modid = SeigtFjell.MODID)
public class SpawnHandler {

    @SubscribeEvent
    public static void onFinalizeSpawn(final FinalizeSpawnEvent event) {
        // Every other reason, such as spawn eggs, commands and spawners, passes through unchanged.
        EntitySpawnReason reason = event.getSpawnType();
        if (reason != EntitySpawnReason.NATURAL && reason != EntitySpawnReason.CHUNK_GENERATION) {
            return;
        }
        // Cancelling here stops the spawn outright; only listed entity ids are affected.
        if (Config.isBlockedSpawn(event.getEntity().getType())) {
            event.setSpawnCancelled(true);
        }
    }
}
