/*
 * Holds process-wide static values: string tags for content kinds and messages, a page size, a
 * retry counter and load-state flags. Every field except the last is non-final, so any code in the
 * app can read or reassign them, and all readers see the latest write.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

public class AppConstants {
    public static String seriesType = "series";
    public static String favoriteType = "fav";
    public static String movieType = "movie";
    public static String movieFilter = "movie";
    /**
     * The leading space is part of the value, so a comparison against this message must include
     * it.
     */
    public static String dropOnlyMovieMessage= " drop only movie";
    public static String dropOnlySeriesMessage= "drop only series";
    public static String dropAllMessage = "drop all";
    public static String actionSearch = "action_search";
    public static int pageSize = 5;
    public static int retryCount = 0;
    public static Boolean dataLoaded = false;
    public static Boolean categoriesLoaded = false;
    public static Boolean vodLoaded = false;
    public static Boolean seriesLoaded = false;

    public static String alreadyLoadedMessage = "already data loaded";

    // Initialized from itself, so the value stays null
    public static final String defaultValue = AppConstants.defaultValue;

}
