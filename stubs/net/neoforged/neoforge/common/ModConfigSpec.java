// Stands in for NeoForge's config spec: a value comes from the system property named by its path.
package net.neoforged.neoforge.common;

public class ModConfigSpec {

    public static class Builder {

        /**
         * min and max are ignored; NeoForge corrects an out-of-range value to the default.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(path, defaultValue); }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public record IntValue(String path, int defaultValue) {

        public Integer get() { return Integer.getInteger(path, defaultValue); }
    }
}
