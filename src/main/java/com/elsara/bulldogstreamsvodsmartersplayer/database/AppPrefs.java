/*
 * Stores and reads small app settings as key-value pairs in one private SharedPreferences file,
 * named by Constants.tag. Each setter opens that file, writes one typed value under a fixed key
 * and calls apply(). apply() updates the in-memory copy at once and writes to disk in the
 * background. Each getter reads the same key back, with a default for when nothing has been
 * stored. The methods keep no state of their own, so the file is the only shared state, and a
 * getter sees a new value as soon as the matching setter returns. Any other code that opens the
 * file named by Constants.tag shares the same key space.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;

/**
 * All members are static and take a Context on each call. The Context is used only to reach the
 * preferences file, so any Context of the same app reads and writes the same data, and there is no
 * setup or call order to respect.
 */
public class AppPrefs {


    /**
     * Keys are fixed, case-sensitive strings repeated in each setter and getter. A setter and its
     * getter must spell the key exactly alike. Renaming a key here leaves any value stored under
     * the old name unread, and the getter falls back to its default.
     */
    public static void setUserID(int value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("userID", value);
        editor.apply();
    }

    /**
     * Returns -1 until setUserID has stored a value. The caller can tell "unset" from a real ID
     * only if -1 is never stored as a real ID. getInt throws ClassCastException if the key already
     * holds a value of another type.
     */
    public static int getUserID(Context con){
        int userId;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        userId = (sharedPref.getInt("userID", -1));
        return userId;
    }

    public static void setUserLogin(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("userLogin", value);
        editor.apply();
    }

    /**
     * Returns the string "no" until setUserLogin has stored something. Any comparison with the
     * stored value is case-sensitive, so "no" and "No" are different results.
     */
    public static String getUserLogin(Context con){
        String type;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("userLogin" , "no"));
        return type;
    }



    /**
     * The parameter is a boxed Long, so passing null throws NullPointerException when it is
     * unboxed for putLong, and nothing is written.
     */
    public static void setSeekTime(Long value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("seektime", value);
        editor.apply();
    }



    /**
     * Stores an int under "currentplayvideo". This key is independent of
     * "currentplayvideoPosition", so writing one leaves the other unchanged.
     */
    public static void setCurrentPlayVideo(int value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("currentplayvideo", value);
        editor.apply();
    }

    /**
     * Sort choices are stored as strings, not ints. The sort getters below return "0" when unset,
     * so callers must compare or parse them as strings, for example
     * "0".equals(getSeriesSort(ctx)). Passing null as the value removes the key, and the getter
     * then returns its default again.
     */
    public static void setSeriesSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SeriesSort", value);
        editor.apply();
    }


    public static String getSeriesSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("SeriesSort" , "0"));
        return type;
    }

    /**
     * Kept under its own key, so setting the position does not reset the value stored by
     * setCurrentPlayVideo, and the reverse also holds.
     */
    public static void setCurrentPlayVideoPosition(int value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("currentplayvideoPosition", value);
        editor.apply();
    }

    /**
     * Same string pattern as the series sort, under the separate key "VODSort". The two sort
     * settings never overwrite each other.
     */
    public static void setVODSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("VODSort", value);
        editor.apply();
    }

    public static String getVODSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("VODSort" , "0"));
        return type;
    }


    /**
     * The date is stored exactly as the caller formats it, and nothing here checks or parses it.
     * Code that reads it back must parse it with the same format the writer used.
     */
    public static void setDataLoadedDate(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("dataloadeddate", value);
        editor.apply();
    }

    /**
     * Returns "" until a date has been saved. An empty result therefore also covers the case where
     * nothing has been stored yet.
     */
    public static String getDataLoadedDate(Context con){
        String date;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        date = (sharedPref.getString("dataloadeddate", ""));
        return date;
    }


    /**
     * Stored as an int under its own key, separate from the string date that setDataLoadedDate
     * writes. Updating one does not change the other.
     */
    public static void setDataLoadedDateShift(int value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("dataloadeddateshift", value);
        editor.apply();
    }

    /**
     * Defaults to 1, not 0, when nothing is stored. A caller that reads this before any write gets
     * 1.
     */
    public static int getDataLoadedDateShift(Context con){
        int date;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        date = (sharedPref.getInt("dataloadeddateshift", 1));
        return date;
    }



    /**
     * Uses the lowercase key "favsort". Like the other sort getters, getFavSort returns "0" when
     * unset.
     */
    public static void setFavSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("favsort", value);
        editor.apply();
    }

    public static String getFavSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("favsort" , "0"));
        return type;
    }


    /**
     * The key "Moviecatsort" differs in case from "MovieCatStatus" further down. SharedPreferences
     * treats them as separate entries, so the sort and the status never collide.
     */
    public static void setMovieCatSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Moviecatsort", value);
        editor.apply();
    }

    public static String getMovieCatSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("Moviecatsort" , "0"));
        return type;
    }


    /**
     * Separate key from "SeriesSort". Category sorting and series list sorting are stored
     * independently.
     */
    public static void setSeriesCatSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Seriescatsort", value);
        editor.apply();
    }

    public static String getSeriesCatSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("Seriescatsort" , "0"));
        return type;
    }


    /**
     * Playlist category sort and subcategory sort use two distinct keys, "playlistcatsort" and
     * "playlistsubcatsort". Setting one never affects the other.
     */
    public static void setPlaylistCatSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("playlistcatsort", value);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("playlistcatsort" , "0"));
        return type;
    }


    public static void setPlaylistSubCatSort(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("playlistsubcatsort", value);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("playlistsubcatsort" , "0"));
        return type;
    }




    /**
     * The status values below are all strings that default to "0". A fresh install therefore reads
     * every status as "0" until the matching setter runs.
     */
    public static void setMovieCatStatus(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("MovieCatStatus", value);
        editor.apply();
    }

    public static String getMovieCatStatus(Context ctx){
        String value;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        value = (sharedPref.getString("MovieCatStatus" , "0"));
        return value;
    }


    /**
     * Separate key from "MovieCatStatus". The movie category status and the movie data status are
     * tracked independently.
     */
    public static void setMovieDataStatus(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("MovieDataStatus", value);
        editor.apply();
    }

    public static String getMovieDataStatus(Context ctx){
        String value;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        value = (sharedPref.getString("MovieDataStatus" , "0"));
        return value;
    }



    /**
     * Series statuses mirror the movie ones and use their own keys, "SeriesCatStatus" and
     * "SeriesDataStatus".
     */
    public static void setSeriesCatStatus(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SeriesCatStatus", value);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context ctx){
        String value;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        value = (sharedPref.getString("SeriesCatStatus" , "0"));
        return value;
    }



    public static void setSeriesDataStatus(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SeriesDataStatus", value);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context ctx){
        String value;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        value = (sharedPref.getString("SeriesDataStatus" , "0"));
        return value;
    }




    /**
     * Key starts with a lowercase "b" ("backdropDataStatus"), unlike the other status keys. Any
     * code that reads it must match that spelling exactly.
     */
    public static void setBackdropDataStatus(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("backdropDataStatus", value);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context ctx){
        String value;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        value = (sharedPref.getString("backdropDataStatus" , "0"));
        return value;
    }


    /**
     * Returns "black" until a theme is stored. Any string can be saved here, and nothing checks it
     * against a list of themes.
     */
    public static void setTheme(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("theme", value);
        editor.apply();
    }

    public static String getTheme(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("theme" , "black"));
        return type;
    }


    /**
     * Defaults to "en". The stored string is returned unchanged, with no check that it names a
     * supported language.
     */
    public static void setLanguage(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("language", value);
        editor.apply();
    }

    public static String getLanguage(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("language" , "en"));
        return type;
    }




    /**
     * Defaults to the literal string "default" when no player has been chosen.
     */
    public static void setSelectedPlayer(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("selectedplayer", value);
        editor.apply();
    }

    public static String getSelectedPlayer(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("selectedplayer" , "default"));
        return type;
    }


    /**
     * Defaults to "arcConvex". Whatever string is saved is returned as is, so the code that
     * consumes it must handle unknown values.
     */
    public static void setDrawerStyle(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("drawerStyle", value);
        editor.apply();
    }

    public static String getDrawerStyle(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("drawerStyle" , "arcConvex"));
        return type;
    }

    /**
     * The default is a class name kept as plain text. The stored string is returned unchanged, and
     * nothing here checks that it names an existing animation adapter.
     */
    public static void setMovieCatAnimation(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("moviecatanimation", value);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context ctx){
        String type;
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        type = (sharedPref.getString("moviecatanimation" , "SlideInBottomAnimationAdapter"));
        return type;
    }




}
