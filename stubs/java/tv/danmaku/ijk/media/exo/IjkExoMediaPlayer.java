// Stand-in for ijkplayer's ExoPlayer-backed player (tv.danmaku.ijk.media.exo), not served by any
// registry: the apps' "alternate" player setting; it hands on to android.media.MediaPlayer.
package tv.danmaku.ijk.media.exo;

import android.content.Context;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;

public class IjkExoMediaPlayer extends AndroidMediaPlayer {

    /**
     * The context is ignored and playback goes through android.media.MediaPlayer, unlike
     * ijkplayer's, which plays through ExoPlayer.
     */
    public IjkExoMediaPlayer(Context context) {
    }
}
