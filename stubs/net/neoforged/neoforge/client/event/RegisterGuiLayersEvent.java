// Stands in for NeoForge's GUI layer registration event: it keeps the layers, in order, for the host.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {

    public final List<BiConsumer<GuiGraphics, DeltaTracker>> layers = new ArrayList<>();

    /**
     * The id is ignored; NeoForge records the layer under it.
     */
    public void registerAboveAll(Object id, BiConsumer<GuiGraphics, DeltaTracker> layer) { layers.add(layer); }
}
