/*
 * Handles a pick in the audio track radio group of a VideoPlayerView2. It records the choice under
 * "currentAudioTrack" in the fragment's audio preferences, applies it to the player, and closes
 * the popup 500 ms later through FragmentDismissAudioTrackPopup.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class FragmentAudioTrackListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView2 fragment;
    final int trackIndex;
    final PopupWindow popup;

    FragmentAudioTrackListener(VideoPlayerView2 fragment, final int trackIndex, final PopupWindow popupWindow) {

        this.fragment = fragment;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {

        fragment.audioEditor = fragment.audioPrefs.edit();

        // Either of these ids saves -1 and calls resetTrack with the construction-time index
        // instead of selecting a track.
        if (checkedId == 1111 || checkedId == 1111111) {

            fragment.audioEditor.putInt("currentAudioTrack", -1);

            fragment.resetTrack(trackIndex);

        } else {

            fragment.audioEditor.putInt("currentAudioTrack", checkedId);

            // The position is read before setTrack and sought back after it, so switching audio
            // resumes at the same point.
            int progress = (int) fragment.mediaPlayer.getCurrentPosition();

            fragment.setTrack(checkedId);

            fragment.mediaPlayer.seekTo(Long.parseLong(String.valueOf(progress)));

        }

        fragment.audioEditor.apply();

        new Handler().postDelayed(new FragmentDismissAudioTrackPopup(this), 500L);

    }
}
