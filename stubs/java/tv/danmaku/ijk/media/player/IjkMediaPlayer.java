// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), not served by any
// registry. There is no native library behind it: playback hands on to android.media.MediaPlayer
// (see AndroidMediaPlayer). Options are kept by category; the format category's "user_agent" is
// sent as the User-Agent header of a data source given with headers. Track selection hands on to MediaPlayer's.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer extends AndroidMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_DEBUG = 3;

    /** Overlay format option value, written like the "fcc-_es2" value that the apps also pass. */
    public static final String SDL_FCC_RV32 = "fcc-rv32";

    private static int logLevel;
    private final Map<Integer, Map<String, Object>> options = new HashMap<>();

    /** No native library to load in this stand-in. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /** Profiling belongs to the native library; there is none to profile. */
    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    /**
     * Only stores the level, which nothing here reads; ijkplayer hands it to its native logger.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Options are only stored, and of them only the format category's user_agent is ever read, in
     * setDataSource; ijkplayer hands every option to its native player.
     */
    public void setOption(int category, String name, String value) {
        putOption(category, name, value);
    }

    public void setOption(int category, String name, long value) {
        putOption(category, name, value);
    }

    private void putOption(int category, String name, Object value) {
        Map<String, Object> map = options.get(category);
        if (map == null) {
            map = new HashMap<>();
            options.put(category, map);
        }
        map.put(name, value);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        Map<String, Object> format = options.get(OPT_CATEGORY_FORMAT);
        if (format != null && format.get("user_agent") != null) {
            Map<String, String> all = headers == null ? new HashMap<>() : new HashMap<>(headers);
            all.put("User-Agent", String.valueOf(format.get("user_agent")));
            headers = all;
        }
        mediaPlayer.setDataSource(context, uri, headers);
    }

    public void selectTrack(int track) {
        mediaPlayer.selectTrack(track);
    }

    public void deselectTrack(int track) {
        mediaPlayer.deselectTrack(track);
    }

    public int getSelectedTrack(int trackType) {
        return mediaPlayer.getSelectedTrack(trackType);
    }
}
