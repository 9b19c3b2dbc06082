// Stand-in for Forge: config values with comments, checked and corrected by night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec
{
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig config;

    public ConfigSpec getSpec(){return spec;}

    // Values missing, out of range or not numbers get their defaults and comments.
    public void load(Path file)
    {
        file.getParent().toFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance()))
        {
            config.load();
            if (spec.correct(config, (action, path, incorrect, corrected) -> config.setComment(path, comments.get(path))) > 0)
            {
                config.save();
            }
            this.config = config;
        }
    }

    public static class Builder
    {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name)
        {
            section.add(name);
            return this;
        }

        public Builder pop()
        {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment)
        {
            // The comment is never cleared, so a later define without comment() reuses it, whereas
            // Forge's builder clears it after each define.
            this.comment = comment;
            return this;
        }

        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max)
        {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            spec.spec.define(path, defaultValue, value -> value instanceof Number && ((Number) value).doubleValue() >= min && ((Number) value).doubleValue() <= max);
            spec.comments.put(path, comment);
            return new ConfigValue<>(() -> spec.config.<Number>get(path).doubleValue());
        }

        public ForgeConfigSpec build(){return spec;}
    }

    public static class ConfigValue<T>
    {
        private final Supplier<T> value;

        private ConfigValue(Supplier<T> value){this.value = value;}

        public T get(){return value.get();}
    }
}
