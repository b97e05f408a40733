// Stands in for Minecraft's per-level saved data storage; the saved tags are public for the host.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {

    public final Map<String, CompoundTag> tags = new HashMap<>();
    private final Map<String, SavedData> loaded = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, key -> tags.containsKey(key)
                ? factory.deserializer().apply(tags.get(key), null) : factory.constructor().get());
    }

    /**
     * Writes to the tags map, not disk, and leaves dirty set, unlike Minecraft.
     */
    public void save() {
        loaded.forEach((name, data) -> {
            if (data.dirty) {
                tags.put(name, data.save(new CompoundTag(), null));
            }
        });
    }
}
