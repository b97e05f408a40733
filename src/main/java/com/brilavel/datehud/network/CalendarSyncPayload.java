/*
 * Carries a calendar state and world time to the client and applies it there. encode writes four
 * var-ints and then a long. decode reads them back in that same order. handle hands the values to
 * CalendarData.updateFromServer through the context's work queue.
 */
package com.brilavel.datehud.network;

import com.brilavel.datehud.data.CalendarData;
import com.brilavel.datehud.data.CalendarState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record CalendarSyncPayload(CalendarState state, long worldTime) implements CustomPacketPayload {

    public static final Type<CalendarSyncPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("speakepiecalendar", "calendar_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, CalendarSyncPayload> STREAM_CODEC =
            StreamCodec.of(CalendarSyncPayload::encode, CalendarSyncPayload::decode);

    private static CalendarSyncPayload decode(RegistryFriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the reads run year, month, day, weekday,
        // time. This order must stay the same as the writes in encode.
        return new CalendarSyncPayload(
                new CalendarState(
                        buffer.readVarInt(),
                        buffer.readVarInt(),
                        buffer.readVarInt(),
                        buffer.readVarInt()),
                buffer.readLong());
    }

    private static void encode(RegistryFriendlyByteBuf buffer, CalendarSyncPayload payload) {
        buffer.writeVarInt(payload.state.year());
        buffer.writeVarInt(payload.state.month());
        buffer.writeVarInt(payload.state.day());
        buffer.writeVarInt(payload.state.dayOfWeek());
        buffer.writeLong(payload.worldTime);
    }

    public static void handle(CalendarSyncPayload payload, IPayloadContext context) {
        // Deferring through enqueueWork moves the static-field update off the network thread onto
        // the game thread, where the date and time are read.
        context.enqueueWork(() -> CalendarData.updateFromServer(payload.state, payload.worldTime));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
