// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.misc), not served by any registry: a track
// format read from android.media.MediaFormat; toString gives the one-line description.
package tv.danmaku.ijk.media.player.misc;

import android.media.MediaFormat;

public class IjkMediaFormat implements IMediaFormat {

    private final MediaFormat format;

    /**
     * ijkplayer builds IjkMediaFormat from its native stream metadata; this one reads an
     * android.media.MediaFormat instead.
     */
    public IjkMediaFormat(MediaFormat format) {
        this.format = format;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(format.containsKey(MediaFormat.KEY_MIME) ? format.getString(MediaFormat.KEY_MIME) : "N/A");
        if (format.containsKey(MediaFormat.KEY_WIDTH) && format.containsKey(MediaFormat.KEY_HEIGHT)) {
            text.append(", ").append(format.getInteger(MediaFormat.KEY_WIDTH))
                    .append(" x ").append(format.getInteger(MediaFormat.KEY_HEIGHT));
        }
        if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            text.append(", ").append(format.getInteger(MediaFormat.KEY_SAMPLE_RATE)).append(" Hz");
        }
        if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            text.append(", ").append(format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)).append(" ch");
        }
        return text.toString();
    }
}
