/*
 * Handles a pick in the video track radio group of a VideoPlayerView2. It saves the choice as
 * "currentVideoTrack" in the fragment's video preferences, applies it, and closes the popup 500 ms
 * later.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class FragmentVideoTrackListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView2 fragment;
    final int trackIndex;
    final PopupWindow popup;

    FragmentVideoTrackListener(VideoPlayerView2 fragment, final int trackIndex, final PopupWindow popupWindow) {

        this.fragment = fragment;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {

        fragment.videoEditor = fragment.videoPrefs.edit();

        // Either of these ids saves -1 and calls resetTrack with the construction-time index; any
        // other id is saved and passed to setTrack as is.
        if (checkedId == 111 || checkedId == 11111111) {

            fragment.videoEditor.putInt("currentVideoTrack", -1);

            fragment.resetTrack(trackIndex);

        } else {

            fragment.videoEditor.putInt("currentVideoTrack", checkedId);

            fragment.setTrack(checkedId);

        }

        fragment.videoEditor.apply();

        new Handler().postDelayed(new FragmentDismissVideoTrackPopup(this), 500L);

    }
}
