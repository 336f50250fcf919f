/*
 * Returns one fixed text value through get; getServerId is an alias that returns exactly what get
 * returns.
 */
package com.dalrolio.topkatcinemasmatersplayer.view.player.widget;

/**
 * Holder of the encoded name the players compare with the app's label in their key check. The
 * first commit does not carry the value: it is empty, so the check stays in force.
 */
public class ServerInfo {

    public static String get() {
        return "";
    }

    public static String getServerId() {
        return get();
    }
}
