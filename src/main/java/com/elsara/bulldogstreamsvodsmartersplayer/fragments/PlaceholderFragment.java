/*
 * Empty package-private class with no fields, methods or behavior.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

class PlaceholderFragment {
}
