/*
 * Checks the mod's handlers by posting one synthetic event at a time and reading back the result.
 * The static fields give every test one shared registry, game bus, mod container and temporary
 * game directory, so a config written by one test stays for the next. loadMod loads the defaults
 * once; load rewrites the file and reloads it.
 */
package no.dalvivia.seigtfjell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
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
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeigtFjellTest {
    static final BlockState STONE = new BlockState(BuiltInRegistries.BLOCK.register("minecraft:stone", new Block())),
            DIRT = new BlockState(BuiltInRegistries.BLOCK.register("minecraft:dirt", new Block()));
    static final EntityType<?> CREEPER = BuiltInRegistries.ENTITY_TYPE.register("minecraft:creeper", new EntityType<>());
    static final IEventBus GAME = BusBuilder.builder().build();
    static final ModContainer CONTAINER = new ModContainer(SeigtFjell.MODID);
    @TempDir static Path gameDir;

    @BeforeAll
    static void loadMod() {
        // loadConfigs reads the spec that registerConfig stored, so the mod is built first; this
        // first load posts Loading, and later ones post Reloading.
        new SeigtFjell(CONTAINER.getEventBus(), CONTAINER);
        GAME.register(MiningHandler.class);
        GAME.register(SpawnHandler.class);
        GAME.register(TradeHandler.class);
        CONTAINER.loadConfigs(gameDir);
    }

    static void load(String toml) throws Exception {
        // The config folder exists here because the first loadConfigs created it; the path matches
        // the one ModContainer builds for the COMMON type.
        Files.writeString(gameDir.resolve("config/seigtfjell-common.toml"), toml);
        CONTAINER.loadConfigs(gameDir);
    }

    static float speed(BlockState state) {
        return GAME.post(new PlayerEvent.BreakSpeed(state, 10.0F)).getNewSpeed();
    }

    static float exhaustion(BlockState state, boolean clientSide, boolean creative) {
        // A new player each call, so exhaustion starts at 0.
        Player player = new Player(new Level(clientSide), creative);
        GAME.post(new BlockEvent.BreakEvent(state, player));
        return player.getExhaustion();
    }

    static boolean spawnCancelled(EntityType<?> type, EntitySpawnReason reason) {
        return GAME.post(new FinalizeSpawnEvent(new Entity(type), reason)).isSpawnCancelled();
    }

    static boolean tradeCancelled(Entity target) {
        return GAME.post(new PlayerInteractEvent.EntityInteract(target)).isCanceled();
    }

    @Test
    void listedBlocksBreakSlower() {
        // From 10.0 to 2.0 is a factor of 0.2 on stone, which the defaults list.
        assertEquals(2.0F, speed(STONE));
        assertEquals(10.0F, speed(DIRT));
    }

    @Test
    void listedBlocksCostSurvivalPlayersOnTheServerFood() {
        // Only a survival player on the server pays; creative or client side give 0.
        assertEquals(1.5F, exhaustion(STONE, false, false));
        assertEquals(0.0F, exhaustion(DIRT, false, false));
        assertEquals(0.0F, exhaustion(STONE, false, true));
        assertEquals(0.0F, exhaustion(STONE, true, false));
    }

    @Test
    void listedMobsDoNotSpawnNaturally() {
        assertEquals(true, spawnCancelled(CREEPER, EntitySpawnReason.NATURAL));
        assertEquals(true, spawnCancelled(CREEPER, EntitySpawnReason.CHUNK_GENERATION));
        assertEquals(false, spawnCancelled(CREEPER, EntitySpawnReason.SPAWN_EGG));
    }

    @Test
    void villagersRefuseToTrade() {
        // This villager's type is never registered, so no registry key decides the result.
        assertEquals(true, tradeCancelled(new Villager(new EntityType<>())));
        assertEquals(false, tradeCancelled(new Entity(CREEPER)));
    }

    @Test
    void editedConfigTakesEffectOnReload() throws Exception {
        // Multiplier 0.5 takes dirt from 10.0 to 5.0; the bare "stone" entry is expected not to
        // match the stone block.
        load("breakSpeedMultiplier = 0.5\nextraExhaustionPerBlock = 0.0\nslowdownBlocks = [\"minecraft:dirt\", \"stone\"]\n"
                + "blockedNaturalSpawns = []\ndisableVillagerTrading = false\n");
        assertEquals(5.0F, speed(DIRT));
        assertEquals(10.0F, speed(STONE));
        assertEquals(0.0F, exhaustion(DIRT, false, false));
        assertEquals(false, spawnCancelled(CREEPER, EntitySpawnReason.NATURAL));
        assertEquals(false, tradeCancelled(new Villager(new EntityType<>())));

        // Missing keys are filled with defaults, and the expected 2.0 for stone means the 5.0 and
        // the list holding "Bad Id" are reset to defaults as well.
        load("breakSpeedMultiplier = 5.0\nslowdownBlocks = [\"minecraft:dirt\", \"Bad Id\"]\n");
        assertEquals(2.0F, speed(STONE));
        // An empty file restores every default, so the shared config does not leak into other
        // tests.
        load("");
    }
}
