/*
 * Rewrites &-codes for 0-9, a-f, k-o and r to the § form, so "&aHi" becomes "§aHi".
 */
package ru.obriro.znochat.utils;

public class Other {
    public String color(String s) {
        return s.replaceAll("&([0-9a-fk-or])", "§$1");
    }
}
