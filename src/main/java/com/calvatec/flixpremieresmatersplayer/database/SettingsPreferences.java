/*
 * Stores playback, sort, load-status and appearance settings in the same private SharedPreferences
 * file, named by AppConstants.defaultValue, that AccountPreferences uses. Key strings in both
 * classes therefore share one namespace and must not collide. Each static method fetches the file
 * from the given Context and either reads one key with a fallback or writes one key with apply(),
 * and the class keeps no fields. Reads return their fallback until the matching setter has run. A
 * key written with putInt or putLong must later be read with the same type, because
 * SharedPreferences keeps the stored type.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

public class SettingsPreferences {

    public static void setSeekTime(Long seekTime, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // putLong takes a primitive long, so the boxed seekTime is unboxed here, and a null
        // argument throws NullPointerException before anything is written.
        editor.putLong("seektime", seekTime);
        editor.apply();
    }

    public static void setUserLogin(String userLogin, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("userLogin", userLogin);
        editor.apply();
    }

    public static String getUserLogin(Context context) {

        // Returns "no" until setUserLogin has stored a value, and after that it returns exactly
        // the string that was passed in, with no normalising.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("userLogin", "no");
    }



    public static void setUserId(int userId, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // Stored as an int under userID. Reading this key with getString would throw
        // ClassCastException, so the setter and getter must keep the same type.
        editor.putInt("userID", userId);
        editor.apply();
    }

    public static int getUserId(Context context) {

        // -1 means no id has been stored. A stored id of -1 reads back the same way, so it cannot
        // be told apart from the unset case.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getInt("userID", -1);
    }

    public static void setCurrentPlayVideo(int currentPlayVideo, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // Stored with putInt, like the play position below. Each of these is a separate key and a
        // separate apply, so setting one does not update the other.
        editor.putInt("currentplayvideo", currentPlayVideo);
        editor.apply();
    }

    public static void setSeriesSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesSort", sort);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {

        // Sort choices are kept as strings, and every sort getter here returns "0" until its
        // setter has run.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("SeriesSort", "0");
    }

    public static void setCurrentPlayVideoPosition(int position, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putInt("currentplayvideoPosition", position);
        editor.apply();
    }

    public static void setVodSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("VODSort", sort);
        editor.apply();
    }

    public static String getVodSort(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("VODSort", "0");
    }

    public static void setDataLoadedDateShift(int shift, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // Stored as an int. getDataLoadedDateShift reads it with getInt and a fallback of 1, so
        // before this setter runs a reader sees 1, not 0.
        editor.putInt("dataloadeddateshift", shift);
        editor.apply();
    }

    public static void setFavSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("favsort", sort);
        editor.apply();
    }

    public static String getFavSort(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("favsort", "0");
    }

    public static void setMovieCatSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // The key spellings mix cases (Moviecatsort, Seriescatsort, playlistcatsort). Each sort
        // getter here uses exactly the spelling its setter writes, and renaming either side alone
        // would make the getter fall back to "0".
        editor.putString("Moviecatsort", sort);
        editor.apply();
    }

    public static String getMovieCatSort(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("Moviecatsort", "0");
    }

    public static void setSeriesCatSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("Seriescatsort", sort);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("playlistcatsort", sort);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("playlistcatsort", "0");
    }

    public static void setPlaylistSubCatSort(String sort, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("playlistsubcatsort", sort);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("playlistsubcatsort", "0");
    }

    public static void setMovieCatStatus(String status, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // MovieCatStatus, MovieDataStatus, SeriesCatStatus, SeriesDataStatus and
        // backdropDataStatus are independent string keys, each reading "0" until set. Setting one
        // leaves the others as they were.
        editor.putString("MovieCatStatus", status);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String status, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("MovieDataStatus", status);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String status, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesCatStatus", status);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("SeriesCatStatus", "0");
    }

    public static void setSeriesDataStatus(String status, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("SeriesDataStatus", status);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("SeriesDataStatus", "0");
    }

    public static void setBackdropDataStatus(String status, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("backdropDataStatus", status);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("backdropDataStatus", "0");
    }



    public static void setTheme(String theme, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    public static String getTheme(Context context) {

        // Falls back to "black" when no theme is stored. Any string given to setTheme is returned
        // as is, because no check against known themes happens here.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("theme", "black");
    }

    public static void setLanguage(String language, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("language", language);
        editor.apply();
    }

    public static String getLanguage(Context context) {

        // Falls back to "en", and otherwise returns whatever string setLanguage stored, unchanged.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("language", "en");
    }

    public static void setSelectedPlayer(String player, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("selectedplayer", player);
        editor.apply();
    }

    public static String getSelectedPlayer(Context context) {

        // Returns "default" until setSelectedPlayer stores another name.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String style, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("drawerStyle", style);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {

        // Falls back to "arcConvex" when no drawer style is stored.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String animation, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("moviecatanimation", animation);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {

        // The fallback is only the text "SlideInBottomAnimationAdapter". This class stores and
        // returns the name and never turns it into a class.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

    public static void setDataLoadedDate(String date, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // The date is kept as the caller's own text, with no parsing or validation, so
        // getDataLoadedDate returns exactly this string.
        editor.putString("dataloadeddate", date);
        editor.apply();
    }

    /**
     * Returns the empty string until the import has stored a date.
     */
    public static String getDataLoadedDate(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("dataloadeddate", "");
    }

    public static int getDataLoadedDateShift(Context context) {

        // The fallback of 1 applies until setDataLoadedDateShift runs. getInt matches the putInt
        // used by that setter, as the type rule requires.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getInt("dataloadeddateshift", 1);
    }
}
