/*
 * Holds app-wide values in public static fields. These are type and key strings, action and
 * message strings, and a default limit. It also holds mutable state (a stream id, four Boolean
 * flags and a selected tab) that any class can read or overwrite, so these fields act as shared
 * global state.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

public class AppConstants {
    public static int defaultLimit = 5;
    public static String movieType = "movie";
    public static String seriesType = "series";
    public static String favType = "fav";
    public static String movieKey = "movie";
    public static int streamId;

    public static String dropMovieAction = " drop only movie";
    public static String dropSeriesAction = "drop only series";
    public static String dropAllAction = "drop all";
    public static String searchAction = "action_search";
    public static String dataLoadedMessage = "already data loaded";
    public static final String tag = AppConstants.tag;

    public static Boolean loadingFlag = false;
    public static Boolean refreshFlag = false;
    public static Boolean pendingFlag = false;
    public static Boolean readyFlag = false;
    public static int selectedTab;


}
