/*
 * Holds the shared preferences file name, so every reader and writer opens the same file.
 */
package com.dalrolio.topkatcinemasmatersplayer.constants;

/** Names shared by the settings classes: the one preferences file AppSettings and AccountSettings use. */
public class AppConstants {

    public static final String PREFERENCES_NAME = "loginPrefs";
}
