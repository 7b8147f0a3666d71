package no.dalvivia.seigtfjell;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 *  - hastighet: {@link PlayerEvent.BreakSpeed} skalerer ned breaking speed.
 *  - ekstra sult: {@link BlockEvent.BreakEvent} legger på {@code causeFoodExhaustion} per blokk.
 * Begge er gated til blokker i {@code slowdownBlocks}.
 */
@EventBusSubscriber(modid = SeigtFjell.MODID)
public class MiningHandler {

    @SubscribeEvent
    public static void onBreakSpeed(final PlayerEvent.BreakSpeed event) {
        if (!Config.isSlowBlock(event.getState())) {
            return;
        }
        // Scales whatever speed earlier handlers left, e.g. 10.0 * 0.2 = 2.0, about five times
        // slower.
        event.setNewSpeed(event.getNewSpeed() * Config.breakSpeedMultiplier());
    }

    @SubscribeEvent
    public static void onBlockBreak(final BlockEvent.BreakEvent event) {
        // Checked first so a 0.0 setting skips the block lookup entirely.
        float exhaustion = Config.extraExhaustion();
        if (exhaustion <= 0.0F) {
            return;
        }
        if (!Config.isSlowBlock(event.getState())) {
            return;
        }
        Player player = event.getPlayer();
        // Exhaustion is applied only on the server side and never to creative players.
        if (player == null || player.level().isClientSide() || player.isCreative()) {
            return;
        }
        player.causeFoodExhaustion(exhaustion);
    }
}
