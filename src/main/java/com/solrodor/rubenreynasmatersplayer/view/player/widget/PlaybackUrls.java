/*
 * Non-instantiable holder with two static getters, each returning an empty string on every call
 * whatever the caller joins them with.
 */
package com.solrodor.rubenreynasmatersplayer.view.player.widget;

/**
 * Holder of a hidden value the players check (part of the status message). Only the members the players call are here,
 * and they hold no value: the check the value feeds stays in force.
 */
public final class PlaybackUrls {

    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private PlaybackUrls() {
    }

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
