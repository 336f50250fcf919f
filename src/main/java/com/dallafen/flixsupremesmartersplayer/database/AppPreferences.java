/*
 * Keeps app settings and loading-progress flags in the same private SharedPreferences file as
 * AccountPreferences, which it opens through AppConstants.PLACEHOLDER in every method. Each static
 * get/set pair shares one key literal. Most values are strings, but the user id, the load-date
 * shift and both current-play-video values are ints, and the seek time is a long. Getters supply a
 * default when a key is absent: "0" for each sort and status key, -1 for the user id, 1 for the
 * shift, "no" for login, and a fixed name for theme, language, player, drawer style and
 * movie-category animation. Setters write through apply(), so a read in the same process sees the
 * change at once.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

/**
 * Note:
 * -----
 * <p>
 * Used for storing application data
 */

public class AppPreferences {
    /**
     * Falls back to lowercase "no". AccountPreferences uses "No" for its trial flag, so string
     * comparisons must match whatever case setUserLogin was given.
     */
    public static String getUserLogin(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("userLogin", "no");
    }

    /**
     * Stored with putInt under "userID". Reading that key with a getter of another type, such as
     * getString, throws ClassCastException, so the stored type of a key must never change.
     */
    public static void setUserId(int id, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("userID", id);
        editor.apply();
    }

    /**
     * time is a boxed Long that is unboxed for putLong, so passing null throws
     * NullPointerException before anything is written. The value is stored under "seektime".
     */
    public static void setSeekTime(Long time, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("seektime", time);
        editor.apply();
    }

    /**
     * Overwrites the previous login flag with the given string. Passing null removes the key,
     * after which getUserLogin returns "no" again.
     */
    public static void setUserLogin(String data, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("userLogin", data);
        editor.apply();

    }

    /**
     * The fallback -1 marks "no id saved". A real id of -1 stored by setUserId would read the same
     * way.
     */
    public static int getUserId(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getInt("userID", -1);
    }

    /**
     * Writes "currentplayvideo", a key separate from "currentplayvideoPosition" written by
     * setCurrentPlayVideoPosition. The two ints are stored independently.
     */
    public static void setCurrentPlayVideo(int position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("currentplayvideo", position);
        editor.apply();
    }

    /**
     * Sort choices are kept as strings, not ints. The series sort uses the capitalised key
     * "SeriesSort".
     */
    public static void setSeriesSort(String data, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SeriesSort", data);
        editor.apply();
    }

    /**
     * Returns "0" until setSeriesSort runs. For example, a fresh install reads "0", and after
     * setSeriesSort("2", context) this returns "2".
     */
    public static String getSeriesSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("SeriesSort", "0");
    }


    /**
     * Stored with putInt under "currentplayvideoPosition", which differs from "currentplayvideo"
     * only by its suffix.
     */
    public static void setCurrentPlayVideoPosition(int data, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("currentplayvideoPosition", data);
        editor.apply();
    }

    /**
     * Despite the parameter name, a String is stored, under the all-caps key "VODSort" that
     * getVodSort reads.
     */
    public static void setVodSort(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("VODSort", position);
        editor.apply();
    }

    public static String getVodSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("VODSort", "0");
    }


    /** The time of the last download of the catalogue, as "yyyy-MM-dd HH:mm:ss". */
    public static void setDataLoadedDate(String date, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The string is stored as given with no format check, so the format named above holds only
        // if every caller supplies it.
        editor.putString("dataloadeddate", date);
        editor.apply();
    }

    /**
     * Falls back to an empty string when no date has been saved.
     */
    public static String getDataLoadedDate(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("dataloadeddate", "");
    }

    /**
     * An int stored under "dataloadeddateshift", separate from the date string itself.
     */
    public static void setDataLoadedDateShift(int data, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("dataloadeddateshift", data);
        editor.apply();
    }

    public static int getDataLoadedDateShift(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        // The fallback is 1, not 0, so before any setDataLoadedDateShift call, callers see a shift
        // of 1.
        return sharedPref.getInt("dataloadeddateshift", 1);
    }


    /**
     * Stored under the lowercase key "favsort". It is independent of the other sort keys.
     */
    public static void setFavSort(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("favsort", position);
        editor.apply();
    }

    public static String getFavSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("favsort", "0");
    }


    /**
     * The key "Moviecatsort" has a capital M and a lowercase "catsort", and getMovieCatSort must
     * spell it identically.
     */
    public static void setMovieCatSort(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Moviecatsort", position);
        editor.apply();
    }

    public static String getMovieCatSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("Moviecatsort", "0");
    }

    /**
     * Uses "Seriescatsort", which is separate from the "SeriesSort" key used by setSeriesSort.
     */
    public static void setSeriesCatSort(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Seriescatsort", position);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("Seriescatsort", "0");
    }

    /**
     * "playlistcatsort" and "playlistsubcatsort" are distinct keys, so the category sort and the
     * subcategory sort can differ.
     */
    public static void setPlaylistCatSort(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("playlistcatsort", position);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("playlistcatsort", "0");
    }

    /**
     * Writes only the subcategory sort and leaves the "playlistcatsort" value untouched.
     */
    public static void setPlaylistSubCatSort(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("playlistsubcatsort", position);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("playlistsubcatsort", "0");
    }


    /**
     * The four category and data status flags are strings under separate keys. Each getter reads
     * "0" until its own setter has run.
     */
    public static void setMovieCatStatus(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("MovieCatStatus", position);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("MovieCatStatus", "0");
    }

    /**
     * Stored under "MovieDataStatus", independent of "MovieCatStatus", so setting one leaves the
     * other at its previous or default value.
     */
    public static void setMovieDataStatus(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("MovieDataStatus", position);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("MovieDataStatus", "0");
    }

    /**
     * Key "SeriesCatStatus". It pairs only with getSeriesCatStatus.
     */
    public static void setSeriesCatStatus(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SeriesCatStatus", position);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("SeriesCatStatus", "0");
    }

    /**
     * Key "SeriesDataStatus". It pairs only with getSeriesDataStatus.
     */
    public static void setSeriesDataStatus(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SeriesDataStatus", position);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("SeriesDataStatus", "0");
    }


    /**
     * The key starts with a lowercase b, "backdropDataStatus", unlike the capitalised status keys
     * above.
     */
    public static void setBackdropDataStatus(String position, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("backdropDataStatus", position);
        editor.apply();
    }

    /**
     * Reads "0" until setBackdropDataStatus has stored a value.
     */
    public static String getBackdropDataStatus(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("backdropDataStatus", "0");
    }

    public static void setTheme(String theme, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    public static String getTheme(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        // Falls back to "black" when no theme was stored, so a fresh install reports that theme
        // name without any write.
        return sharedPref.getString("theme", "black");
    }

    public static void setLanguage(String language, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("language", language);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        // Falls back to "en" when no language was stored.
        return sharedPref.getString("language", "en");
    }

    public static void setSelectedPlayer(String player, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("selectedplayer", player);
        editor.apply();
    }

    public static String getSelectedPlayer(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        // Returns "default" until setSelectedPlayer stores another name. The stored string is
        // returned unchanged.
        return sharedPref.getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String drawerStyle, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("drawerStyle", drawerStyle);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        // Falls back to "arcConvex". Callers that match on the style name must use this exact
        // spelling and case.
        return sharedPref.getString("drawerStyle", "arcConvex");
    }


    /**
     * Stores the animation as a plain string name under "moviecatanimation". No check is made that
     * the name is one the caller can handle.
     */
    public static void setMovieCatAnimation(String animation, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("moviecatanimation", animation);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        // The fallback is the fixed string "SlideInBottomAnimationAdapter", which is returned
        // whenever no animation name has been stored.
        return sharedPref.getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }
}
