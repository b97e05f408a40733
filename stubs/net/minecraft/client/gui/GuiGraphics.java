// Stands in for Minecraft's GUI drawing: it keeps each string drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();

    /**
     * Only records the text; Minecraft draws it at x, y in the given font and colour.
     */
    public void drawString(Object font, String text, int x, int y, int color) { drawn.add(text); }
}
