/*
 * Holds display choices, sort orders and loading-status flags in the same private
 * SharedPreferences file that AccountStore uses, through static setter and getter pairs keyed by
 * fixed strings. Most entries are strings, but "userID", "currentplayvideo",
 * "currentplayvideoPosition" and "dataloadeddateshift" are ints and "seektime" is a long, so each
 * key must be read with the type it was written with. Writes use apply(), so a value is visible to
 * later getters in the same process at once while the disk write completes in the background. Each
 * getter supplies its own default for a key that was never written.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.briretix.goodflixsmartersplayer.api.Constants;

/**
 * Keeps no instance state; each method fetches the preferences object from the Context, and the
 * platform returns the same cached object for the same file name, so all calls in a process see
 * one shared set of values.
 */
public class AppSettingsStore {

    /**
     * Stored with putInt, so the value must be read with getInt as getUserId does; reading
     * "userID" with getString would throw ClassCastException.
     */
    public static void setUserId(int val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("userID", val);
        editor.apply();
    }

    /**
     * val is unboxed for putLong, so passing null throws NullPointerException before anything is
     * written.
     */
    public static void setSeekTime(Long val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("seektime", val);
        editor.apply();
    }

    public static void setUserLogin(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userLogin", val);
        editor.apply();
    }

    public static String getUserLogin(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // The fallback is lowercase "no", unlike AccountStore.getIsTrail, which falls back to
        // "No"; comparisons against either value must match case exactly.
        return preferences.getString("userLogin", "no");
    }

    /**
     * -1 marks an unset id: a fresh install returns -1, and after setUserId(42, ctx) this returns
     * 42. A stored id of -1 cannot be told apart from no id.
     */
    public static int getUserId(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getInt("userID", -1);
    }

    /**
     * Stored as an int under "currentplayvideo", separate from the int key written by
     * setCurrentPlayVideoPosition; updating one leaves the other unchanged.
     */
    public static void setCurrentPlayVideo(int val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("currentplayvideo", val);
        editor.apply();
    }

    /**
     * Sort choices are stored as strings, so callers that compare them as numbers must parse the
     * stored text first.
     */
    public static void setSeriesSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesSort", val);
        editor.apply();
    }

    public static String getSeriesSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // The default is the string "0", not the int 0, so a caller comparing with "0".equals(...)
        // matches the unset case.
        return preferences.getString("SeriesSort", "0");
    }

    public static void setCurrentPlayVideoPosition(int val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("currentplayvideoPosition", val);
        editor.apply();
    }

    public static void setVodSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key is the uppercase "VODSort", and getVodSort must use the same casing to find the
        // value.
        editor.putString("VODSort", val);
        editor.apply();
    }

    public static String getVodSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("VODSort", "0");
    }

    /**
     * Written as an int; getDataLoadedDateShift reads it back with getInt, so writing this key as
     * a string elsewhere would make that read throw ClassCastException.
     */
    public static void setDataLoadedDateShift(int val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dataloadeddateshift", val);
        editor.apply();
    }

    public static void setFavSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("favsort", val);
        editor.apply();
    }

    public static String getFavSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Like the other sort getters, falls back to "0" until setFavSort has stored a value.
        return preferences.getString("favsort", "0");
    }

    public static void setMovieCatSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key "Moviecatsort" starts with a capital letter while "playlistcatsort" does not;
        // each setter and its getter must use the same spelling.
        editor.putString("Moviecatsort", val);
        editor.apply();
    }

    public static String getMovieCatSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("Moviecatsort", "0");
    }

    public static void setSeriesCatSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Seriescatsort", val);
        editor.apply();
    }

    public static String getSeriesCatSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("playlistcatsort", val);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Playlist category and subcategory sort orders live under separate keys, so changing one
        // does not reset the other.
        return preferences.getString("playlistcatsort", "0");
    }

    public static void setPlaylistSubCatSort(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("playlistsubcatsort", val);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("playlistsubcatsort", "0");
    }

    public static void setMovieCatStatus(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Status flags persist across restarts: getMovieCatStatus returns "0" until this is first
        // called, then keeps the last value written until it is overwritten.
        editor.putString("MovieCatStatus", val);
        editor.apply();
    }

    public static String getMovieCatStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MovieDataStatus", val);
        editor.apply();
    }

    public static String getMovieDataStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Returns "0" until setMovieDataStatus has stored a value, independently of the category
        // flag under "MovieCatStatus".
        return preferences.getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesCatStatus", val);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("SeriesCatStatus", "0");
    }

    public static void setSeriesDataStatus(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesDataStatus", val);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Series category and series data flags use separate keys, so each keeps its own state and
        // falls back to "0" on its own.
        return preferences.getString("SeriesDataStatus", "0");
    }

    public static void setBackdropDataStatus(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("backdropDataStatus", val);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // The key begins with lowercase "backdrop" unlike the "Movie" and "Series" status keys;
        // its setter and getter must match it exactly.
        return preferences.getString("backdropDataStatus", "0");
    }

    public static void setTheme(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("theme", val);
        editor.apply();
    }

    public static String getTheme(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Returns "black" until a theme has been stored.
        return preferences.getString("theme", "black");
    }

    public static void setLanguage(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", val);
        editor.apply();
    }

    public static String getLanguage(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Returns "en" until setLanguage has stored another code.
        return preferences.getString("language", "en");
    }

    public static void setSelectedPlayer(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("selectedplayer", val);
        editor.apply();
    }

    public static String getSelectedPlayer(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Returns "default" when no player has been chosen.
        return preferences.getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("drawerStyle", val);
        editor.apply();
    }

    public static String getDrawerStyle(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Falls back to "arcConvex" when no drawer style has been saved.
        return preferences.getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("moviecatanimation", val);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Returns the stored name as plain text, or "SlideInBottomAnimationAdapter" when unset;
        // nothing here checks that the string names anything.
        return preferences.getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

    public static void setDataLoadedDate(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The date is stored as text in whatever format the caller passes; no parsing happens
        // here.
        editor.putString("dataloadeddate", val);
        editor.apply();
    }

    public static String getDataLoadedDate(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Returns "" when no load date has been recorded, such as on a fresh install.
        return preferences.getString("dataloadeddate", "");
    }

    public static int getDataLoadedDateShift(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        // Falls back to 1, not 0, when unset: a fresh install reads 1, and after
        // setDataLoadedDateShift(3, ctx) this returns 3.
        return preferences.getInt("dataloadeddateshift", 1);
    }
}
