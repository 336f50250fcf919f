/*
 * Holds app-wide state and settings in the same private SharedPreferences file (Constants.tag)
 * used by AccountPreferences. It covers the user id and login flag, playback position, data-load
 * date and shift, list sort orders, load-status flags, and UI choices such as theme, language,
 * player, drawer style and animation. Each setter writes one key with apply(); each getter reads
 * that key with a fixed default. Because both classes share one file, a key added here must not
 * reuse a name from either class, and it must always be read with the same type it was written
 * with.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.garvilor.dsvodsmatersplayer.api.Constants;

public class AppPreferences {

    /**
     * Stored as an int, so it must be read with getInt; reading an int key with getString throws
     * ClassCastException.
     */
    public static void setUserID(int UserID, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("userID", UserID);
        editor.apply();
    }

    public static int getUserID(Context context) {

        // -1 is returned when no id was ever saved, so callers can tell an unset id from any real
        // stored value.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getInt("userID", -1);
    }

    public static void setUserLogin(String userLogin, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("userLogin", userLogin);
        editor.apply();
    }

    public static String getUserLogin(Context context) {

        // Falls back to "no" when nothing is stored, so a fresh install reads as not logged in.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("userLogin", "no");
    }

    /**
     * The video id and its position are written by two separate apply() calls, so they are not
     * saved together as one unit.
     */
    public static void setCurrentPlayVideo(int id, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideo", id);
        editor.apply();
    }

    /**
     * The parameter named id is stored as the playback position under "currentplayvideoPosition".
     */
    public static void setCurrentPlayVideoPosition(int id, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideoPosition", id);
        editor.apply();
    }

    /**
     * Stored as an int, separate from the date string written by setDataLoadedDate.
     */
    public static void setDataLoadedDateShift(int datashift, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("dataloadeddateshift", datashift);
        editor.apply();
    }

    public static void setDataLoadedDate(String date, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("dataloadeddate", date);
        editor.apply();
    }

    public static String getDataLoadedDate(Context context) {

        // Returns "" until a load date has been saved.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("dataloadeddate", "");
    }

    public static int getDataLoadedDateShift(Context context) {

        // Defaults to 1 when no shift was stored, not to 0.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getInt("dataloadeddateshift", 1);
    }

    /**
     * Sort choices are stored as strings, and "0" is the fallback for every sort key. Key case
     * differs between them ("SeriesSort", "VODSort", "favsort"), and lookups are case-sensitive.
     */
    public static void setSeriesSort(String seriesSort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesSort", seriesSort);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("SeriesSort", "0");
    }

    public static void setVODSort(String vodSort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("VODSort", vodSort);
        editor.apply();
    }

    public static String getVODSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("VODSort", "0");
    }

    public static void setFavSort(String favSort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("favsort", favSort);
        editor.apply();
    }

    public static String getFavSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("favsort", "0");
    }

    public static void setMovieCatSort(String movieCatSort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("Moviecatsort", movieCatSort);
        editor.apply();
    }

    /**
     * Uses key "Moviecatsort"; the getter must spell it the same way.
     */
    public static String getMovieCatSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("Moviecatsort", "0");
    }

    public static void setSeriesCatSort(String seriesCatSort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("Seriescatsort", seriesCatSort);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String playlistCatsort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("playlistcatsort", playlistCatsort);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("playlistcatsort", "0");
    }

    /**
     * Sub-category sort is kept apart from "playlistcatsort", so the two orders change
     * independently.
     */
    public static void setPlaylistSubCatSort(String playlistSubCatSort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("playlistsubcatsort", playlistSubCatSort);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("playlistsubcatsort", "0");
    }

    /**
     * Status flags are strings with "0" as the default, so a flag that was never set reads the
     * same as one explicitly set to "0".
     */
    public static void setMovieCatStatus(String movieCatStatus, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("MovieCatStatus", movieCatStatus);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String movieDataStatus, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("MovieDataStatus", movieDataStatus);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String seriesCatStatus, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesCatStatus", seriesCatStatus);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("SeriesCatStatus", "0");
    }

    public static void setSeriesDataStatus(String seriesDataStatus, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesDataStatus", seriesDataStatus);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("SeriesDataStatus", "0");
    }

    /**
     * Key "backdropDataStatus" is camel case, unlike the capitalized movie and series status keys.
     */
    public static void setBackdropDataStatus(String backdropDataStatus, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("backdropDataStatus", backdropDataStatus);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("backdropDataStatus", "0");
    }

    public static void setTheme(String theme, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    public static String getTheme(Context context) {

        // A theme that was never chosen reads as "black".
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("theme", "black");
    }

    public static void setLanguage(String language, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("language", language);
        editor.apply();
    }

    public static String getLanguage(Context context) {

        // The language code defaults to "en" when none has been saved.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("language", "en");
    }

    public static void setSelectedPlayer(String player, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("selectedplayer", player);
        editor.apply();
    }

    public static String getSelectedPlayer(Context context) {

        // Returns "default" when no player has been chosen.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String drawerStyle, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("drawerStyle", drawerStyle);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {

        // The fallback drawer style is "arcConvex".
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String animation, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("moviecatanimation", animation);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {

        // The fallback is the string "SlideInBottomAnimationAdapter"; it is stored as a name, not
        // as an object.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

    /**
     * The boxed Long is unboxed for putLong, so passing null throws NullPointerException before
     * anything is written.
     */
    public static void setSeekTime(Long seektime, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putLong("seektime", seektime);
        editor.apply();
    }

    /**
     * Unlike the other setters, this takes the context first and the value second; it stores the
     * row index as an int under "moviecatoptionsrowindex".
     */
    public static void saveMovieCatOptionsRowIndex(Context context, int rowIndex) {

        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putInt("moviecatoptionsrowindex", rowIndex);
        editor.apply();
    }
}
