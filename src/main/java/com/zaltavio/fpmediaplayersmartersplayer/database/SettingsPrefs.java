/*
 * Stores UI and data-loading settings: sort choices, load-status flags, playback position and seek
 * time, user id, a login flag, theme, language, player choice, drawer style and list animation.
 * They live in the same preferences file named by Constants.TAG that the account values use, so
 * keys across both classes share one namespace and must stay distinct. Every method opens that
 * file through the given Context; setters commit with apply(), and getters fall back to a per-key
 * default when a key is absent. Sort and status values are strings that default to "0"; position,
 * user id and date shift are ints, and seek time is a long.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

/**
 * The class has no fields and each method stands alone. A setter and its getter stay consistent
 * only because both use the same key literal and the same value type.
 */
public class SettingsPrefs {

    public static void setCurrentPlayVideo(int pos, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as an int, so any reader must use getInt; calling getString on this key throws
        // ClassCastException.
        editor.putInt("currentplayvideo", pos);
        editor.apply();
    }

    /**
     * The Long parameter is unboxed for putLong, so passing null throws NullPointerException
     * before anything is written.
     */
    public static void setSeekTime(Long seektime, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("seektime", seektime);
        editor.apply();
    }

    /**
     * "Seriescatsort" is a different key from the "SeriesSort" key used by setSeriesSort, so the
     * category sort and the series sort are stored independently.
     */
    public static void setSeriesCatSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Seriescatsort", id);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Defaults to "0" like every sort and status getter in this class, so an unset choice
        // cannot be told apart from a stored "0".
        return prefs.getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("playlistcatsort", id);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("playlistcatsort", "0");
    }

    /**
     * The key "playlistsubcatsort" is separate from "playlistcatsort", so the subcategory sort
     * never overwrites the category sort.
     */
    public static void setPlaylistSubCatSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("playlistsubcatsort", id);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("playlistsubcatsort", "0");
    }

    /**
     * Status values are free-form strings; nothing here limits them to particular values, and a
     * read before any write yields "0".
     */
    public static void setMovieCatStatus(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MovieCatStatus", id);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MovieDataStatus", id);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SeriesCatStatus", id);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("SeriesCatStatus", "0");
    }

    /**
     * Series data status uses its own key, so updating it leaves the "SeriesCatStatus" value
     * unchanged.
     */
    public static void setSeriesDataStatus(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SeriesDataStatus", id);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("SeriesDataStatus", "0");
    }

    /**
     * This key starts in lowercase ("backdropDataStatus") while the sibling status keys start in
     * uppercase. Keys are case-sensitive, so the getter must use this exact spelling.
     */
    public static void setBackdropDataStatus(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("backdropDataStatus", id);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("backdropDataStatus", "0");
    }

    /**
     * Stored under "Moviecatsort", a different key from "VODSort", so the two movie-related sort
     * choices are kept apart.
     */
    public static void setMovieCatSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Moviecatsort", id);
        editor.apply();
    }

    public static String getMovieCatSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("Moviecatsort", "0");
    }

    /**
     * The favourites sort follows the same string-with-"0"-default pattern as the other sort keys.
     */
    public static void setFavSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("favsort", id);
        editor.apply();
    }

    public static String getFavSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("favsort", "0");
    }

    public static void setCurrentPlayVideoPosition(int pos, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // "currentplayvideoPosition" is a different int key from "currentplayvideo", so setting
        // one leaves the other untouched.
        editor.putInt("currentplayvideoPosition", pos);
        editor.apply();
    }

    /**
     * Stored as a string under "VODSort"; getVODSort returns "0" until this has been called.
     */
    public static void setVODSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("VODSort", id);
        editor.apply();
    }

    public static String getVODSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("VODSort", "0");
    }

    /**
     * "SeriesSort" is separate from "Seriescatsort", even though both are sort settings for
     * series.
     */
    public static void setSeriesSort(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SeriesSort", id);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("SeriesSort", "0");
    }

    public static void setUserID(int id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("userID", id);
        editor.apply();
    }

    public static int getUserID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns -1 when no id has been stored, so -1 marks an unset id; an explicitly stored -1
        // reads back the same.
        return prefs.getInt("userID", -1);
    }

    public static String getDataLoadedDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns "" until setDataLoadedDate runs; the date string is stored as given, with no
        // parsing.
        return prefs.getString("dataloadeddate", "");
    }

    public static void setDataLoadedDate(String date, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // A chained form of the same edit, put and apply sequence the other setters write out step
        // by step, with the same effect.
        prefs.edit().putString("dataloadeddate", date).apply();
    }

    public static void setDataLoadedDateShift(int date, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as an int under its own key, separate from the "dataloadeddate" string.
        editor.putInt("dataloadeddateshift", date);
        editor.apply();
    }

    public static int getDataLoadedDateShift(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Defaults to 1, not 0. For example, a fresh store returns 1; after
        // setDataLoadedDateShift(0, ctx) it returns 0.
        return prefs.getInt("dataloadeddateshift", 1);
    }

    public static void setUserLogin(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userLogin", id);
        editor.apply();
    }

    public static String getUserLogin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns lowercase "no" when unset, which differs from the "No" default of the account
        // trial flag, so each comparison has to match its own key's default.
        return prefs.getString("userLogin", "no");
    }

    public static void setTheme(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("theme", id);
        editor.apply();
    }

    public static String getTheme(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns "black" when no theme has been chosen; whatever string is stored comes back
        // unchanged.
        return prefs.getString("theme", "black");
    }

    public static void setLanguage(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", id);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns "en" until setLanguage stores another code; the value is not checked against any
        // list.
        return prefs.getString("language", "en");
    }

    public static void setSelectedPlayer(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selectedplayer", id);
        editor.apply();
    }

    public static String getSelectedPlayer(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // The default is the literal string "default", returned whenever no player has been
        // selected or the key was cleared with null.
        return prefs.getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("drawerStyle", id);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns "arcConvex" when unset; how the string maps to a drawer style is left entirely
        // to callers.
        return prefs.getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("moviecatanimation", id);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Stores and returns the animation choice as a plain string, defaulting to
        // "SlideInBottomAnimationAdapter"; turning that name into an actual animation happens
        // outside this class.
        return prefs.getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

}
