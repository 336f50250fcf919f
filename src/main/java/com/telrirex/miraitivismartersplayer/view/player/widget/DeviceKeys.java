/*
 * Two static getters, each returning a fixed literal; nothing is computed, stored or read from
 * anywhere else.
 */
package com.telrirex.miraitivismartersplayer.view.player.widget;

/**
 * Holder of the encoded key that the player screens compare with the app's own. The value itself
 * is not part of this source, so the comparison does not pass.
 */
public class DeviceKeys {
    public static String getEncodedValue() {
        return "";
    }

    public static String getValue() {
        return "";
    }
}
