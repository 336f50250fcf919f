/*
 * Reads the player options from the app's default SharedPreferences, each with its own default
 * when unset. Every getter reads the preferences again, so a value stored elsewhere is seen on the
 * next call without building a new object.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The player view's engine choices, read from the default preferences. Player type 1 is Android's
 * own player, 2 ijkplayer, 3 the exo engine; render types are surface, texture or none.
 */
public class PlayerSettings {
    private final SharedPreferences prefs;

    public PlayerSettings(Context context) {
        // The application context is used, so keeping this object does not keep an activity alive.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public int getPlayerType() {
        try {
            // The player type is stored as a string: "3" gives 3, while a value that is not a
            // number, such as "abc", falls back to 2, the same as an unset one.
            return Integer.parseInt(prefs.getString("pref.player", "2"));
        } catch (NumberFormatException e) {
            return 2;
        }
    }

    public boolean isBackgroundPlayEnabled() {
        return prefs.getBoolean("pref.enable_background_play", false);
    }

    public boolean isMediaCodecEnabled() {
        return prefs.getBoolean("pref.using_media_codec", false);
    }

    public boolean isMediaCodecAutoRotateEnabled() {
        return prefs.getBoolean("pref.using_media_codec_auto_rotate", false);
    }

    public boolean isMediaCodecResolutionChangeEnabled() {
        return prefs.getBoolean("pref.media_codec_handle_resolution_change", false);
    }

    public boolean isOpenSlesEnabled() {
        return prefs.getBoolean("pref.using_opensl_es", false);
    }

    public String getOverlayFormat() {
        return prefs.getString("pref.pixel_format", "");
    }

    public boolean isMediaDataSourceEnabled() {
        return prefs.getBoolean("pref.using_mediadatasource", false);
    }

    public boolean isRenderSurfaceViewEnabled() {
        // Surface rendering is the only render option that is on by default; texture and none
        // default to off.
        return prefs.getBoolean("pref.enable_surface_view", true);
    }

    public boolean isRenderTextureViewEnabled() {
        return prefs.getBoolean("pref.enable_texture_view", false);
    }

    public boolean isRenderNoneEnabled() {
        return prefs.getBoolean("pref.enable_no_view", false);
    }

    public boolean isTextureMediaPlayerEnabled() {
        return prefs.getBoolean("pref.using_texture_media_player", false);
    }
}
