// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    private Object find(String path) {
        Object value = this;
        // A missing key before the last one leaves null here and throws, where Bukkit's getters
        // give null.
        for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
        return value;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(find(path)); }
    public String getString(String path) { return Objects.toString(find(path), null); }
    /**
     * Unlike Bukkit, which nests dotted paths into sections, this stub stores the whole path as
     * one top-level key.
     */
    public void set(String path, Object value) { put(path, value); }
}
