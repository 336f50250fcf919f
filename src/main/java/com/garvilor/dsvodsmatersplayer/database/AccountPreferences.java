/*
 * Stores and reads account details (user names, passwords, server URL, connection limits, expiry,
 * status, trial flag, creation time) as strings in the app's private SharedPreferences file named
 * by Constants.tag. Every value lives under its own fixed key, and each setter opens an editor,
 * writes one key and commits it with apply(). Each getter reads the same key and returns a
 * fallback when nothing is stored. The file is the same one used by AppPreferences, so the two
 * classes share one key space.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.garvilor.dsvodsmatersplayer.api.Constants;

public class AccountPreferences {

    /**
     * apply() updates the in-memory preferences at once, so a getter called right after sees the
     * new value, while the disk write happens later in the background and reports no failure.
     */
    public static void setUsername(String username, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("username", username);
        editor.apply();
    }

    public static String getUsername(Context context) {

        // Returns "" when the key has never been written or was written with null, because
        // putString with a null value removes the key.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("username", "");
    }
    /**
     * Kept under "localusername", separate from "username", so writing one of the pair never
     * changes the other.
     */
    public static void setLocalUsername(String username, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("localusername", username);
        editor.apply();
    }

    public static String getLocalUsername(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("localusername", "");
    }

    /**
     * Stored exactly as passed, under the "password" key.
     */
    public static void setPassword(String password, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("password", password);
        editor.apply();
    }

    public static String getPassword(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("password", "");
    }
    /**
     * Separate key from "password", so the two passwords can differ.
     */
    public static void setLocalPassword(String password, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    public static String getLocalPassword(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("localpassword", "");
    }

    /**
     * Reads and writes use the "url" key, which is distinct from "userurl" written by setUserUrl.
     */
    public static void setUrl(String url, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("url", url);
        editor.apply();
    }

    public static String getUrl(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("url", "");
    }

    /**
     * The count is kept as a string, so callers must parse it to a number, and "" comes back when
     * it was never set. The key is "MaxConnection" with capitals, and keys must match exactly.
     */
    public static void setMaxConnection(String maxConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("MaxConnection", maxConnection);
        editor.apply();
    }

    public static String getMaxConnection(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("MaxConnection", "");
    }

    /**
     * Stored as given, with no parsing or format check.
     */
    public static void setExpDate(String expDate, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("expdate", expDate);
        editor.apply();
    }

    public static String getExpDate(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("expdate", "");
    }

    public static void setStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("status", status);
        editor.apply();
    }

    public static String getStatus(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("status", "");
    }

    public static void setIsTrail(String isTrail, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("istrail", isTrail);
        editor.apply();
    }

    public static String getIsTrail(Context context) {

        // Unlike the other getters here, the fallback is "No" rather than "", so an account with
        // no stored value reads as not a trial.
        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("istrail", "No");
    }

    /**
     * Stored as text under "activeconnection"; "" is returned when absent.
     */
    public static void setActiveConnection(String connection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("activeconnection", connection);
        editor.apply();
    }

    public static String getActiveConnection(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("activeconnection", "");
    }

    /**
     * Key "createdAt" is camel case, so a lowercase lookup would not find it.
     */
    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }

    public static String getCreatedAt(Context context) {

        return context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).getString("createdAt", "");
    }

    /**
     * Written under "userurl"; no getter for this key is in this class.
     */
    public static void setUserUrl(String ur, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("userurl", ur);
        editor.apply();
    }


}
