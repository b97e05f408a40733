// Stands in for NeoForge's payload registration event; it is its own registrar.
package net.neoforged.neoforge.network.event;

import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RegisterPayloadHandlersEvent extends Event {

    public RegisterPayloadHandlersEvent registrar(String version) { return this; }

    @SuppressWarnings("unchecked")
    public <T> RegisterPayloadHandlersEvent playToClient(
            Object type, StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // Replaces the sole client hook; enqueueWork runs at once, whereas NeoForge keeps handlers
        // per type and queues work.
        PacketDistributor.client = payload -> {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            codec.encoder().accept(buffer, (T) payload);
            handler.accept(codec.decoder().apply(buffer), Runnable::run);
        };
        return this;
    }
}
