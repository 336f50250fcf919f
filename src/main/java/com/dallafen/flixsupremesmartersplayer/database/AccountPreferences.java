/*
 * Keeps account fields as strings in one private SharedPreferences file, named by
 * AppConstants.PLACEHOLDER. AppPreferences opens that same file, so key names in both classes
 * share one namespace and must not clash. Each getter reopens the file and returns the stored
 * string, or a fallback when the key is absent: empty for every key except the trial flag, which
 * falls back to "No". Each setter opens an editor, puts one value and calls apply(). No call order
 * is required, since a getter called before its setter just returns the fallback.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

/**
 * Note:
 * -----
 * <p>
 * Used for storing account data
 */

public class AccountPreferences {

    /**
     * Falls back to "" when nothing was saved, so a caller cannot tell an unset username from one
     * saved as an empty string.
     */
    public static String getUsername(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("username", "");
    }

    /**
     * The key literal "username" must match getUsername exactly, because SharedPreferences keys
     * are case-sensitive. Passing null to putString removes the key, so getUsername then returns
     * "" again.
     */
    public static void setUsername(String username, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("username", username);
        // apply() changes the in-memory copy at once and writes to disk in the background, so a
        // getUsername call right after this already sees the new value. Unlike commit(), it
        // reports no write failure.
        editor.apply();
    }

    /**
     * Reads "localusername", a key separate from "username". The local and the plain username are
     * stored and changed independently.
     */
    public static String getLocalUsername(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("localusername", "");
    }

    public static void setLocalUsername(String localusername, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("localusername", localusername);
        editor.apply();
    }

    /**
     * Returns the string under "password", or "" when unset. It is independent of the
     * "localpassword" value read by getLocalPassword.
     */
    public static String getPassword(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("password", "");
    }

    public static void setPassword(String password, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("password", password);
        editor.apply();
    }

    /**
     * Pairs only with setLocalPassword, through the key "localpassword".
     */
    public static String getLocalPassword(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("localpassword", "");
    }

    public static void setLocalPassword(String password, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    /**
     * Returns what setUrl stored under "url". The value written by setUserUrl lives under a
     * different key and is not returned here.
     */
    public static String getUrl(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("url", "");
    }

    public static void setUrl(String url, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("url", url);
        editor.apply();
    }

    /**
     * The key "MaxConnection" starts with a capital letter, unlike the other account keys, and
     * setMaxConnection must use the same spelling. A different case would read a different, empty
     * key.
     */
    public static String getMaxConnection(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("MaxConnection", "");
    }

    /**
     * Writes under "userurl", not "url", so this call leaves getUrl's result unchanged.
     */
    public static void setUserUrl(String url, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("userurl", url);
        editor.apply();
    }

    /**
     * Returns the status string as setStatus stored it, with no parsing. An account that never
     * stored one reads as "".
     */
    public static String getStatus(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("status", "");
    }


    public static void setMaxConnection(String MaxConnection, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("MaxConnection", MaxConnection);
        editor.apply();
    }

    /**
     * The expiry date is kept as an opaque string. Any date parsing or comparison is left to the
     * callers.
     */
    public static String getExpDate(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("expdate", "");
    }

    public static void setStatus(String status, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("status", status);
        editor.apply();

    }

    /**
     * Stored as a string under "activeconnection", so numeric use needs parsing by the caller. An
     * unset value comes back as "", which is not a number.
     */
    public static String getActiveConnection(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("activeconnection", "");
    }

    public static void setExpDate(String expdate, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("expdate", expdate);
        editor.apply();

    }


    /**
     * Returns the creation value under "createdAt", a mixed-case key that setCreatedAt must spell
     * the same way.
     */
    public static String getCreatedAt(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("createdAt", "");
    }

    public static void setActiveConnection(String active, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("activeconnection", active);
        editor.apply();
    }

    /**
     * Unlike the other getters, the fallback here is "No", so an account whose flag was never
     * stored reads as "No" rather than "". Callers comparing the result must use the same spelling
     * and case as the values given to setIsTrail.
     */
    public static String getIsTrail(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        return sharedPref.getString("istrail", "No");
    }

    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }

    public static void setIsTrail(String istrail, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                AppConstants.PLACEHOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("istrail", istrail);
        editor.apply();
    }
}
