/*
 * Two static methods that each give back a fixed string part. There are no fields, and no instance
 * is needed.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

/**
 * Holder of a hidden value the player screens check. Its value is not part of this build: the
 * parts given back are empty, so the players' check never passes.
 */
public class StreamKeyPartC {

    public static String getFirstPart() {
        return "";
    }

    public static String getSecondPart() {
        return "";
    }
}
