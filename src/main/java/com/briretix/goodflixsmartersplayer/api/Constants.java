/*
 * Holds app-wide static values shared by every class: an item limit, a load counter, flags
 * recording which content lists have loaded, and tag and message strings. Apart from defaultValue
 * none is final, so any class may reassign one and all later readers see the new value.
 */
package com.briretix.goodflixsmartersplayer.api;

public class Constants {
    public static int maxItems = 5;
    public static int loadedCount = 0;
    public static Boolean moviesLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favoritesLoaded = false;
    public static Boolean categoriesLoaded = false;
    public static  String movieTag = "movie";
    public static  String seriesTag = "series";
    public static  String favoriteTag = "fav";
    public  static  String movieFilterTag = "movie";
    public static String dropOnlyMovieMessage = " drop only movie";
    public static String dropOnlySeriesMessage =  "drop only series";
    public static String dropAllMessage =  "drop all";
    public static String actionSearchTag = "action_search";
    public static String alreadyLoadedMessage = "already data loaded";
    public static String defaultSortOrder = "0";
    // Refers to itself, so it is always null.
    public static final String defaultValue = Constants.defaultValue;

}
