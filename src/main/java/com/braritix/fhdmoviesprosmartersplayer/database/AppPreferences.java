/*
 * Persists app-wide settings and progress markers in the same private SharedPreferences file that
 * AccountPreferences uses, named by AppConstants.tag. These cover login state, user id, per-list
 * sort choices, data-loading status flags, theme, language, player, drawer style, list animation
 * and the last data-load date with its shift. Each static method looks up that file through the
 * given Context and does one of two things. It either reads one key with a fixed default, or
 * writes one key and commits with apply(). There is no shared field and no required call order.
 * Most values are strings; user id, current video, its position and the date shift are ints, and
 * seek time is a long. A key's stored type must match the getter used on it, so any new reader
 * must use the same type and spelling.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

public class AppPreferences {

    /**
     * Defaults to lowercase "no" when nothing is stored, and callers testing the flag must compare
     * against that exact value. AccountPreferences.getIsTrail uses a capitalised "No" instead.
     */
    public static String getUserLogin(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("userLogin", "no");
    }

    /**
     * Stored under "userID" as an int. getUserId returns -1 when the key is absent, so a stored -1
     * cannot be told apart from no id at all.
     */
    public static void setUserId(int userId, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("userID", userId);
        editor.apply();
    }

    /**
     * Takes a boxed Long, but putLong needs a primitive. Passing null throws NullPointerException
     * on unboxing before anything is written.
     */
    public static void setSeekTime(Long time, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putLong("seektime", time);
        editor.apply();
    }

    public static void setUserLogin(String value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("userLogin", value);
        editor.apply();
    }

    /**
     * Returns -1 when setUserId has never run; any stored int, including 0, comes back unchanged.
     */
    public static int getUserId(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getInt("userID", -1);
    }

    /**
     * Stores an int under "currentplayvideo". Reading it back needs getInt, because getString on a
     * key holding an int throws ClassCastException.
     */
    public static void setCurrentPlayVideo(int streamId, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideo", streamId);
        editor.apply();
    }

    /**
     * Sort choices are stored as strings, not ints. Each list has its own key, and each matching
     * getter returns "0" when unset.
     */
    public static void setSeriesSort(String sortid, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesSort", sortid);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("SeriesSort", "0");
    }

    /**
     * The key "currentplayvideoPosition" mixes case, and readers must match it exactly because
     * SharedPreferences keys are case-sensitive.
     */
    public static void setCurrentPlayVideoPosition(int position, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideoPosition", position);
        editor.apply();
    }

    public static void setVodSort(String sortVal, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("VODSort", sortVal);
        editor.apply();
    }

    public static String getVodSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("VODSort", "0");
    }

    /**
     * Written as an int. getDataLoadedDateShift reads it back with a default of 1, not 0.
     */
    public static void setDataLoadedDateShift(int value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("dataloadeddateshift", value);
        editor.apply();
    }

    public static void setFavSort(String sortVal, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("favsort", sortVal);
        editor.apply();
    }

    public static String getFavSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("favsort", "0");
    }

    /**
     * The key "Moviecatsort" starts with a capital M, while "favsort" and "playlistcatsort" are
     * all lowercase. getMovieCatSort uses the same capitalised spelling.
     */
    public static void setMovieCatSort(String sortid, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("Moviecatsort", sortid);
        editor.apply();
    }

    public static String getMovieCatSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("Moviecatsort", "0");
    }

    public static void setSeriesCatSort(String sortid, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("Seriescatsort", sortid);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String sortVal, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("playlistcatsort", sortVal);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("playlistcatsort", "0");
    }

    /**
     * The sub-category sort uses its own key, "playlistsubcatsort", so changing the playlist
     * category sort leaves it as it was.
     */
    public static void setPlaylistSubCatSort(String sortVal, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("playlistsubcatsort", sortVal);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("playlistsubcatsort", "0");
    }

    /**
     * The status markers for movie and series categories and data, and for backdrop data, are
     * strings. Their getters default to "0", so an untouched install reads "0" for each.
     */
    public static void setMovieCatStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("MovieCatStatus", status);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("MovieDataStatus", status);
        editor.apply();
    }

    /**
     * Returns "0" until setMovieDataStatus stores something, whatever the movie category status
     * holds.
     */
    public static String getMovieDataStatus(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesCatStatus", status);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("SeriesCatStatus", "0");
    }

    public static void setSeriesDataStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesDataStatus", status);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("SeriesDataStatus", "0");
    }

    /**
     * The key "backdropDataStatus" starts lowercase, unlike "MovieDataStatus" and
     * "SeriesDataStatus", so copying their pattern for a new reader would miss it.
     */
    public static void setBackdropDataStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("backdropDataStatus", status);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("backdropDataStatus", "0");
    }

    public static void setTheme(String value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("theme", value);
        editor.apply();
    }

    /**
     * Defaults to "black" when no theme has been stored.
     */
    public static String getTheme(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("theme", "black");
    }

    public static void setLanguage(String value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("language", value);
        editor.apply();
    }

    /**
     * Defaults to "en" when no language has been stored.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("language", "en");
    }

    public static void setSelectedPlayer(String value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("selectedplayer", value);
        editor.apply();
    }

    /**
     * Defaults to the string "default" when no player has been stored.
     */
    public static String getSelectedPlayer(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String style, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("drawerStyle", style);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {
        // Defaults to "arcConvex". setDrawerStyle accepts any string without checking it, so
        // whatever stored text comes back here is returned as is.
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String animation, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("moviecatanimation", animation);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {
        // Defaults to the text "SlideInBottomAnimationAdapter". The value is only a string here,
        // so whatever reads it must map it to an animation itself.
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("moviecatanimation","SlideInBottomAnimationAdapter");
    }

    /**
     * Stores the date exactly as given, with no parsing or format check, and getDataLoadedDate
     * returns that same text.
     */
    public static void setDataLoadedDate(String date, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("dataloadeddate", date);
        editor.apply();
    }

    /**
     * Returns "" when no date has been stored.
     */
    public static String getDataLoadedDate(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("dataloadeddate", "");
    }

    public static int getDataLoadedDateShift(Context context) {
        // Returns 1 only when setDataLoadedDateShift has never run. A stored 0 comes back as 0, so
        // only absence yields 1.
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getInt("dataloadeddateshift", 1);
    }

}
