/*
 * Keeps user settings and data-loading state as typed entries in the private SharedPreferences
 * file named by Constants.logTag, the same file LoginPreferences uses. Each setter opens an
 * editor, puts one value and calls apply, so the value is visible to getters at once while it is
 * written to disk in the background. Each getter reads its key back with a fixed fallback that
 * stands in for "never set": "no" for the login flag, -1 for the user id, "0" for the sort and
 * status keys, named defaults for theme, language, player, drawer and animation, "" for the load
 * date and 1 for its shift. Because the file is shared, every key must keep one value type
 * everywhere.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

/**
 * All methods are static and hold no fields. The only shared state is the preference file, which
 * each method reopens by name through the Context passed to it.
 */
public class UserPreferences {

    /**
     * Falls back to "no" rather than "" when nothing has been stored. A caller comparing the
     * result with "no" therefore treats an absent entry the same as an explicit "no".
     */
    public static String getUserLogin(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("userLogin","no");
    }

    /**
     * Stored with putInt under "userID". getUserId reads it back with getInt; reading this key
     * with getString would throw ClassCastException, because the stored type does not match.
     */
    public static void setUserId(int id, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("userID",id);
        editor.apply();
    }

    /**
     * The Long argument is unboxed for putLong, so passing null throws NullPointerException before
     * anything is written to the editor.
     */
    public static void setSeekTime(Long seekTime, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("seektime",seekTime);
        editor.apply();
    }

    /**
     * A null login removes the "userLogin" entry, because putString with null acts as remove.
     * getUserLogin then returns "no" again.
     */
    public static void setUserLogin(String login, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userLogin",login);
        editor.apply();
    }

    /**
     * Returns -1 when no id has been stored. A stored id of -1 cannot be told apart from the unset
     * case.
     */
    public static int getUserId(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getInt("userID",-1);
    }

    /**
     * Writes an int under "currentplayvideo", so any reader of this key must use getInt to avoid a
     * ClassCastException.
     */
    public static void setCurrentPlayVideo(int id, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("currentplayvideo",id);
        editor.apply();
    }

    /**
     * The sort choice is kept as a String, and getSeriesSort falls back to "0". Callers therefore
     * compare strings such as "0", not numbers.
     */
    public static void setSeriesSort(String id, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SeriesSort",id);
        editor.apply();
    }

    public static String getSeriesSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("SeriesSort","0");
    }

    /**
     * "currentplayvideoPosition" is a different key from "currentplayvideo", so the id and the
     * position are two independent int entries. Setting one leaves the other unchanged.
     */
    public static void setCurrentPlayVideoPosition(int id, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("currentplayvideoPosition",id);
        editor.apply();
    }
 /**
  * Stored under "VODSort" in capitals. getVodSort must use that exact spelling, because keys are
  * case-sensitive.
  */
 public static void setVodSort(String id, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("VODSort",id);
        editor.apply();
    }
     public static String getVodSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("VODSort","0");
    }
    /**
     * Stored as an int under "dataloadeddateshift". getDataLoadedDateShift reads it with getInt
     * and falls back to 1 if nothing has been stored.
     */
    public static void setDataLoadedDateShift(int id, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("dataloadeddateshift", id);
        editor.apply();
    }
    /**
     * Each list keeps its own sort key ("favsort", "Moviecatsort", "Seriescatsort",
     * "playlistcatsort", "playlistsubcatsort"), so changing one list's sort never affects
     * another's.
     */
    public static void setFavSort(String id, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("favsort", id);
        editor.apply();
    }
    public static String getFavSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("favsort","0");
    }
    /**
     * "Moviecatsort" differs in case from "MovieCatStatus". They are separate keys holding
     * unrelated values.
     */
    public static void setMovieCatSort(String id, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Moviecatsort", id);
        editor.apply();
    }
    public static String getMovieCatSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("Moviecatsort","0");
    }
    public static void setSeriesCatSort(String id, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Seriescatsort", id);
        editor.apply();
    }
    public static String getSeriesCatSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("Seriescatsort","0");
    }
    public static void setPlaylistCatSort(String id, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("playlistcatsort", id);
        editor.apply();
    }
    public static String getPlaylistCatSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("playlistcatsort","0");
    }
    /**
     * The subcategory sort key "playlistsubcatsort" is independent of "playlistcatsort", and both
     * fall back to "0".
     */
    public static void setPlaylistSubCatSort(String id, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("playlistsubcatsort", id);
        editor.apply();
    }
    public static String getPlaylistSubCatSort(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("playlistsubcatsort","0");
    }
    /**
     * The activitylanguage argument is stored unchanged under "MovieCatStatus". getMovieCatStatus
     * returns "0" until this has been called with a non-null value.
     */
    public static void setMovieCatStatus(String activitylanguage, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("MovieCatStatus", activitylanguage);
        editor.apply();
    }
    public static String getMovieCatStatus(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("MovieCatStatus","0");
    }
    /**
     * "MovieDataStatus" is tracked apart from "MovieCatStatus", so the two flags can hold
     * different values at the same time.
     */
    public static void setMovieDataStatus(String activitylanguage, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("MovieDataStatus", activitylanguage);
        editor.apply();
    }
    public static String getMovieDataStatus(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("MovieDataStatus","0");
    }
    /**
     * The series status keys follow the same pattern as the movie ones, each falling back to "0"
     * while unset.
     */
    public static void setSeriesCatStatus(String activitylanguage, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SeriesCatStatus", activitylanguage);
        editor.apply();
    }
    public static String getSeriesCatStatus(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("SeriesCatStatus","0");
    }
    public static void setSeriesDataStatus(String activitylanguage, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SeriesDataStatus", activitylanguage);
        editor.apply();
    }

    public static String getSeriesDataStatus(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("SeriesDataStatus","0");
    }

    /**
     * The key starts with a lower-case "b" ("backdropDataStatus"). getBackdropDataStatus must
     * match it exactly.
     */
    public static void setBackdropDataStatus(String activitylanguage, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("backdropDataStatus", activitylanguage);
        editor.apply();
    }

    public static String getBackdropDataStatus(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("backdropDataStatus","0");
    }

    /**
     * setTheme(null) removes the "theme" entry, after which getTheme returns "black" again.
     */
    public static void setTheme(String theme, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    /**
     * The fallback "black" is returned as a plain string. Nothing here checks a stored value
     * against a set of allowed themes, so any string saved by setTheme comes back unchanged.
     */
    public static String getTheme(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("theme", "black");
    }

    public static void setLanguage(String language, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", language);
        editor.apply();
    }

    /**
     * Falls back to "en" when no language has been stored. The value is returned as stored, with
     * no validation.
     */
    public static String getLanguage(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("language", "en");
    }

    public static void setSelectedPlayer(String player, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("selectedplayer", player);
        editor.apply();
    }

    /**
     * The fallback is the literal string "default". A caller that stores "default" through
     * setSelectedPlayer gets the same result as one that never stored a value.
     */
    public static String getSelectedPlayer(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("selectedplayer", "default");
    }

    public static void setDrawerStyle(String drawerStyle, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("drawerStyle", drawerStyle);
        editor.apply();
    }

    /**
     * Returns "arcConvex" when no drawer style has been saved. Any other stored string is returned
     * as given.
     */
    public static String getDrawerStyle(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("drawerStyle", "arcConvex");
    }

    public static void setMovieCatAnimation(String animation, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moviecatanimation", animation);
        editor.apply();
    }

    /**
     * The fallback is the literal string "SlideInBottomAnimationAdapter". It is returned as text,
     * and nothing here looks it up or resolves it to a class.
     */
    public static String getMovieCatAnimation(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("moviecatanimation", "SlideInBottomAnimationAdapter");
    }

    /**
     * Stored by the import screen when it has loaded data, in the "yyyy-MM-dd HH:mm:ss" form that
     * the splash screen's staleness check parses.
     */
    public static void setDataLoadedDate(String date, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("dataloadeddate", date);
        editor.apply();
    }

    /**
     * The empty string marks a date that has never been stored. Callers must handle "" before
     * parsing it as a date.
     */
    public static String getDataLoadedDate(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("dataloadeddate", "");
    }

    /**
     * Returns 1, not 0, when setDataLoadedDateShift has never run. The key must only ever be
     * written by that int setter, because a string stored under it would make getInt throw
     * ClassCastException.
     */
    public static int getDataLoadedDateShift(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag, Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getInt("dataloadeddateshift", 1);
    }
}
