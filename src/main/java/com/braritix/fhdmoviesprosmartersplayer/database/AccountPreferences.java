/*
 * Stores and reads account details as strings in the app's private SharedPreferences file named by
 * AppConstants.tag. The details are user names, passwords, server URLs, connection counts, status,
 * expiry and creation dates, and the trial flag. Every method is static and looks up that file
 * through the given Context, so the class holds no state and calls may come in any order. A getter
 * called before its setter returns its default. Setters commit with apply(), which updates the
 * in-memory copy at once and saves to disk in the background, so a later getter sees the new
 * value. AppPreferences uses the same file, so key names must not clash across the two classes.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

public class AccountPreferences {

    /**
     * Returns "" until setUsername has stored a value. The key is "username", which is kept apart
     * from "localusername".
     */
    public static String getUsername(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("username", "");
    }

    public static void setUsername(String username, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("username", username);
        editor.apply();
    }

    /**
     * Reads the separate "localusername" key, which setUsername never writes, so the two user
     * names can hold different values.
     */
    public static String getLocalUsername(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("localusername", "");
    }

    public static void setLocalUsername(String username, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("localusername", username);
        editor.apply();
    }

    public static String getPassword(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("password", "");
    }

    public static void setPassword(String password, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("password", password);
        editor.apply();
    }

    /**
     * Reads "localpassword", a key apart from "password", so setPassword does not change this
     * value.
     */
    public static String getLocalPassword(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("localpassword", "");
    }

    public static void setLocalPassword(String password, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    public static String getUrl(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("url", "");
    }

    public static void setUrl(String url, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("url", url);
        editor.apply();
    }

    /**
     * The key "MaxConnection" is capitalised, unlike the lowercase keys around it, and
     * setMaxConnection uses the same spelling. The count comes back as a string, "" when unset, so
     * a caller parsing it as a number must handle the empty case.
     */
    public static String getMaxConnection(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("MaxConnection", "");
    }

    /**
     * Writes the "userurl" key, which is separate from the "url" key used by setUrl and getUrl.
     */
    public static void setUserUrl(String url, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("userurl", url);
        editor.apply();
    }

    public static String getStatus(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("status", "");
    }

    public static void setMaxConnection(String maxConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("MaxConnection", maxConnection);
        editor.apply();
    }

    public static String getExpDate(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("expdate", "");
    }

    public static void setStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("status", status);
        editor.apply();
    }

    /**
     * Like the maximum, the active count is stored as a string and reads "" when unset.
     */
    public static String getActiveConnection(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("activeconnection", "");
    }

    public static void setExpDate(String expDate, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("expdate", expDate);
        editor.apply();
    }

    /**
     * The key is camel-case "createdAt", and setCreatedAt writes the same spelling, since
     * SharedPreferences keys are case-sensitive.
     */
    public static String getCreatedAt(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("createdAt", "");
    }

    public static void setActiveConnection(String activeConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("activeconnection", activeConnection);
        editor.apply();
    }

    /**
     * Unlike the other getters here, this defaults to "No" rather than "". A missing flag
     * therefore yields "No", and comparisons must match that capitalisation.
     */
    public static String getIsTrail(Context context) {
        return context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).getString("istrail", "No");
    }

    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }

    public static void setIsTrail(String isTrail, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.tag, Context.MODE_PRIVATE).edit();
        editor.putString("istrail", isTrail);
        editor.apply();
    }

}
