/*
 * Reads the plugin's YAML config into fields, refreshing them on reload() and on setEnabled(), and
 * hands them to the listener and other callers. Message getters pass text through the helper's
 * color(), while permission getters return raw strings. The enable-state message swaps in the yes
 * or no text for %enabled%.
 */
package ru.obriro.znochat.utils;

import org.bukkit.configuration.file.FileConfiguration;

import ru.obriro.znochat.ZNoChat;

public class Config {
    private final ZNoChat pl;
    private final Other util;

    /**
     * Volatile because the chat listener reads these on the asynchronous chat thread while reload
     * may run on another thread.
     */
    private volatile boolean isEnabled;
    private volatile String bypassPermission;
    private volatile String disabledMessage;

    private String reloadPermission;
    private String reloadNoPermission;
    private String reloaded;

    private String enablePermission;
    private String enableNoPermission;
    private String enableYes;
    private String enableNo;
    private String enableSuccessfully;

    public Config(ZNoChat pl) {
        this.pl = pl;
        this.util = new Other();
        reload();
    }

    private FileConfiguration config() {
        return pl.getConfig();
    }

    public void reload() {
        // Writes config.yml from the jar only if it is missing, then rereads the file so edits on
        // disk take effect.
        pl.saveDefaultConfig();
        pl.reloadConfig();

        isEnabled = config().getBoolean("enabled");
        bypassPermission = from("bypass-permission");
        disabledMessage = from("disabled-message");

        // reload
        reloadPermission = from("command.reload.permissions.perm");
        reloadNoPermission = from("command.reload.permissions.no-perms");
        reloaded = from("command.reload.reloaded");

        // enable
        enablePermission = from("command.enable.permissions.perm");
        enableNoPermission = from("command.enable.permissions.no-perms");
        enableYes = from("command.enable.message.enabled");
        enableNo = from("command.enable.message.disabled");
        enableSuccessfully = from("command.enable.message.successfully");
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Persists the flag to disk and then reloads, so this field and every cached string are
     * refreshed from the saved file.
     */
    public void setEnabled(boolean enabled) {
        config().set("enabled", enabled);
        pl.saveConfig();
        reload();
    }

    public String getBypassPermission() {
        return bypassPermission;
    }

    public String getDisabledMessage() {
        return color(disabledMessage);
    }

    public String getReloadPermission() {
        return reloadPermission;
    }

    public String getReloadNoPermission() {
        return color(reloadNoPermission);
    }

    public String getReloaded() {
        return color(reloaded);
    }

    public String getEnablePermission() {
        return enablePermission;
    }

    public String getEnableNoPermission() {
        return color(enableNoPermission);
    }

    public String getEnableYes() {
        return enableYes;
    }

    public String getEnableNo() {
        return enableNo;
    }

    /**
     * Picks the label by the current flag: when enabled is true, %enabled% becomes the enabled
     * text, otherwise the disabled text, and then the whole string is colored.
     */
    public String getEnableSuccessfully() {
        if (isEnabled()) return color(enableSuccessfully.replace("%enabled%", getEnableYes()));
        else return color(enableSuccessfully.replace("%enabled%", getEnableNo()));
    }

    /**
     * Reads a raw string at a dotted YAML path such as command.reload.reloaded.
     */
    private String from(String key) {
        return config().getString(key);
    }

    private String color(String s) {
        return util.color(s);
    }
}
