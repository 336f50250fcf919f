/*
 * Stores and reads app-level settings as key/value pairs in the Android SharedPreferences file
 * named by ApiConstants.label, opened with MODE_PRIVATE. Each static method opens that file, then
 * either reads one key with a fixed default or writes one key through an editor that is applied.
 * No state is held in the class, so values survive restarts, and any caller with a Context sees
 * the latest write. UserPreferences uses the same file, so key names here must stay distinct from
 * the ones used there; as the two classes stand, no key name appears in both.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

/**
 * Each getter returns its hard-coded default until the matching setter has run once. Keys are
 * case-sensitive string literals repeated in each getter/setter pair, so renaming one side alone
 * makes the getter fall back to its default.
 */
public class AppPreferences {


    /**
     * The Long parameter is unboxed by putLong, so passing null throws a NullPointerException. The
     * value is kept as a long, so reading "seektime" through getInt would throw
     * ClassCastException.
     */
    public static void setSeekTime(Long seekTime, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("seektime", seekTime);
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. Setters in both classes rely on this, so a getter called
        // right after a setter already sees the new value.
        editor.apply();
    }

    /**
     * -1 is returned when no id has been stored, so callers can use it to tell "no user yet" apart
     * from a real id. "userID" must match the key in setUserId exactly, including case.
     */
    public static int getUserId(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getInt("userID", -1);
    }

    public static void setUserId(int id, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("userID", id);
        editor.apply();
    }

    /**
     * Returns "no" until setUserLogin has stored something. The comparison a caller makes against
     * this value is case-sensitive.
     */
    public static String getUserLogin(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("userLogin", "no");
    }

    public static void setUserLogin(String login, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userLogin", login);
        editor.apply();
    }

    /**
     * The video id and its position in setCurrentPlayVideoPosition are kept under separate keys
     * and are written by separate calls, so both must be set to keep them in step.
     */
    public static void setCurrentPlayVideo(int id, Context context){
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("currentplayvideo", id);
        editor.apply();

    }

    /**
     * "SeriesSort" and "Seriescatsort" differ in name and case and are separate entries, so this
     * setter does not change the category sort.
     */
    public static void setSeriesSort(String seriesSort, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesSort", seriesSort);
        editor.apply();
    }

    /**
     * The default "0" is also a value a caller may store, so a sort that was never set cannot be
     * told apart from one explicitly set to "0".
     */
    public static String getSeriesSort(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("SeriesSort", "0");
    }

    public static void setCurrentPlayVideoPosition(int position, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("currentplayvideoPosition", position);
        editor.apply();
    }

    public static void setVodSort(String vodSort, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("VODSort", vodSort);
        editor.apply();
    }

    public static String getVodSort(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("VODSort", "0");
    }


    /**
     * Stored as an int, so it must be read back with getInt as getDataLoadedDateShift does.
     */
    public static void setDataLoadedDateShift(int day, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dataloadeddateshift", day);
        editor.apply();
    }

    public static void setFavSort(String SortName, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("favsort", SortName);
        editor.apply();
    }

    public static String getFavSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("favsort", "0");
    }



    public static void setMovieCatSort(String sortName, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Moviecatsort", sortName);
        editor.apply();
    }

    public static String getMovieCatSort(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("Moviecatsort", "0");
    }

    public static void setSeriesCatSort(String seriescatsort, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Seriescatsort", seriescatsort);
        editor.apply();
    }

    public static String getSeriesCatSort(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("Seriescatsort", "0");
    }

    public static void setPlaylistCatSort(String catsort, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("playlistcatsort", catsort);
        editor.apply();
    }

    public static String getPlaylistCatSort(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("playlistcatsort", "0");
    }

    public static void setPlaylistSubCatSort(String subcatsort, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("playlistsubcatsort", subcatsort);
        editor.apply();
    }

    public static String getPlaylistSubCatSort(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("playlistsubcatsort", "0");
    }



    /**
     * Each of the five status keys holds its own string and defaults to "0" when missing. For
     * example, after setMovieCatStatus("1") only getMovieCatStatus returns "1", while
     * getMovieDataStatus still returns "0".
     */
    public static void setMovieCatStatus(String status, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MovieCatStatus", status);
        editor.apply();
    }

    public static String getMovieCatStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("MovieCatStatus", "0");
    }

    public static void setMovieDataStatus(String status, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MovieDataStatus", status);
        editor.apply();
    }

    public static String getMovieDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("MovieDataStatus", "0");
    }

    public static void setSeriesCatStatus(String status, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesCatStatus", status);
        editor.apply();
    }

    public static String getSeriesCatStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("SeriesCatStatus", "0");
    }

    public static void setSeriesDataStatus(String status, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SeriesDataStatus", status);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("SeriesDataStatus", "0");
    }

    public static void setBackdropDataStatus(String status, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("backdropDataStatus", status);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("backdropDataStatus", "0");
    }


    public static void setTheme(String theme, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    /**
     * Returns "black" until a theme has been stored. The stored string is returned exactly as
     * written, with no check against known themes.
     */
    public static String getTheme(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("theme", "black");
    }

    public static void setLanguage(String language, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", language);
        editor.apply();
    }

    /**
     * Returns "en" when no language has been stored. The string is kept exactly as the caller
     * passed it.
     */
    public static String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("language", "en");
    }

    public static void setSelectedPlayer(String playerName, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("selectedplayer", playerName);
        editor.apply();
    }

    /**
     * Returns "default" when no player has been chosen.
     */
    public static String getSelectedPlayer(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("drawerStyle", value);
        editor.apply();
    }

    public static String getDrawerStyle(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        // Returns "arcConvex" when no drawer style has been stored.
        return preferences.getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("moviecatanimation", value);
        editor.apply();
    }

    /**
     * Returns the string "SlideInBottomAnimationAdapter" when nothing has been stored. The value
     * is only a string here, and callers decide what it selects.
     */
    public static String getMovieCatAnimation(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

    /**
     * The import screen stores the date ("yyyy-MM-dd HH:mm:ss") when it loaded the catalogue.
     */
    public static void setDataLoadedDate(String date, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        // Chaining edit().putString().apply() has the same effect as the separate editor steps
        // used in the other setters.
        preferences.edit().putString("dataloadeddate", date).apply();
    }

    /**
     * Returns an empty string when nothing has been stored.
     */
    public static String getDataLoadedDate(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("dataloadeddate", "");
    }

    /**
     * Returns 1 until a shift is stored. For example, after setDataLoadedDateShift(7, ctx) this
     * returns 7 on every later call, including after a restart.
     */
    public static int getDataLoadedDateShift(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getInt("dataloadeddateshift", 1);
    }
}
