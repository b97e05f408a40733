// Example host: plays Minecraft and NeoForge for the mod; takes the day time as argument, the start date from the config.
package example;

import com.brilavel.datehud.DateHud;
import com.brilavel.datehud.client.CalendarHud;
import com.brilavel.datehud.data.DayTracker;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ExampleHost {

    public static List<String> run(long dayTime) {
        var bus = BusBuilder.builder().build();
        new DateHud(bus, new ModContainer());
        new CalendarHud(bus);
        bus.register(DayTracker.class);
        bus.post(new RegisterPayloadHandlersEvent());
        var gui = bus.post(new RegisterGuiLayersEvent());

        var level = new MinecraftServer().overworld();
        level.dayTime = dayTime;
        bus.post(new ServerStartedEvent(level.server));
        // Unlike a real server, level time advances only here, before each Post event.
        for (int tick = 0; tick < 20; tick++) {
            level.gameTime++;
            level.dayTime++;
            bus.post(new LevelTickEvent.Post(level));
        }

        GuiGraphics graphics = new GuiGraphics();
        // Draws each layer once with a null DeltaTracker, unlike Minecraft, which passes a tracker
        // every frame.
        gui.layers.forEach(layer -> layer.accept(graphics, null));
        return graphics.drawn;
    }

    public static void main(String[] args) {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        run(Long.parseLong(args[0])).forEach(System.out::println);
    }
}
