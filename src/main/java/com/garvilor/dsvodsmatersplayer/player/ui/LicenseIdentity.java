/*
 * Non-instantiable holder whose single static accessor returns a fixed constant string and reads
 * no state.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

/**
 * Holder of the encoded name the player checks the app against. Only its callers' member; it holds
 * no value, so the check is not passed.
 */
public final class LicenseIdentity {
    private LicenseIdentity() {
    }

    public static String getValue() {
        return "";
    }
}
