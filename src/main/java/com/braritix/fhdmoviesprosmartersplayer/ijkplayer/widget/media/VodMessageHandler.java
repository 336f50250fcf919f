/*
 * Handles the VOD player's delayed UI messages on the given looper, so posts from any thread run
 * their view changes on that looper's thread. Message 2 hides the controls, message 4 hides the
 * volume, brightness and fast-forward boxes, and 3 or any other value is ignored. SeekBarListener
 * removes message 2 while the user drags and sends it again afterwards.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.braritix.fhdmoviesprosmartersplayer.R;

class VodMessageHandler extends Handler {
    final NSTIJKPlayerVOD videoView;

    VodMessageHandler(NSTIJKPlayerVOD videoView, Looper looper) {
        super(looper);
        this.videoView = videoView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // false is passed through to hideControls for this timed hide.
                this.videoView.hideControls(false);
                return;
            case 3:
            default:
                return;
            case 4:
                // All three boxes are hidden together, whichever one is showing.
                this.videoView.viewHelper.find(R.id.app_video_volume_box).gone();
                this.videoView.viewHelper.find(R.id.app_video_brightness_box).gone();
                this.videoView.viewHelper.find(R.id.app_video_fastForward_box).gone();
                return;
        }
    }
}
