/*
 * A single static accessor that gives back a fixed string, with no state or instance.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

/**
 * Holder of a hidden value the player screens check. Its value is not part of this build: the
 * value given back is empty, so the players' check never passes.
 */
public class AppKeyProvider2 {

    public static String getValue() {
        return "";
    }
}
