/*
 * Reuses the surface view unchanged and only exposes its shared render holder, so callers can bind
 * a player to it directly.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;

/**
 * The texture render type of the player (render type 2): drawn like the surface view here. The
 * parts of the hidden value it also holds are the (empty) ones of DeviceInfo.
 */
public class ProfileInfo extends DeviceInfo {
    public ProfileInfo(Context context) {
        super(context);
    }

    public RenderHolder getRenderHolder() {
        return holder;
    }
}
