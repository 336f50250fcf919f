/*
 * Holds app-wide string keys and messages, plus mutable static counters and flags shared by the
 * whole process.
 */
package com.telrirex.miraitivismartersplayer.api;

public class Constants {


    public static final String tag = Constants.tag;

    /**
     * Public and non-final, so any class can change these values for every reader.
     */
    public static int maxRetries = 5;
    public static int loadCount = 0;

    public static String movieType = "movie";
    public static String seriesType = "series";
    public static String favoriteType = "fav";
    public static String movieFilter = "movie";
    public static String dropOnlyMovieMessage = " drop only movie";
    public static String dropOnlySeriesMessage = "drop only series";
    public static String dropAllMessage = "drop all";
    public static String actionSearch = "action_search";
    public static String alreadyLoadedMessage = "already data loaded";

    /**
     * Boxed Booleans that start as false; they hold state, not constants.
     */
    public static Boolean moviesLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favoritesLoaded = false;
    public static Boolean searchLoaded = false;

}
