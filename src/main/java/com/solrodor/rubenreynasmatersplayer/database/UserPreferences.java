/*
 * Keeps account and connection details as string entries in the same SharedPreferences file used
 * by AppPreferences, named by ApiConstants.label and opened with MODE_PRIVATE. Each getter reads
 * one key and returns an empty string (or "No" for "istrail") when it is absent. Each setter
 * writes one key and applies it at once in memory, so reads from anywhere in the app see the
 * latest value.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

/**
 * All values are kept as strings, so any numeric or date meaning is left to the callers that parse
 * them.
 */
public class UserPreferences {

    /**
     * Returns "" until a username has been stored. The same "" comes back if an empty string was
     * stored on purpose.
     */
    public static String getUsername(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("username", "");
    }

    public static void setUsername(String username, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", username);
        editor.apply();
    }

    /**
     * "localusername" is a separate key from "username", so the two can hold different values, and
     * setting one does not change the other.
     */
    public static String getLocalUsername(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("localusername", "");
    }

    public static void setLocalUsername(String username, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("localusername", username);
        editor.apply();
    }

    public static String getPassword(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("password", "");
    }

    public static void setPassword(String password, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("password", password);
        editor.apply();
    }

    /**
     * Like getLocalUsername, this reads its own key, separate from "password".
     */
    public static String getLocalPassword(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("localpassword", "");
    }

    public static void setLocalPassword(String password, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    /**
     * Reads only the "url" key. setUserUrl writes "userurl", so a value stored there is not
     * returned here.
     */
    public static String getUrl(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("url", "");
    }

    public static void setUrl(String url, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("url", url);
        editor.apply();
    }

    /**
     * The connection limit is kept as a string. A caller that needs a number must parse it, and
     * Integer.parseInt on the default "" throws NumberFormatException.
     */
    public static String getMaxConnection(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("MaxConnection", "");
    }

    public static void setMaxConnection(String maxConnection, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MaxConnection", maxConnection);
        editor.apply();
    }

    public static String getStatus(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("status", "");
    }

    public static void setStatus(String status, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("status", status);
        editor.apply();
    }

    /**
     * The expiry value is returned exactly as stored, with no date parsing or format check.
     */
    public static String getExpDate(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("expdate", "");
    }

    public static void setExpDate(String expDate, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("expdate", expDate);
        editor.apply();
    }

    public static void setActiveConnection(String activeConnection, Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("activeconnection", activeConnection);
        editor.apply();
    }

    /**
     * Returns "" when nothing is stored. Like "MaxConnection", the value is a string that callers
     * must parse themselves if they need a count.
     */
    public static String getActiveConnection(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("activeconnection", "");
    }

    public static String getCreatedAt(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("createdAt", "");
    }

    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }



    /**
     * The default is "No" with a capital N, unlike the lowercase "no" default of
     * AppPreferences.getUserLogin. Callers comparing with equals must match the exact case.
     */
    public static String getIsTrail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        return preferences.getString("istrail", "No");
    }

    public static void setIsTrail(String IsTrail, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("istrail", IsTrail);
        editor.apply();
    }

    /**
     * Writes the "userurl" key, which only this setter uses. The value is kept apart from "url",
     * and setUrl/getUrl neither change nor read it.
     */
    public static void setUserUrl(String url, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ApiConstants.label, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userurl", url);
        editor.apply();
    }
}
