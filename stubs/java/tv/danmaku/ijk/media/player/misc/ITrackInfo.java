// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.misc), not served by any registry: one track
// of the media; the type values are android.media.MediaPlayer.TrackInfo's.
package tv.danmaku.ijk.media.player.misc;

import android.media.MediaPlayer;

public interface ITrackInfo {

    int MEDIA_TRACK_TYPE_VIDEO = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO;
    int MEDIA_TRACK_TYPE_AUDIO = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
    int MEDIA_TRACK_TYPE_TIMEDTEXT = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT;

    int getTrackType();

    String getLanguage();

    IMediaFormat getFormat();

    /** A one-line description of the track, shown in the apps' track pickers. */
    String getInfoInline();
}
