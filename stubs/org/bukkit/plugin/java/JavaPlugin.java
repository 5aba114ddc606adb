// Stand-in for the Bukkit API and server, with the start that README.md gives.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Path file = Path.of("plugins/ZNoChat/config.yml");
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public abstract void onEnable();

    public void saveDefaultConfig() {
        if (Files.notExists(file)) io(() -> {
            Files.createDirectories(file.getParent());
            return Files.copy(getClass().getResourceAsStream("/config.yml"), file);
        });
    }

    /**
     * Unlike Bukkit, which loads the file on first use, this stub returns null until reloadConfig
     * has run.
     */
    public FileConfiguration getConfig() { return config; }
    public void reloadConfig() { io(() -> config = new Yaml().loadAs(Files.readString(file), FileConfiguration.class)); }
    public void saveConfig() { io(() -> Files.writeString(file, new Yaml().dump(config))); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public PluginCommand getCommand(String name) { return commands.computeIfAbsent(name, n -> new PluginCommand()); }

    private static void io(java.util.concurrent.Callable<?> action) {
        try { action.call(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void main(String[] args) throws Exception {
        var plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.onEnable();
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            var line = in.nextLine().split(" ", 3);
            var player = new Player(line[0], line[1]);
            if (line[2].startsWith("/")) {
                var words = line[2].split(" ");
                var label = words[0].substring(1);
                if (!plugin.commands.get(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length)))
                    player.sendMessage(words[0]);
            } else {
                var event = new AsyncPlayerChatEvent(player);
                for (var listener : plugin.listeners)
                    for (var handler : listener.getClass().getDeclaredMethods()) handler.invoke(listener, event);
                if (!event.isCancelled()) System.out.println("<" + line[0] + "> " + line[2]);
            }
        }
    }
}
