/*
 * Value object set once in its constructor; VideoPlayerView reads backgroundPlay through package
 * access to answer isBackgroundPlayEnabled.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.content.Context;

/**
 * Settings of a player screen: whether playback goes on when the screen is left.
 */
public class PlayerConfig {
    final Context context;
    final boolean backgroundPlay;

    public PlayerConfig(Context context, boolean backgroundPlay) {
        this.context = context;
        this.backgroundPlay = backgroundPlay;
    }
}
