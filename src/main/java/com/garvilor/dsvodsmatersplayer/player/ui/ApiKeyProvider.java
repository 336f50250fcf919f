/*
 * Non-instantiable holder of two static string accessors, each returning a fixed constant without
 * reading any state.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

/**
 * Holder of an encoded part of the player's status message. Only its callers' members; it holds
 * no value.
 */
public final class ApiKeyProvider {
    private ApiKeyProvider() {
    }

    public static String getFirstPart() {
        return "";
    }

    public static String getSecondPart() {
        return "";
    }
}
