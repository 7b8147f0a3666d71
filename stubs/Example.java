// Stand-in for the game: loads the mod and prints what one event of each kind gives.
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import no.dalvivia.seigtfjell.MiningHandler;
import no.dalvivia.seigtfjell.SeigtFjell;
import no.dalvivia.seigtfjell.SpawnHandler;
import no.dalvivia.seigtfjell.TradeHandler;

public class Example {
    public static void main(String[] args) {
        var stone = new BlockState(BuiltInRegistries.BLOCK.register("minecraft:stone", new Block()));
        var creeper = BuiltInRegistries.ENTITY_TYPE.register("minecraft:creeper", new EntityType<>());
        var container = new ModContainer(SeigtFjell.MODID);
        new SeigtFjell(container.getEventBus(), container);
        var game = BusBuilder.builder().build();
        game.register(MiningHandler.class);
        game.register(SpawnHandler.class);
        game.register(TradeHandler.class);
        container.loadConfigs(Path.of(args.length > 0 ? args[0] : "run"));

        var player = new Player(new Level(false), false);
        game.post(new BlockEvent.BreakEvent(stone, player));
        System.out.printf("stone speed %s, exhaustion %s, creeper spawn cancelled %s, villager trade cancelled %s%n",
                game.post(new PlayerEvent.BreakSpeed(stone, 1.0F)).getNewSpeed(), player.getExhaustion(),
                game.post(new FinalizeSpawnEvent(new Entity(creeper), EntitySpawnReason.NATURAL)).isSpawnCancelled(),
                game.post(new PlayerInteractEvent.EntityInteract(new Villager(new EntityType<>()))).isCanceled());
    }
}
