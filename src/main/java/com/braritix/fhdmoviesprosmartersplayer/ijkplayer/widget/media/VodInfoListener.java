/*
 * Turns player info events into view state changes and log lines. Every event goes first to the
 * optional infoListener, and its return value is ignored. Video rendering start (3) and audio
 * rendering start (10002) pass 2 to onPlayerStateChanged. Buffering start (701) and open input
 * (10005) pass 1, and buffering end (702) passes 6. Rotation change (10001) stores the extra value
 * and passes it to the render view. Every other code is only logged or ignored. All paths return
 * true.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VodInfoListener implements IMediaPlayer.OnInfoListener {
    final NSTIJKPlayerVOD videoView;

    VodInfoListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (this.videoView.infoListener != null) {
            this.videoView.infoListener.onInfo(mp, what, extra);
        }
        switch (what) {
            case 3:
                this.videoView.onPlayerStateChanged(2);
                Log.d(this.videoView.logTag, "MEDIA_INFO_VIDEO_RENDERING_START:");
                return true;
            case 701:
                this.videoView.onPlayerStateChanged(1);
                Log.d(this.videoView.logTag, "MEDIA_INFO_BUFFERING_START:");
                return true;
            case 702:
                this.videoView.onPlayerStateChanged(6);
                Log.d(this.videoView.logTag, "MEDIA_INFO_BUFFERING_END:");
                return true;
            case 10001:
                // Here extra holds the rotation value; it is kept in surfaceMode and also applied
                // to the render view when one exists.
                this.videoView.surfaceMode = extra;
                Log.d(this.videoView.logTag, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                if (this.videoView.renderView != null) {
                    this.videoView.renderView.setVideoRotation(extra);
                    return true;
                }
                return true;
            case 10002:
                this.videoView.onPlayerStateChanged(2);
                Log.d(this.videoView.logTag, "MEDIA_INFO_AUDIO_RENDERING_START:");
                return true;
            case 10005:
                this.videoView.onPlayerStateChanged(1);
                Log.d(this.videoView.logTag, "MEDIA_INFO_OPEN_INPUT:");
                return true;
            default:
                // The nested switches act as one flat switch over the remaining codes, grouped by
                // range: 700s, 800s, then 900s.
                switch (what) {
                    case 700:
                        Log.d(this.videoView.logTag, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                        return true;
                    case 703:
                        Log.d(this.videoView.logTag, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                        return true;
                    default:
                        switch (what) {
                            case 800:
                                Log.d(this.videoView.logTag, "MEDIA_INFO_BAD_INTERLEAVING:");
                                return true;
                            case 801:
                                Log.d(this.videoView.logTag, "MEDIA_INFO_NOT_SEEKABLE:");
                                return true;
                            case 802:
                                Log.d(this.videoView.logTag, "MEDIA_INFO_METADATA_UPDATE:");
                                return true;
                            default:
                                switch (what) {
                                    case 901:
                                        Log.d(this.videoView.logTag, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                                        return true;
                                    case 902:
                                        Log.d(this.videoView.logTag, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                                        return true;
                                    default:
                                        // Unknown codes are still reported as handled.
                                        return true;
                                }
                        }
                }
        }
    }
}
