// Stands in for Minecraft's frame time tracker.
package net.minecraft.client;

public interface DeltaTracker {
}
