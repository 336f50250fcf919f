/*
 * Holds shared static values: a page size and counter, content type and category keys, fixed
 * message texts, and Boolean flags that track which content has loaded.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

public class Constants {

    public static final String TAG = Constants.TAG;

    /**
     * None of these fields is final, so any class can reassign them and every reader sees the
     * change.
     */
    public static int pageSize=5;
    public static int counter=0;

    public static String typeMovie="movie";
    public static String typeSeries="series";
    public static String typeFav="fav";

    public static String categoryMovie = "movie";

    public static String dropOnlyMovieMessage=" drop only movie";
    public static String dropOnlySeriesMessage="drop only series";
    public static String dropAllMessage="drop all";
    public static String actionSearch = "action_search";
    public static String alreadyLoadedMessage = "already data loaded";

    //Flag values
    public static Boolean vodLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favLoaded = false;
    public static Boolean searchLoaded = false;

}
