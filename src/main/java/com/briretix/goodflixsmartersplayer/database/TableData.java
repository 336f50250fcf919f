/*
 * Holds the key of the type column as a shared constant.
 */
package com.briretix.goodflixsmartersplayer.database;

/** Column names of a row of the pending-update list. */
public class TableData {
    public static final String KEY_TYPE = "type";
}
