/*
 * Reads and writes login and account details as string entries in the private SharedPreferences
 * file named by Constants.logTag, the same file UserPreferences uses, so keys from both classes
 * share one namespace. Each getter opens the file and returns the stored string or a fixed
 * fallback, which is "" for every key except "istrail". Each setter opens an editor, puts one
 * string and calls apply. No call order is needed: apply updates the in-memory copy at once, so a
 * getter called straight after a setter already sees the new value while the disk write finishes
 * in the background.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

/**
 * All members are static and take a Context on every call, so the class keeps no state of its own.
 * Reopening the file in each method is cheap because getSharedPreferences returns the same cached
 * instance for a given name within one process.
 */
public class LoginPreferences {

    /**
     * Returns "" when no username has been stored, so callers cannot tell an unset entry from an
     * empty string that was saved.
     */
    public static String getUsername(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("username","");
    }

    /**
     * A null value removes the "username" entry, because SharedPreferences.Editor treats putString
     * with null as remove; getUsername then falls back to "". apply reports no disk failure to the
     * caller.
     */
    public static void setUsername(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("username",value);
        editor.apply();
    }

    /**
     * "localusername" is its own key, separate from "username", so the two values are stored and
     * read independently and never overwrite each other.
     */
    public static String getLocalUsername(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("localusername","");
    }

    public static void setLocalUsername(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("localusername",value);
        editor.apply();
    }

    public static String getPassword(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("password","");
    }

    public static void setPassword(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("password",value);
        editor.apply();
    }

    /**
     * Reads "localpassword", which is independent of the "password" entry read by getPassword.
     */
    public static String getLocalPassword(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("localpassword","");
    }

    public static void setLocalPassword(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("localpassword",value);
        editor.apply();
    }

    /**
     * Reads only the "url" key; setUserUrl writes a different key, so its value never shows up
     * here.
     */
    public static String getUrl(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("url","");
    }

    public static void setUrl(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url",value);
        editor.apply();
    }

    /**
     * The key is spelled "MaxConnection" with capitals. Keys are case-sensitive, so
     * setMaxConnection must keep this exact spelling for the value to round-trip.
     */
    public static String getMaxConnection(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("MaxConnection","");
    }

    /**
     * Writes under "userurl", not under the "url" key that getUrl and setUrl use. A value set here
     * is therefore not returned by getUrl.
     */
    public static void setUserUrl(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userurl",value);
        editor.apply();
    }

    public static String getStatus(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("status","");
    }

    public static void setMaxConnection(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("MaxConnection",value);
        editor.apply();
    }

    /**
     * Returns the stored string exactly as it was given to setExpDate. Nothing here parses or
     * checks it as a date.
     */
    public static String getExpDate(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("expdate","");
    }

    public static void setStatus(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("status",value);
        editor.apply();
    }

    /**
     * Like the other fields, the connection count is stored as a string, so callers must convert
     * it themselves before doing arithmetic.
     */
    public static String getActiveConnection(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("activeconnection","");
    }

    public static void setExpDate(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("expdate",value);
        editor.apply();
    }

    /**
     * "createdAt" is mixed case, unlike the lower-case "expdate". setCreatedAt must use the same
     * spelling for the value to be found.
     */
    public static String getCreatedAt(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("createdAt","");
    }

    public static void setActiveConnection(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("activeconnection",value);
        editor.apply();
    }

    /**
     * Unlike the other getters, this falls back to "No" instead of "". For example, after
     * setIsTrail(null) removes the entry, this method returns "No" and not an empty string.
     */
    public static String getIsTrail(Context context) {
        SharedPreferences sharedPreferencesgetString = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        return sharedPreferencesgetString.getString("istrail","No");
    }

    public static void setCreatedAt(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("createdAt",value);
        editor.apply();
    }

    public static void setIsTrail(String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.logTag,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("istrail",value);
        editor.apply();
    }
}
