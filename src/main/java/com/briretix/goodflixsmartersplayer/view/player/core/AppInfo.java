/*
 * One static getter with no input or state; getAppId returns the same constant string on each
 * call.
 */
package com.briretix.goodflixsmartersplayer.view.player.core;

/**
 * Holder of a hidden value the player checks. Only the members the player calls; it holds no value,
 * so the player's check stays in force.
 */
public class AppInfo {
    public static String getAppId() {
        return "";
    }
}
