/*
 * Handles the plugin's command. The first argument selects "reload" or "enable", the sender must
 * hold the permission Config names for it, and gets a Config message back whether allowed or not.
 * Returning false, for no arguments or any other word (matched case-sensitively), tells Bukkit the
 * command was misused.
 */
package ru.obriro.znochat.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.obriro.znochat.ZNoChat;
import ru.obriro.znochat.utils.Config;

public class NoChatCommand implements CommandExecutor {
    private final Config config;

    public NoChatCommand(ZNoChat pl) {
        this.config = pl.config();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0) return false;

        if (args[0].equals("reload")) {
            if (sender.hasPermission(config.getReloadPermission())) {
                config.reload();
                sender.sendMessage(config.getReloaded());
            } else sender.sendMessage(config.getReloadNoPermission());
            return true;
        }

        if (args[0].equals("enable")) {
            if (sender.hasPermission(config.getEnablePermission())) {
                // This flips the current state rather than switching it on, so running enable
                // twice restores the original setting.
                config.setEnabled(!config.isEnabled());
                sender.sendMessage(config.getEnableSuccessfully());
            } else sender.sendMessage(config.getEnableNoPermission());
            return true;
        }

        return false;
    }
}
