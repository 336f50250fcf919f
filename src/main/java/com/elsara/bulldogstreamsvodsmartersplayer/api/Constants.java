/*
 * Process-wide static values: labels for content types, filters and messages, plus load flags
 * starting false, a counter and a retry limit; every field except tag is non-final, so any class
 * can reassign them.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

public class Constants {
    public static String movieType = "movie";
    public static String seriesType = "series";
    public static String favType = "fav";
    public static String movieFilter = "movie";
    public static int pendingCount;
    /**
     * Starts with a space, unlike the other messages, so an exact comparison must include it.
     */
    public static String dropOnlyMovieMessage = " drop only movie";
    public static String dropOnlySeriesMessage = "drop only series";
    public static String dropAllMessage = "drop all";
    public static String actionSearch = "action_search";
    public static String dataLoadedMessage = "already data loaded";
    public static final String tag = Constants.tag;
    public static Boolean movieLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favLoaded = false;
    public static Boolean dataSynced = false;
    public static int maxRetries = 5;
}
