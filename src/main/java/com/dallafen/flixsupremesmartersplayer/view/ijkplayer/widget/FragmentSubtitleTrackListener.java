/*
 * Handles a pick in the subtitle track radio group of a VideoPlayerView2. It saves the choice as
 * "currentSubtitleTrack" in the fragment's subtitle preferences, applies it, and closes the popup
 * 500 ms later.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class FragmentSubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView2 fragment;
    final int trackIndex;
    final PopupWindow popup;

    FragmentSubtitleTrackListener(VideoPlayerView2 fragment, final int trackIndex, final PopupWindow popupWindow) {

        this.fragment = fragment;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {

        fragment.subtitleEditor = fragment.subtitlePrefs.edit();

        // Either of these ids saves -1 and calls resetTrack with the construction-time index; any
        // other id is saved and passed to setTrack unchanged, with no position restore.
        if (checkedId == 11111 || checkedId == 111111) {

            fragment.subtitleEditor.putInt("currentSubtitleTrack", -1);

            fragment.resetTrack(trackIndex);

        } else {

            fragment.subtitleEditor.putInt("currentSubtitleTrack", checkedId);

            fragment.setTrack(checkedId);

        }

        fragment.subtitleEditor.apply();

        new Handler().postDelayed(new FragmentDismissSubtitleTrackPopup(this), 500L);

    }
}
