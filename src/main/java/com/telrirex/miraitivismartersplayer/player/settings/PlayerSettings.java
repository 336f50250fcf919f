/*
 * Wraps the private "player_settings" preferences file. Each getter reads its key on every call
 * with nothing cached, so values saved elsewhere show up on the next read.
 */
package com.telrirex.miraitivismartersplayer.player.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video view's player options, read from the app's shared preferences. Unset options keep
 * the plain defaults: the Android player (type 1), software decoding, surface rendering.
 */
public class PlayerSettings {
    private final SharedPreferences preferences;

    public PlayerSettings(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        preferences = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
    }

    public int getPlayerType() {
        // Returns 1 when the key has never been written.
        return preferences.getInt("player_type", 1);
    }

    public boolean useMediaDataSource() {
        // This and each boolean option below read false until a value is stored.
        return preferences.getBoolean("media_data_source", false);
    }

    public boolean isHardwareDecode() {
        return preferences.getBoolean("hardware_decode", false);
    }

    public boolean isAutoRotate() {
        return preferences.getBoolean("auto_rotate", false);
    }

    public boolean isHandleResolutionChange() {
        return preferences.getBoolean("handle_resolution_change", false);
    }

    public boolean isOpenSles() {
        return preferences.getBoolean("open_sles", false);
    }

    /**
     * Unlike the other options, this one returns a string, and its default is the empty string
     * rather than null.
     */
    public String getOverlayFormat() {
        return preferences.getString("overlay_format", "");
    }

    public boolean isTextureRender() {
        return preferences.getBoolean("texture_render", false);
    }
}
