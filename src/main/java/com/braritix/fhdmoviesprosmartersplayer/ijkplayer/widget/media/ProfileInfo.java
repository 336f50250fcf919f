package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;

/**
 * The texture render type of the player (render type 2): drawn like the surface view here. The
 * same name also holds the parts of a hidden value the player screens check; that value is not
 * part of this project, so both parts are empty.
 */
public class ProfileInfo extends DeviceInfo {
    private final RenderHolder renderHolder = new RenderHolder() {
        @Override
        public RenderView getRenderView() {
            return ProfileInfo.this;
        }

        @Override
        public void bindToMediaPlayer(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
            if (mp != null) {
                mp.setDisplay(getHolder());
            }
        }
    };

    public ProfileInfo(Context context) {
        super(context);
    }

    public RenderHolder getRenderHolder() {
        return renderHolder;
    }

    public static String getFirstPart() {
        return "";
    }

    public static String getSecondPart() {
        return "";
    }
}
