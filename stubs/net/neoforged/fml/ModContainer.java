// Stand-in for FML's mod container; each config load after the first stands in for the file watcher.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus = BusBuilder.builder().build();
    private String configFile;
    private ModConfigSpec configSpec;
    private boolean loaded;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configFile = "config/" + modId + "-" + type.name().toLowerCase() + ".toml";
        configSpec = spec;
    }

    public void loadConfigs(Path gameDir) {
        configSpec.load(gameDir.resolve(configFile));
        eventBus.post(loaded ? new ModConfigEvent.Reloading() : new ModConfigEvent.Loading());
        loaded = true;
    }
}
