/*
 * A stateless static getValue that returns one unchanging constant string on every call.
 */
package com.briretix.goodflixsmartersplayer.view.player.widget;

/**
 * Holder of a hidden value the player checks. Only the members the player calls; it holds no value,
 * so the player's check stays in force.
 */
public class DeviceInfo {
    public static String getValue() {
        return "";
    }
}
