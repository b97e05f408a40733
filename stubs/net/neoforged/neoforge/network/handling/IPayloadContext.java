// Stands in for NeoForge's payload handling context.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {

    void enqueueWork(Runnable task);
}
