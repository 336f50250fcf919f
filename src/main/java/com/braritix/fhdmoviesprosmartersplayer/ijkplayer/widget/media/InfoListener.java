/*
 * Handles info events from the media player. Each event first goes to any user info listener.
 * Selected codes then become handlePlayerState calls, and the rest are only logged. Video or audio
 * rendering start passes 2, buffering start and input opening pass 1, and buffering end passes 6.
 * A rotation change stores the angle and applies it to the render view. Every event returns true.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class InfoListener implements IMediaPlayer.OnInfoListener {

    final NSTIJKPlayerSeries player;

    InfoListener(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // The user listener sees the event before any state change made here, and its return value
        // is ignored.
        if (player.userInfoListener != null) {
            player.userInfoListener.onInfo(mp, what, extra);
        }

        switch (what) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                Log.d(player.logTag, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;
            // Video and audio rendering start both report state 2, so a stream that only starts
            // audio rendering still reaches the same state.
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                player.handlePlayerState(2);
                Log.d(player.logTag, "MEDIA_INFO_VIDEO_RENDERING_START:");
                break;
            // Buffering start reports 1 and buffering end reports 6, so a stall and its recovery
            // appear as 1 followed by 6.
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                player.handlePlayerState(1);
                Log.d(player.logTag, "MEDIA_INFO_BUFFERING_START:");
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                player.handlePlayerState(6);
                Log.d(player.logTag, "MEDIA_INFO_BUFFERING_END:");
                break;
            // Of the log-only codes, only bandwidth logs extra, since its value is the measured
            // bandwidth.
            case IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:
                Log.d(player.logTag, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                break;
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                Log.d(player.logTag, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                Log.d(player.logTag, "MEDIA_INFO_NOT_SEEKABLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                Log.d(player.logTag, "MEDIA_INFO_METADATA_UPDATE:");
                break;
            case IMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                Log.d(player.logTag, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                Log.d(player.logTag, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                // The rotation arrives in extra. It is stored, then applied to the render view only
                // when one exists.
                player.layoutMode = extra;
                Log.d(player.logTag, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                if (player.renderView != null)
                    player.renderView.setVideoRotation(extra);
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                player.handlePlayerState(2);
                Log.d(player.logTag, "MEDIA_INFO_AUDIO_RENDERING_START:");
                break;
            case IMediaPlayer.MEDIA_INFO_OPEN_INPUT:
                player.handlePlayerState(1);
                Log.d(player.logTag, "MEDIA_INFO_OPEN_INPUT:");
                break;
        }
        // True marks every code as handled, including codes the switch does not list.
        return true;
    }
}
