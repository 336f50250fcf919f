/*
 * Holds process-wide public static values: content type tags, message strings, a load counter and
 * loaded flags. Every field except PLACEHOLDER is non-final, so any code can reassign one and
 * every reader then sees the new value.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

public class AppConstants {
    public static int DEFAULT_LIMIT = 5;
    public static int loadCount = 0;
    public static String MOVIE_TYPE = "movie";
    public static String SERIES_TYPE = "series";
    public static String FAVORITE_TYPE = "fav";
    public static String MOVIE_STREAM_TYPE = "movie";
    public static String DROP_ONLY_MOVIE_MESSAGE = " drop only movie";
    public static String DROP_ONLY_SERIES_MESSAGE = "drop only series";
    public static String DROP_ALL_MESSAGE = "drop all";
    public static String ACTION_SEARCH = "action_search";

    public static String ALREADY_LOADED_MESSAGE = "already data loaded";

    // Initialized from itself, so the value stays null
    public static final String PLACEHOLDER = AppConstants.PLACEHOLDER;
    /**
     * These flags are boxed Booleans that start at false; nothing in this class ever changes them,
     * so their later values depend on other code.
     */
    public static Boolean MOVIES_LOADED = false;
    public static Boolean SERIES_LOADED = false;
    public static Boolean FAVORITES_LOADED = false;
    public static Boolean ALL_LOADED = false;
}
