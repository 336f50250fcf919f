/*
 * Holds shared string keys, messages and a retry limit, plus a counter and load flags that any
 * code in the process can read or change.
 */
package com.garvilor.dsvodsmatersplayer.api;

public class Constants {
    public static int retryLimit = 5;
    public static String movieType = "movie";
    public static String seriesType = "series";
    public static String favType = "fav";
    public static String movieTag = "movie";
    public static String dropOnlyMovieMessage = " drop only movie";
    public static String dropOnlySeriesMessage = "drop only series";
    public static String dropAllMessage = "drop all";
    public static String actionSearch = "action_search";
    public static String dataLoadedMessage = "already data loaded";
    // Refers to itself, so the value stays null
    public static final String tag = Constants.tag;
    /**
     * These counters and flags are public, non-final and static, so one value is shared by every
     * caller. The Boolean wrappers start as false, not null.
     */
    public static int loadCount = 0;
    public static Boolean moviesLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favLoaded = false;
    public static Boolean actionSearchDone = false;
}
