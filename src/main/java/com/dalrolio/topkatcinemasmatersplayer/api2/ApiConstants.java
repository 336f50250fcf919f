/*
 * Holds app-wide values as public static fields that any class can read and reassign. None of them
 * is final except defaultValue, so a change made anywhere is seen everywhere. Nothing here resets
 * them.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

public class ApiConstants {

    public static int maxRetries = 5;
    public static int currentPage = 0;
    public static String actionSearch = "action_search";

    /**
     * Boxed Boolean flags that all start false and stay set until some other code assigns them
     * again.
     */
    public static Boolean moviesLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favoritesLoaded = false;
    public static Boolean dataLoaded = false;

    public static String dropMovieMessage = " drop only movie";
    public static String dropSeriesMessage = "drop only series";
    public static String dropAllMessage = "drop all";
    public static String dataLoadedMessage = "already data loaded";



    public static String movieType = "movie";
    public static String seriesType = "series";
    public static String favoriteType = "fav";
    /**
     * Holds the same text as movieType, so comparing against either field gives the same result.
     */
    public static String movieTypeAlt = "movie";

    // Refers to itself, so it stays null at runtime
    public static final String defaultValue = ApiConstants.defaultValue;


}
