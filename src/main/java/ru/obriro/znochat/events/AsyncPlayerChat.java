/*
 * Cancels chat messages while the config's enabled flag is true, except for already-cancelled
 * events and players holding the bypass permission; blocked senders receive the disabled message.
 */
package ru.obriro.znochat.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.obriro.znochat.ZNoChat;
import ru.obriro.znochat.utils.Config;

public class AsyncPlayerChat implements Listener {
    private final Config config;

    public AsyncPlayerChat(ZNoChat pl) {
        // Caches the Config object itself, so later reloads are still seen through its volatile
        // fields.
        this.config = pl.config();
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        if (e.isCancelled()) return;
        if (!config.isEnabled()) return;

        Player p = e.getPlayer();
        if (p.hasPermission(config.getBypassPermission())) return;

        e.setCancelled(true);
        p.sendMessage(config.getDisabledMessage());
    }
}
