// Stand-in for the Paper API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> settings = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    private String header;
    public FileConfiguration(File file) {
        this.file = file;
        try (Reader reader = new FileReader(file)) {
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null) settings.putAll(loaded);
        } catch (IOException e) {}
    }
    public FileConfiguration options() { return this; }
    public void header(String text) { header = text; }
    /**
     * Copies only the defaults already added, and only once, whereas Bukkit's copyDefaults sets a
     * lasting option.
     */
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(settings::putIfAbsent); }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public boolean contains(String path) { return settings.containsKey(path); }
    /**
     * Ignores defaults, unlike Bukkit, which falls back to a default string.
     */
    public String getString(String path) { return Objects.toString(settings.get(path), null); }
    public void save() {
        try (Writer writer = new FileWriter(file)) {
            writer.write("# " + header + "\n" + new Yaml().dumpAsMap(settings));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
