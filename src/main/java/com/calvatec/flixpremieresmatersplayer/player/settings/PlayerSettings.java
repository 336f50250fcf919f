/*
 * Answers the video view's option queries from the private "player_settings" preferences. Each
 * getter reads its own key with a fixed default. Nothing is cached, so a saved change is seen on
 * the next call. The decoder choice is the exception: it comes from a separate preferences file
 * and is compared with a string resource.
 */
package com.calvatec.flixpremieresmatersplayer.player.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * The video view's player options. The decoder choice is the one the player screens save under
 * "pref.using_media_codec"; the other options keep the plain defaults: the Android player
 * (type 1), no media data source, no OpenSL ES, no texture rendering.
 */
public class PlayerSettings {
    private final Context context;
    private final SharedPreferences preferences;

    public PlayerSettings(Context context) {
        this.context = context;
        // The preferences object is fetched once here and reused by every getter except
        // isUsingMediaCodec.
        preferences = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
    }

    public int getPlayerType() {
        return preferences.getInt("player_type", 1);
    }

    public boolean isUsingMediaDataSource() {
        return preferences.getBoolean("media_data_source", false);
    }

    public boolean isUsingMediaCodec() {
        // The file and the key share the name "pref.using_media_codec". If nothing was saved, the
        // value is an empty string, which fails the comparison below, so the method returns false.
        String decoder = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE)
                .getString("pref.using_media_codec", "");
        // This is an exact, case-sensitive match against the hardware_decoder resource string. Any
        // other saved text yields false.
        return decoder.equals(context.getString(R.string.hardware_decoder));
    }

    public boolean isUsingMediaCodecAutoRotate() {
        return preferences.getBoolean("media_codec_auto_rotate", false);
    }

    public boolean isMediaCodecHandleResolutionChange() {
        return preferences.getBoolean("media_codec_handle_resolution_change", false);
    }

    public boolean isUsingOpenSLES() {
        return preferences.getBoolean("opensles", false);
    }

    public String getPixelFormat() {
        // An empty string is what callers get when no pixel format was ever saved.
        return preferences.getString("pixel_format", "");
    }

    public boolean isUsingTextureMediaPlayer() {
        return preferences.getBoolean("texture_media_player", false);
    }
}
