/*
 * Gives the players the expected app label through one static getter; the private constructor
 * means callers can reach it only as NetworkInfo.getValue.
 */
package com.solrodor.rubenreynasmatersplayer.view.widget.media;

/**
 * Holder of a hidden value the players check (the expected app label). Only the members the players call are here,
 * and they hold no value: the check the value feeds stays in force.
 */
public final class NetworkInfo {

    private NetworkInfo() {
    }

    public static String getValue() {
        return "";
    }
}
