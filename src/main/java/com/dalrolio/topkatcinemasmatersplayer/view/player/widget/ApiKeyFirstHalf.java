/*
 * Static accessors for two text parts, prefix and suffix; getHead and getTail return exactly those
 * same values.
 */
package com.dalrolio.topkatcinemasmatersplayer.view.player.widget;

/**
 * Holder of one encoded piece the players decode and compare in their key check. The first commit
 * does not carry the value: every part is empty, so the check stays in force.
 */
public class ApiKeyFirstHalf {

    public static String prefix() {
        return "";
    }

    public static String suffix() {
        return "";
    }

    public static String getHead() {
        return prefix();
    }

    public static String getTail() {
        return suffix();
    }
}
