/*
 * Mod entry point that registers the config spec as a common config and connects it to the cache
 * reset in Config.
 */
package no.dalvivia.seigtfjell;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(SeigtFjell.MODID)
public class SeigtFjell {
    public static final String MODID = "seigtfjell";
    private static final Logger LOGGER = LogUtils.getLogger();

    public SeigtFjell(final IEventBus modEventBus, final ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Every config load or reload event clears Config's cached id sets.
        modEventBus.addListener(Config::onConfigChanged);

        LOGGER.info("Seigt Fjell lastet – berg brytes nå tregere.");
    }
}
