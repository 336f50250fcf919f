/*
 * Empty package-private class with no fields, methods or behavior.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

class PlaylistTabEmptyHolder {
}
