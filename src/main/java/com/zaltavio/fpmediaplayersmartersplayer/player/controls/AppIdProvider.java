/*
 * Static accessors for four parts of one value (head, tail, prefix, suffix). The private
 * constructor keeps the class from being instantiated, so the parts are only read through these
 * methods.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

/**
 * Holder of an encoded value that the player screens decode and compare for their licence check.
 * The value is not part of this source: every part is empty, so the check stays in force.
 */
public class AppIdProvider {

    private AppIdProvider() {
    }

    public static String getHead() {
        return "";
    }

    public static String getTail() {
        return "";
    }

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
