/*
 * Plugin entry point that loads the config, then wires the chat listener and the command executor
 * to it when the plugin is enabled.
 */
package ru.obriro.znochat;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

import ru.obriro.znochat.commands.NoChatCommand;
import ru.obriro.znochat.events.AsyncPlayerChat;
import ru.obriro.znochat.utils.Config;

public final class ZNoChat extends JavaPlugin {
    private Config config;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Built before the listener, whose constructor caches config() and would otherwise get
        // null.
        config = new Config(this);

        getServer().getPluginManager().registerEvents(new AsyncPlayerChat(this), this);

        PluginCommand pluginCommand = getCommand("obriro-nochat");
        if (pluginCommand != null) pluginCommand.setExecutor(new NoChatCommand(this));
    }

    public Config config() {
        return config;
    }
}
