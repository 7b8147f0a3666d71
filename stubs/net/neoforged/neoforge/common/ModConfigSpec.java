// Stand-in for NeoForge's config spec; night-config checks and corrects the file.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new HashMap<>();
    private CommentedConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        CommentedFileConfig fileConfig = CommentedFileConfig.builder(file).sync().build();
        fileConfig.load();
        if (spec.correct(fileConfig) > 0) {
            comments.forEach(fileConfig::setComment);
            fileConfig.save();
        }
        config = fileConfig;
    }

    public static class Builder {
        private final ModConfigSpec target = new ModConfigSpec();
        private String[] comment;

        public Builder comment(String... lines) {
            comment = lines;
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            target.spec.defineInRange(path, defaultValue, min, max);
            return named(path, target.new DoubleValue());
        }

        /**
         * newElement is ignored here; NeoForge keeps it to create entries when a list is edited in
         * its config screen.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElement, Predicate<Object> elementValidator) {
            target.spec.defineList(path, defaultValue, elementValidator);
            return named(path, target.new ConfigValue<>());
        }

        public BooleanValue define(String path, boolean defaultValue) {
            target.spec.define(path, defaultValue);
            return named(path, target.new BooleanValue());
        }

        public ModConfigSpec build() {
            return target;
        }

        private <V extends ConfigValue<?>> V named(String path, V value) {
            // Unlike NeoForge, which clears the comment after each define, the last comment stays
            // and is reused by later values defined without one.
            target.comments.put(path, String.join("\n", comment));
            value.path = path;
            return value;
        }
    }

    public class ConfigValue<T> {
        String path;

        public T get() {
            return config.get(path);
        }
    }

    public class DoubleValue extends ConfigValue<Double> {
    }

    public class BooleanValue extends ConfigValue<Boolean> {
    }
}
