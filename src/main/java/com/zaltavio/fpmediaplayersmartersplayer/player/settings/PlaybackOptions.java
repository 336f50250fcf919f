/*
 * Answers the player's option queries with fixed values, with one exception. Only
 * isMediaCodecEnabled reads state: the shared preferences file named pref.using_media_codec, under
 * a key of the same name.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.settings;

import android.content.Context;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Options of the video view's player: the IJK player (type 2) with its defaults; the hardware
 * decoder is used when the player screens' decoder choice ("pref.using_media_codec") says so.
 */
public class PlaybackOptions {
    private final Context context;

    public PlaybackOptions(Context context) {
        this.context = context;
    }

    public int getPlayerType() {
        return 2;
    }

    public boolean isMediaDataSourceEnabled() {
        return false;
    }

    public boolean isMediaCodecEnabled() {
        // The stored value must equal the hardware_decoder resource text exactly, case included,
        // in the current locale; any other stored value leaves the hardware decoder off.
        return context.getString(R.string.hardware_decoder).equals(
                context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE).getString("pref.using_media_codec", ""));
    }

    public boolean isMediaCodecAutoRotate() {
        return false;
    }

    public boolean isMediaCodecHandleResolutionChange() {
        return false;
    }

    public boolean isOpenSlesEnabled() {
        return false;
    }

    public String getPixelFormat() {
        return "";
    }

    public boolean isDetachedSurfaceTextureEnabled() {
        return false;
    }
}
