/*
 * Holds app-wide preferences and data-loading markers in the same SharedPreferences file that
 * AccountSettings uses, opened with Context.MODE_PRIVATE. Setters and getters sit around single
 * keys, and each write goes through apply() so that reads in the process see the change at once.
 * Most values are strings whose getters supply a fallback: "0" for every sort and status getter,
 * and a fixed name for theme, language, player, drawer style and animation. Some entries are
 * numeric: the user id, current video, its position and the date shift are stored as ints and the
 * seek time as a long. For each key, the put and get calls must keep the same type, or reads throw
 * ClassCastException.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrolio.topkatcinemasmatersplayer.constants.AppConstants;

public class AppSettings {

    /**
     * Key names within the file shared with AccountSettings; they must stay distinct from that
     * class's keys. Case matters: "SeriesSort" and "Seriescatsort" are different entries, as are
     * "MovieCatStatus" and "Moviecatsort".
     */
    private static String KEY_userId = "userID";
    private static String KEY_userLogin = "userLogin";
    private static String KEY_theme = "theme";
    private static String KEY_language = "language";
    private static String KEY_selectedplayer = "selectedplayer";
    private static String KEY_drawerstyle = "drawerStyle";
    private static String KEY_moviecatanimation = "moviecatanimation";
    private static String KEY_currentplayvideo = "currentplayvideo";
    private static String KEY_currentplayvideoPosition = "currentplayvideoPosition";
    private static String KEY_movie_cat_status = "MovieCatStatus";
    private static String KEY_movie_data_status = "MovieDataStatus";
    private static String KEY_series_cat_status = "SeriesCatStatus";
    private static String KEY_series_data_status = "SeriesDataStatus";
    private static String KEY_backdrop_data_status = "backdropDataStatus";
    private static String KEY_live_stream_status = "LiveStreamStatus";
    private static String KEY_movie_cat_sort = "Moviecatsort";
    private static String KEY_series_cat_sort = "Seriescatsort";
    private static String KEY_playlist_cat_sort = "playlistcatsort";
    private static String KEY_playlist_sub_cat_sort = "playlistsubcatsort";
    private static String KEY_data_loaded_date = "dataloadeddate";
    private static String KEY_data_loaded_date_shift = "dataloadeddateshift";
    private static String KEY_fav_sort = "favsort";
    private static String KEY_series_sort = "SeriesSort";
    private static String KEY_vod_sort = "VODSort";
    private static String KEY_seek_time = "seektime";

    public static String getUserLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to the lowercase "no" when nothing is stored. AccountSettings.getIsTrail
        // falls back to "No", so callers comparing against either default must match its exact
        // case.
        return preferences.getString(KEY_userLogin, "no");
    }

    public static void setUserId(int userId, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Stored with putInt, so the key then holds an int: getUserId reads it with getInt, and a
        // getString on "userID" would throw ClassCastException.
        editor.putInt(KEY_userId, userId);
        editor.apply();
    }

    public static void setSeekTime(Long seektime, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // The Long parameter is unboxed for putLong, so passing null throws NullPointerException
        // before anything is written.
        editor.putLong(KEY_seek_time, seektime);
        editor.apply();
    }

    public static void setUserLogin(String userLogin, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Stored verbatim; getUserLogin returns this string, or "no" if the key was never written
        // or was removed by storing null.
        editor.putString(KEY_userLogin, userLogin);
        editor.apply();
    }

    public static int getUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns -1 when setUserId has never run. A stored -1 reads the same, so -1 cannot be
        // told apart from "not set".
        return preferences.getInt(KEY_userId, -1);
    }

    public static void setCurrentPlayVideo(int position, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Stored as an int under its own key, separate from the value written by
        // setCurrentPlayVideoPosition. The two are set independently, and nothing here keeps them
        // in step.
        editor.putInt(KEY_currentplayvideo, position);
        editor.apply();
    }

    public static void setSeriesSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_series_sort, sort);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Every sort getter falls back to "0". For example, a fresh install returns "0" here, and
        // after setSeriesSort("2") it returns "2" even before the disk write completes.
        return preferences.getString(KEY_series_sort, "0");
    }

    public static void setCurrentPlayVideoPosition(int position, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_currentplayvideoPosition, position);
        editor.apply();
    }

    public static void setVodSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Has its own key ("VODSort"), so changing the VOD sort leaves the series and favourite
        // sorts as they were.
        editor.putString(KEY_vod_sort, sort);
        editor.apply();
    }

    public static String getVodSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_vod_sort, "0");
    }

    public static void setDataLoadedDateShift(int shift, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Written as an int. getDataLoadedDateShift reads it back with getInt and a default of 1,
        // so both sides must stay int.
        editor.putInt(KEY_data_loaded_date_shift, shift);
        editor.apply();
    }

    public static void setFavSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_fav_sort, sort);
        editor.apply();
    }

    public static String getFavSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Favourites keep their own sort entry; "0" until setFavSort runs.
        return preferences.getString(KEY_fav_sort, "0");
    }

    public static void setMovieCatSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_movie_cat_sort, sort);
        editor.apply();
    }

    public static String getMovieCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The movie, series, playlist and playlist sub-category sorts each have their own entry,
        // so setting one leaves the others at their stored value or "0".
        return preferences.getString(KEY_movie_cat_sort, "0");
    }

    public static void setSeriesCatSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_series_cat_sort, sort);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_series_cat_sort, "0");
    }

    public static void setPlaylistCatSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_playlist_cat_sort, sort);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_playlist_cat_sort, "0");
    }

    public static void setPlaylistSubCatSort(String sort, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_playlist_sub_cat_sort, sort);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_playlist_sub_cat_sort, "0");
    }

    public static void setMovieCatStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_movie_cat_status, status);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Status values are plain strings that this class never interprets. Each reads "0" until
        // its setter runs, and it reads "0" again if null is stored, since that removes the key.
        return preferences.getString(KEY_movie_cat_status, "0");
    }

    public static void setMovieDataStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_movie_data_status, status);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_movie_data_status, "0");
    }

    public static void setSeriesCatStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_series_cat_status, status);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Series category and series data statuses are separate keys and are set independently of
        // the movie ones.
        return preferences.getString(KEY_series_cat_status, "0");
    }

    public static void setSeriesDataStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_series_data_status, status);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_series_data_status, "0");
    }

    public static void setBackdropDataStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Writes under "backdropDataStatus"; getBackdropDataStatus reads the same key and returns
        // "0" when it is absent.
        editor.putString(KEY_backdrop_data_status, status);
        editor.apply();
    }

    public static void setLiveStreamStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Stored as a string under "LiveStreamStatus", like the other status keys.
        editor.putString(KEY_live_stream_status, status);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_backdrop_data_status, "0");
    }

    public static void setTheme(String theme, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_theme, theme);
        editor.apply();
    }

    public static String getTheme(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to "black" when no theme has been stored.
        return preferences.getString(KEY_theme, "black");
    }

    public static void setLanguage(String language, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_language, language);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been stored; the string is returned as stored,
        // with no check that it names a known language.
        return preferences.getString(KEY_language, "en");
    }

    public static void setSelectedPlayer(String player, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_selectedplayer, player);
        editor.apply();
    }

    public static String getSelectedPlayer(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to the string "default" when no player has been chosen.
        return preferences.getString(KEY_selectedplayer, "default");
    }

    public static void setDrawerStyle(String style, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_drawerstyle, style);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to "arcConvex"; any string passed to setDrawerStyle is returned unchanged.
        return preferences.getString(KEY_drawerstyle, "arcConvex");
    }

    public static void setMovieCatAnimation(String animation, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_moviecatanimation, animation);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns a name string only, "SlideInBottomAnimationAdapter" by default; nothing in this
        // class maps the name to an object.
        return preferences.getString(KEY_moviecatanimation, "SlideInBottomAnimationAdapter");
    }

    public static void setDataLoadedDate(String date, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Stored as a plain string with no format check. getDataLoadedDate returns it unchanged,
        // or "" when nothing has been set.
        editor.putString(KEY_data_loaded_date, date);
        editor.apply();
    }

    public static String getDataLoadedDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_data_loaded_date, "");
    }

    public static int getDataLoadedDateShift(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to a shift of 1 when nothing is stored. For example, before any
        // setDataLoadedDateShift call this returns 1, and after setDataLoadedDateShift(3) it
        // returns 3.
        int defaultShift = 1;
        return preferences.getInt(KEY_data_loaded_date_shift, defaultShift);
    }
}
