package no.dalvivia.seigtfjell;

import net.minecraft.world.entity.npc.Villager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Blokkerer interaksjon med bosatte villagers, slik at handels-menyen ikke åpnes.
 * Wandering traders rammes ikke.
 */
@EventBusSubscriber(modid = SeigtFjell.MODID)
public class TradeHandler {

    @SubscribeEvent
    public static void onEntityInteract(final PlayerInteractEvent.EntityInteract event) {
        // Read on every interaction, so toggling the setting takes effect once the config reloads.
        if (!Config.disableVillagerTrading()) {
            return;
        }
        // Only Villager instances are matched, so the check leaves wandering traders alone;
        // cancelling the interaction keeps the trade menu from opening.
        if (event.getTarget() instanceof Villager) {
            event.setCanceled(true);
        }
    }
}
