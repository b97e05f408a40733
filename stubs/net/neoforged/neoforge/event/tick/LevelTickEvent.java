// Stands in for NeoForge's level tick event.
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

public abstract class LevelTickEvent extends Event {

    public static class Post extends LevelTickEvent {

        private final Object level;

        public Post(Object level) { this.level = level; }

        public Object getLevel() { return level; }
    }
}
