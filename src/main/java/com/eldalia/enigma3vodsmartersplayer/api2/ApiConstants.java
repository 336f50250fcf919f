/*
 * Holds app-wide public static values: content-type and drop-mode strings, a retry count, load
 * flags and a selected-user slot. None of them is final except defaultValue, so any class can read
 * and reassign them, and their current values are state shared by the whole process rather than
 * fixed constants.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

public class ApiConstants {


    public static String typeMovie = "movie";
    public static String typeSeries = "series";

    public static final String defaultValue = ApiConstants.defaultValue;
    public static int retryCount = 5;
    public static String favType = "fav";


    public static int loadCount = 0;
    /**
     * These flags start false; as Boolean wrappers they can also be assigned null, which throws
     * NullPointerException when unboxed in a condition.
     */
    public static Boolean movieLoaded = false;
    public static Boolean seriesLoaded = false;
    public static Boolean favLoaded = false;
    public static String movieType = "movie";
    public static String dropOnlyMovie = " drop only movie";
    public static String dropOnlySeries = "drop only series";
    public static String dropAll = "drop all";
    public static Boolean searchLoaded = false;
    public static String actionSearch = "action_search";
    public static String alreadyLoaded = "already data loaded";
    /**
     * Starts null and holds whatever object a caller stores; nothing in this class sets it.
     */
    public static Object selectedUser;

}
