/*
 * Stores app-wide settings in the same private SharedPreferences file as AccountPrefs, the one
 * named by Constants.tag, through static setter and getter pairs. Most values are strings: list
 * and category sort choices, per-section load-status flags, theme, language, player, drawer style
 * and category animation. A few are ints or a long. Each call opens the file again from the given
 * Context, and setters use apply(), so a read right after a write in the same process already sees
 * the new value while the disk write finishes in the background. Unset keys return defaults chosen
 * per key, for example "0" for every sort and status key, -1 for the user id and 1 for the
 * load-date shift.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.telrirex.miraitivismartersplayer.api.Constants;

/**
 * Each key has a fixed value type. If a key is written as an int and later read with getString, or
 * the other way round, the read throws ClassCastException. That rule also covers keys in
 * AccountPrefs, because both classes share one file.
 */
public class AppPrefs {

    public static String getUserLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // The default is lowercase "no", while AccountPrefs.getIsTrail defaults to capitalised
        // "No". Callers comparing these strings must match each one's case.
        return preferences.getString("userLogin", "no");
    }

    public static void setUserId(int userId, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // "userID" is stored as an int, so it must only ever be read with getInt, as getUserId
        // does.
        editor.putInt("userID", userId);
        editor.apply();
    }

    /**
     * The seek time is stored under "seektime". It is a boxed Long, so a null argument throws when
     * putLong unboxes it. No getter for this key appears in this class.
     */
    public static void setSeekTime(Long seekTime, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("seektime", seekTime);
        editor.apply();
    }


    public static void setUserLogin(String userLogin, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userLogin", userLogin);
        editor.apply();
    }

    public static int getUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Returns -1 when no id was saved. Because setUserId accepts any int, a stored -1 cannot
        // be told apart from an unset key.
        return preferences.getInt("userID", -1);
    }

    public static void setCurrentPlayVideo(int videoId, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // No getter in this class reads "currentplayvideo". The play position lives under its own
        // key, so setting the video leaves the stored position as it was.
        editor.putInt("currentplayvideo", videoId);
        editor.apply();
    }

    /**
     * Like the other sort keys the series sort reads back as "0" when unset.
     */
    public static void setSeriesSort(String sort, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesSort", sort);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // "SeriesSort" and "Seriescatsort" are distinct keys, so the series list order and the
        // series category order are saved independently.
        return preferences.getString("SeriesSort", "0");
    }

    /**
     * The position is stored under "currentplayvideoPosition". No getter for this key appears in
     * this class.
     */
    public static void setCurrentPlayVideoPosition(int position, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("currentplayvideoPosition", position);
        editor.apply();
    }

    public static void setVodSort(String sort, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key is spelled "VODSort" in capitals, and getVodSort must use that same spelling to
        // read it back.
        editor.putString("VODSort", sort);
        editor.apply();
    }

    public static String getVodSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("VODSort", "0");
    }

    public static void setDataLoadedDate(String value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The date text is stored without parsing, so any later comparison depends on callers
        // always writing the same format.
        editor.putString("dataloadeddate", value);
        editor.apply();
    }

    /**
     * Returns an empty string when unset.
     */
    public static String getDataLoadedDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("dataloadeddate", "");
    }

    public static int getDataLoadedDateShift(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Defaults to 1 when never set, not to the -1 used by getUserId. A caller that never saved
        // a shift therefore gets a shift of one.
        return preferences.getInt("dataloadeddateshift", 1);
    }

    public static void setDataLoadedDateShift(int value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dataloadeddateshift", value);
        editor.apply();
    }

    public static void setFavSort(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The favourites sort uses the all-lowercase key "favsort", while the movie and series
        // category sort keys start with a capital letter.
        editor.putString("favsort", s);
        editor.apply();
    }

    public static String getFavSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("favsort", "0");
    }

    public static void setMovieCatSort(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // "Moviecatsort" capitalises only its first letter. It is a different key from
        // "MovieCatStatus", so sort and status values never overwrite each other.
        editor.putString("Moviecatsort", s);
        editor.apply();
    }

    public static String getMovieCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("Moviecatsort", "0");
    }

    public static void setSeriesCatSort(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Seriescatsort", s);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Returns "0" until setSeriesCatSort has stored a value.
        return preferences.getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String playlistsort, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The playlist category sort and the playlist subcategory sort use separate keys, so
        // changing one leaves the other as it was.
        editor.putString("playlistcatsort", playlistsort);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("playlistcatsort", "0");
    }

    public static void setPlaylistSubCatSort(String subcatsort, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("playlistsubcatsort", subcatsort);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Like every other sort getter here, this returns the string "0" when unset.
        return preferences.getString("playlistsubcatsort", "0");
    }


    public static void setMovieCatStatus(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MovieCatStatus", s);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Each load-status key reads "0" until its setter runs, so a fresh install reports "0" for
        // movie categories, movie data, series categories, series data and backdrops alike.
        return preferences.getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The movie data status is kept apart from the movie category status, so the two can be
        // recorded at different times.
        editor.putString("MovieDataStatus", s);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes only the series category flag. The series data flag stays unchanged until
        // setSeriesDataStatus is called.
        editor.putString("SeriesCatStatus", s);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("SeriesCatStatus", "0");
    }

    public static void setSeriesDataStatus(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesDataStatus", s);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Returns "0" when no series data status has been recorded.
        return preferences.getString("SeriesDataStatus", "0");
    }

    public static void setBackdropDataStatus(String s, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // This key starts with a lowercase letter, unlike the other status keys, and
        // getBackdropDataStatus reads the same spelling.
        editor.putString("backdropDataStatus", s);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("backdropDataStatus", "0");
    }

    public static void setTheme(String theme, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    public static String getTheme(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Returns "black" until a theme is stored. The string is returned as saved, with no check
        // against a list of themes.
        return preferences.getString("theme", "black");
    }

    public static void setLanguage(String language, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", language);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved.
        return preferences.getString("language", "en");
    }

    public static void setSelectedPlayer(String player, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("selectedplayer", player);
        editor.apply();
    }

    public static String getSelectedPlayer(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // The fallback is the literal string "default", which any comparison of the selected
        // player must match exactly.
        return preferences.getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String option, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("drawerStyle", option);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Falls back to "arcConvex" when no drawer style is stored. Any other string that was
        // saved is returned unchanged.
        return preferences.getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String option, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Any string is accepted here, and nothing in this class checks it against known animation
        // names.
        editor.putString("moviecatanimation", option);
        editor.apply();
    }

    public static String getMovieCatAnimation(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // When the key is unset, the default is the literal string
        // "SlideInBottomAnimationAdapter", returned as is.
        return preferences.getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

}
