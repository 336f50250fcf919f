/*
 * Answers the player's setup queries. Only the decoder choice is read from storage, fresh on each
 * call, from a private preferences file. Every other answer is a fixed constant, whatever is
 * stored.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * The player's decoder settings, read from the preferences the player screens write: the
 * decoder choice is the "pref.using_media_codec" string set by the hardware/software buttons.
 * Player type 2 is the ijk player; the other options keep their defaults.
 */
public class PlayerSettings {
    private final Context context;
    private final SharedPreferences mediaCodecPrefs;

    public PlayerSettings(Context context) {
        // Keeps the application context, so the object does not hold on to the calling activity.
        this.context = context.getApplicationContext();
        // The file name and the key inside it are the same string.
        this.mediaCodecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
    }

    public int getPlayerType() {
        // A constant: no preference changes it.
        return 2;
    }

    public boolean isUsingMediaCodec() {
        // An exact, case-sensitive match against the resource text for the current configuration.
        // Any other stored value, or none, gives false.
        return context.getString(R.string.hardware_decoder)
                .equals(mediaCodecPrefs.getString("pref.using_media_codec", ""));
    }

    public boolean isUsingMediaCodecAutoRotate() {
        return false;
    }

    public boolean isMediaCodecHandleResolutionChange() {
        return false;
    }

    public boolean isUsingOpenSLES() {
        return false;
    }

    public String getPixelFormat() {
        return "";
    }

    public boolean isUsingTexturePlayer() {
        return false;
    }

    public boolean isUsingFileDataSource() {
        return false;
    }
}
