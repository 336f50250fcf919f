// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.misc), not served by any registry: a source
// of media bytes read by position, which AndroidMediaPlayer hands on to android.media.MediaDataSource.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {

    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
