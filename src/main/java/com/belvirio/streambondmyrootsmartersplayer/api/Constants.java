/*
 * Holds app-wide settings, labels and load flags as mutable static fields. Any class reading them
 * sees the same values, and a write from one screen is visible to all others for the life of the
 * process.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

public class Constants {

    /**
     * Plain static ints, not final, so callers can change the page size or counter at run time.
     */
    public static int pageSize = 5;
    public static int counter = 0;
    public static String movieType = "movie";
    public static String seriesType = "series";
    public static String favType = "fav";
    public static String movieCategory = "movie";
    public static String dropOnlyMovieMessage = " drop only movie";
    public static String dropOnlySeriesMessage = "drop only series";
    public static String dropAllMessage = "drop all";
    public static String actionSearch = "action_search";
    public static String dataLoadedMessage = "already data loaded";
    public static String categorySection = "";

    public static final String logTag = Constants.logTag;

    /**
     * Boxed Booleans that start false and stay as set until some code assigns them again.
     */
    public static Boolean movieLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favoritesLoaded = false;
    public static Boolean searchLoaded = false;
}
