/*
 * Empty class with a package-private no-argument constructor and no fields or behaviour.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

class PlaylistTabPlaceholder {
    PlaylistTabPlaceholder() {
    }
}
