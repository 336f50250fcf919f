/*
 * Handler on the given looper that acts on two message codes: 2 hides the controls, and 4 hides
 * the volume, brightness and fast-forward boxes. Any other code is ignored.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.braritix.fhdmoviesprosmartersplayer.R;

class MessageHandler extends Handler {
    final NSTIJKPlayerSeries player;

    MessageHandler(NSTIJKPlayerSeries nstijkplayerseries, Looper looper) {
        super(looper);
 this.player = nstijkplayerseries;

    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            // SeekBarListener2 removes code 2 when a drag starts and sends it again on release.
            case 2:
                player.hideControls(false);
                break;
            case 4:
                player.viewHelper.find(R.id.app_video_volume_box).gone();
                player.viewHelper.find(R.id.app_video_brightness_box).gone();
                player.viewHelper.find(R.id.app_video_fastForward_box).gone();
                break;
        }
    }
}
