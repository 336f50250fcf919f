/*
 * Stores and reads the player's display, sorting, playback and data-load settings as single
 * key-value entries in the private SharedPreferences file named by ApiConstants.defaultValue.
 * UserAccount uses the same file, so every key in both classes shares one namespace and must stay
 * distinct. Each setter opens an editor, writes one key and calls apply(), which updates the
 * in-memory copy at once and writes to disk in the background. Each getter reads that key back
 * with a fixed fallback for when it was never written. The class holds no state of its own, so
 * calls may come in any order from anything holding a Context, and a getter called after a setter
 * in the same process already sees the new value.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;

public class PlayerSettings {

    /**
     * Returns the string last stored by setUserLogin, or "no" before the first such call; the flag
     * is a String rather than a boolean, and its lowercase default differs from the "No" fallback
     * UserAccount.getIsTrail uses.
     */
    public static String getUserLogin(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("userLogin", "no"));
    }
    /**
     * Stored with putInt, so it must be read with getInt as getUserId does; reading this key
     * through getString would throw ClassCastException.
     */
    public static void setUserId(int selected, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putInt("userID", selected);
        editor.apply();
    }
    /**
     * The Long argument is unboxed for putLong, so passing null throws NullPointerException before
     * anything is written; the value is stored as a long, so any reader must use getLong rather
     * than getInt.
     */
    public static void setSeekTime(Long duration, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putLong("seektime", duration);
        editor.apply();
    }
    public static void setUserLogin(String isLogin, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("userLogin", isLogin);
        editor.apply();

    }
    /**
     * Example: after setUserId(42, ctx) this returns 42, and before any call it returns -1; a
     * stored -1 cannot be told apart from "never set".
     */
    public static int getUserId(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getInt("userID", -1));
    }
    /**
     * Uses the key currentplayvideo, which is separate from currentplayvideoPosition written by
     * setCurrentPlayVideoPosition, so each of the two ints can change without touching the other.
     */
    public static void setCurrentPlayVideo(int selected, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideo", selected);
        editor.apply();

    }

    /**
     * The sort choice is stored as a String exactly as given, with no check against allowed
     * values, and getSeriesSort returns it unchanged.
     */
    public static void setSeriesSort(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("SeriesSort", selected);
        editor.apply();

    }
    /**
     * Falls back to "0" when nothing is stored, the same fallback every sort and status getter in
     * this class uses.
     */
    public static String  getSeriesSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("SeriesSort", "0"));
    }


    /**
     * Stored as an int under currentplayvideoPosition, next to the currentplayvideo entry written
     * by setCurrentPlayVideo.
     */
    public static void setCurrentPlayVideoPosition(int selected, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideoPosition", selected);
        editor.apply();

    }

    /**
     * Writes key VODSort in upper case; keys are case-sensitive, so it is read back only through
     * the exact spelling getVodSort uses.
     */
    public static void setVodSort(String selected, Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("VODSort", selected);
        editor.apply();


    }
    public static String  getVodSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("VODSort", "0"));
    }

    /**
     * Stored as an int; getDataLoadedDateShift falls back to 1, not 0, when this has never been
     * called.
     */
    public static void setDataLoadedDateShift(int i, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putInt("dataloadeddateshift", i);
        editor.apply();

    }

    /**
     * The key favsort is all lowercase while other sort keys mix cases, so any new reader has to
     * copy each spelling exactly.
     */
    public static void setFavSort(String selected, Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("favsort", selected);
        editor.apply();

    }

    public static String  getFavSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("favsort", "0"));
    }

    /**
     * Moviecatsort is a separate key from MovieCatStatus and moviecatanimation even though all
     * three concern movie categories; writing one leaves the others as they were.
     */
    public static void setMovieCatSort(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("Moviecatsort", selected);
        editor.apply();
    }
    public static String  getMovieCatSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("Moviecatsort", "0"));
    }
    public static void setSeriesCatSort(String selected, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("Seriescatsort", selected);
        editor.apply();

    }
    public static String  getSeriesCatSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("Seriescatsort", "0"));
    }
    /**
     * Category and sub-category sort orders for playlists live under two keys, playlistcatsort and
     * playlistsubcatsort, and are read and written independently.
     */
    public static void setPlaylistCatSort(String selected, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("playlistcatsort", selected);
        editor.apply();

    }
    public static String  getPlaylistCatSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("playlistcatsort", "0"));
    }
    public static void setPlaylistSubCatSort(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("playlistsubcatsort", selected);
        editor.apply();

    }
    public static String  getPlaylistSubCatSort(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("playlistsubcatsort", "0"));
    }
    /**
     * Each of the four status pairs (movie and series, category and data) owns its own key; every
     * getter returns "0" until its setter has stored another string.
     */
    public static void setMovieCatStatus(String selected,Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("MovieCatStatus", selected);
        editor.apply();

    }
    public static String getMovieCatStatus(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("MovieCatStatus", "0"));
    }
    public static void setMovieDataStatus(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("MovieDataStatus", selected);
        editor.apply();

    }
    public static String getMovieDataStatus(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("MovieDataStatus", "0"));
    }
    public static void setSeriesCatStatus(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("SeriesCatStatus", selected);
        editor.apply();

    }
    public static String getSeriesCatStatus(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("SeriesCatStatus", "0"));
    }
    public static void setSeriesDataStatus(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("SeriesDataStatus", selected);
        editor.apply();

    }
    public static String getSeriesDataStatus(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("SeriesDataStatus", "0"));
    }
    /**
     * The key begins with a lowercase b, unlike the other status keys; getBackdropDataStatus uses
     * the same spelling.
     */
    public static void setBackdropDataStatus(String selected, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("backdropDataStatus", selected);
        editor.apply();

    }
    public static String getBackdropDataStatus(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("backdropDataStatus", "0"));
    }
    public static void setTheme(String selected,Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("theme", selected);
        editor.apply();

    }

    /**
     * Returns "black" when no theme has been stored, so a fresh install reads a concrete theme
     * name rather than an empty string.
     */
    public static String getTheme(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("theme", "black"));
    }


    public static void setLanguage(String selected,Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("language", selected);
        editor.apply();


    }

    /**
     * Falls back to "en" when no language has been stored.
     */
    public static String getLanguage(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("language", "en"));
    }




    public static void setSelectedPlayer(String selected,Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("selectedplayer", selected);
        editor.apply();

    }

    /**
     * Falls back to the literal string "default" when no player has been chosen.
     */
    public static String getSelectedPlayer(Context context) {

        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("selectedplayer", "default"));


    }
    public static void setDrawerStyle(String selected,Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("drawerStyle", selected);
        editor.apply();

    }
    /**
     * Falls back to "arcConvex" when setDrawerStyle has not been called.
     */
    public static String getDrawerStyle(Context context) {

        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("drawerStyle", "arcConvex"));

    }
    public static void setMovieCatAnimation(String selected,Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("moviecatanimation", selected);
        editor.apply();

    }
    /**
     * The fallback is the plain string "SlideInBottomAnimationAdapter"; nothing here checks a
     * stored value against any list of animations.
     */
    public static String getMovieCatAnimation(Context context) {

        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("moviecatanimation", "SlideInBottomAnimationAdapter"));

    }
    /**
     * The date is stored verbatim as a String with no parsing or formatting, so its format is
     * whatever the caller passes.
     */
    public static void setDataLoadedDate(String date, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("dataloadeddate", date);
        editor.apply();
    }

    /**
     * Returns an empty string until setDataLoadedDate has stored a value.
     */
    public static String getDataLoadedDate(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("dataloadeddate", ""));
    }


    /**
     * Reads the int written by setDataLoadedDateShift; example: before any write this returns 1,
     * and after setDataLoadedDateShift(3, ctx) it returns 3.
     */
    public static int getDataLoadedDateShift(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getInt("dataloadeddateshift",1));
    }

}
