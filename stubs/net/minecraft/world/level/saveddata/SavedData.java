// Stands in for Minecraft's saved world data.
package net.minecraft.world.level.saveddata;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {

    public boolean dirty;

    public void setDirty() { dirty = true; }

    public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

    public record Factory<T>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, Object type) {
    }
}
