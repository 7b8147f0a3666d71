/*
 * Defines the mod's common config values and exposes them through static getters that other
 * handlers call on each event. The two id lists are turned into hash sets the first time they are
 * looked up. Those sets are kept until a config event clears them, and the next lookup then
 * rebuilds them from the current values.
 */
package no.dalvivia.seigtfjell;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Every define call must run before SPEC is built below, and static fields initialize in
     * textual order.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final List<String> DEFAULT_SLOWDOWN_BLOCKS = List.of(
            "minecraft:stone",
            "minecraft:cobblestone",
            "minecraft:deepslate",
            "minecraft:cobbled_deepslate",
            "minecraft:tuff",
            "minecraft:granite",
            "minecraft:diorite",
            "minecraft:andesite",
            "minecraft:dripstone_block",
            "minecraft:calcite"
    );

    private static final List<String> DEFAULT_BLOCKED_SPAWNS = List.of(
            "minecraft:creeper"
    );

    /**
     * The range is 0.01 to 1.0. With the default 0.2, a break speed of 10 becomes 2, so a block
     * takes about five times as long to mine.
     */
    private static final ModConfigSpec.DoubleValue BREAK_SPEED_MULTIPLIER = BUILDER
            .comment("Bryte-hastighet for berg-blokker som andel av normal hastighet.",
                     "0.2 = ca. 5x tregere. Lavere = tregere. 1.0 = ingen endring.")
            .defineInRange("breakSpeedMultiplier", 0.20, 0.01, 1.0);

    private static final ModConfigSpec.DoubleValue EXTRA_EXHAUSTION = BUILDER
            .comment("Ekstra sult-exhaustion per berg-blokk du bryter.",
                     "4.0 exhaustion ~ ett kjøttstykke fordøyd. 1.5 er merkbart, men mildt.",
                     "Sett til 0.0 for å skru av matkostnaden.")
            .defineInRange("extraExhaustionPerBlock", 1.5, 0.0, 40.0);

    /**
     * An empty list is allowed and means no block is affected. Each entry must pass validate, and
     * new entries default to "minecraft:stone".
     */
    private static final ModConfigSpec.ConfigValue<List<? extends String>> SLOWDOWN_BLOCKS = BUILDER
            .comment("Blokker som skal være tregere å bryte og koste ekstra mat.",
                     "Bruk fulle id-er, f.eks. \"minecraft:stone\".")
            .defineListAllowEmpty("slowdownBlocks", DEFAULT_SLOWDOWN_BLOCKS, () -> "minecraft:stone", Config::validate);

    private static final ModConfigSpec.ConfigValue<List<? extends String>> BLOCKED_SPAWNS = BUILDER
            .comment("Mobs som ikke skal spawne naturlig (NATURAL/CHUNK_GENERATION).",
                     "Spawn-egg, kommandoer og spawnere påvirkes ikke.",
                     "Bruk fulle id-er, f.eks. \"minecraft:creeper\".")
            .defineListAllowEmpty("blockedNaturalSpawns", DEFAULT_BLOCKED_SPAWNS, () -> "minecraft:creeper", Config::validate);

    private static final ModConfigSpec.BooleanValue DISABLE_VILLAGER_TRADING = BUILDER
            .comment("Hindre handel med (bosatte) villagers for å stoppe trading farms.",
                     "Wandering traders rammes ikke.",
                     "true = trade-menyen åpnes ikke. false = vanlig handel.")
            .define("disableVillagerTrading", true);

    /**
     * Built only after all values above are defined, so each of them is part of the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * A null value means not built yet or out of date. The fields are volatile so a set assigned
     * on one thread is visible to lookups on another.
     */
    private static volatile Set<String> slowSet = null;
    private static volatile Set<String> blockedSpawnSet = null;

    /**
     * Only strings that tryParse accepts as a resource location pass, and tryParse returns null on
     * malformed input rather than throwing.
     */
    private static boolean validate(final Object obj) {
        return obj instanceof String s && ResourceLocation.tryParse(s) != null;
    }

    public static float breakSpeedMultiplier() {
        return BREAK_SPEED_MULTIPLIER.get().floatValue();
    }

    public static float extraExhaustion() {
        return EXTRA_EXHAUSTION.get().floatValue();
    }

    public static boolean disableVillagerTrading() {
        return DISABLE_VILLAGER_TRADING.get();
    }

    public static boolean isSlowBlock(BlockState state) {
        Set<String> set;
        while ((set = slowSet) == null) rebuildSlowBlocks();
        // The registry key is compared as "namespace:path". An entry written as "stone" passes
        // validate but never matches "minecraft:stone".
        return set.contains(BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
    }

    public static boolean isBlockedSpawn(EntityType<?> type) {
        Set<String> set;
        while ((set = blockedSpawnSet) == null) rebuildSpawns();
        return set.contains(BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
    }

    private static void rebuildSlowBlocks() {
        // The set is filled locally and then published with one write, so readers never see it
        // half filled. Duplicate entries collapse into one.
        Set<String> set = new HashSet<>();
        for (String s : SLOWDOWN_BLOCKS.get()) {
            set.add(s);
        }
        slowSet = set;
    }

    private static void rebuildSpawns() {
        Set<String> set = new HashSet<>();
        for (String s : BLOCKED_SPAWNS.get()) {
            set.add(s);
        }
        blockedSpawnSet = set;
    }

    static void onConfigChanged(final ModConfigEvent event) {
        // The caches are only cleared here. They are rebuilt lazily on the next isSlowBlock or
        // isBlockedSpawn call, which reads the updated values.
        slowSet = null;
        blockedSpawnSet = null;
    }
}
