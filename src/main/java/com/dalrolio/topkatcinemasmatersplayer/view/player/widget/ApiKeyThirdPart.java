/*
 * Static accessors for two text parts, prefix and suffix, with no alias methods.
 */
package com.dalrolio.topkatcinemasmatersplayer.view.player.widget;

/**
 * Holder of one encoded piece the movie player decodes for its key check. The first commit does
 * not carry the value: both parts are empty, so the check stays in force.
 */
public class ApiKeyThirdPart {

    public static String prefix() {
        return "";
    }

    public static String suffix() {
        return "";
    }
}
