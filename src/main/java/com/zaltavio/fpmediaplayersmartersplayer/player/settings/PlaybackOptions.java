package com.zaltavio.fpmediaplayersmartersplayer.player.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Player options read from the app's "player_settings" preferences. With nothing stored the IJK
 * player (type 2) is used with its software decoder and default pixel format.
 */
public class PlaybackOptions {
    private final SharedPreferences prefs;

    public PlaybackOptions(Context context) {
        prefs = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
    }

    public int getPlayerType() {
        return prefs.getInt("player_type", 2);
    }

    public boolean isMediaDataSourceEnabled() {
        return prefs.getBoolean("media_data_source", false);
    }

    public boolean isMediaCodecEnabled() {
        return prefs.getBoolean("media_codec", false);
    }

    public boolean isMediaCodecAutoRotate() {
        return prefs.getBoolean("media_codec_auto_rotate", false);
    }

    public boolean isMediaCodecHandleResolutionChange() {
        return prefs.getBoolean("media_codec_handle_resolution_change", false);
    }

    public boolean isOpenSlesEnabled() {
        return prefs.getBoolean("open_sles", false);
    }

    public String getPixelFormat() {
        return prefs.getString("pixel_format", "");
    }

    public boolean isDetachedSurfaceTextureEnabled() {
        return prefs.getBoolean("detached_surface_texture", false);
    }
}
