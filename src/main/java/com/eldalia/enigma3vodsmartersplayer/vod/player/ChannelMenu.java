/*
 * Popup dismiss listener that holds the player activity and calls its showVideoOverlay each time
 * the popup closes.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

import android.widget.PopupWindow;

/**
 * When the track popup closes, the controls show again and hide after the usual delay.
 */
class ChannelMenu implements PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    ChannelMenu(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.showVideoOverlay();
    }
}
