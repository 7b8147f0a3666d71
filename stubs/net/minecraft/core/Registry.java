// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public <V extends T> V register(String id, V value) {
        keys.put(value, ResourceLocation.tryParse(id));
        return value;
    }

    /**
     * Unregistered values give null here; Minecraft's block and entity registries give their
     * default key.
     */
    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }
}
