// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

/**
 * There is no equals or hashCode here, so two instances for the same id are unequal, unlike
 * Minecraft's.
 */
public class ResourceLocation {
    private final String id;

    private ResourceLocation(String id) {
        this.id = id;
    }

    public static ResourceLocation tryParse(String id) {
        String full = id.contains(":") ? id : "minecraft:" + id;
        return full.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new ResourceLocation(full) : null;
    }

    @Override
    public String toString() {
        return id;
    }
}
