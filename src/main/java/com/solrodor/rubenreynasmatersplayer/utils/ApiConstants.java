/*
 * Shared, mutable static state for the app: content-type and filter strings, drop-mode and action
 * labels, a retry count, a last error code, and Boolean load flags that start as false. All of it
 * is public and, apart from label, not final, so any class can change it.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

public class ApiConstants {
    public static int retryCount=5;
    public static int lastError=0;
    public  static String movieType = "movie";
    public  static String seriesType = "series";
    public  static String favType = "fav";
    public static String dropOnlyMovie=" drop only movie";
    public static String dropOnlySeries="drop only series";
    public static String dropAll="drop all";
    public static String actionSearch="action_search";
    public static String alreadyDataLoaded="already data loaded";
    public static String movieFilter="movie";

    public static final String label = ApiConstants.label;
    public static Boolean movieLoaded=false;
    public static Boolean seriesLoaded=false;
    public static Boolean favLoaded=false;
    public static Boolean dataLoaded=false;
}
