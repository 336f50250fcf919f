/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

class EmptyMarkerB {
}
