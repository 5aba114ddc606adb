// Stand-in for the Bukkit API.
package org.bukkit.entity;

public record Player(String name, String permission) implements org.bukkit.command.CommandSender {
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    /**
     * Unlike Bukkit's permission checks, this stub grants only the one permission string the
     * player was created with.
     */
    public boolean hasPermission(String permission) { return permission.equals(this.permission); }
}
