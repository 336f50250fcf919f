/*
 * Saves account and subscription fields as string entries in the app's private SharedPreferences
 * file named by Constants.tag, with one static getter and setter per key. Each call opens the file
 * again from the given Context, so the class holds no state and callers may read or write in any
 * order. Setters use apply(), which updates the in-memory copy at once and writes to disk in the
 * background, so a getter called right after a setter already sees the new value. Getters return a
 * fixed default for keys that were never written.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.telrirex.miraitivismartersplayer.api.Constants;

/**
 * Every key is a case-sensitive literal, so renaming one leaves earlier saved values unreadable.
 * AppPrefs opens the same Constants.tag file, so a key added here must not reuse one of its names
 * with a different value type.
 */
public class AccountPrefs {

    public static String getUsername(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Returns an empty string when no username has been stored. If another type was stored
        // under this key, getString throws ClassCastException.
        return preferences.getString("username", "");
    }

    public static void setUsername(String username, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        // Passing null removes the entry, after which getUsername returns the empty default again.
        editor.putString("username", username);
        editor.apply();
    }

    public static String getLocalUsername(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // "localusername" is a separate key from "username", so each value changes only through
        // its own setter.
        return preferences.getString("localusername", "");
    }

    public static void setLocalUsername(String username, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("localusername", username);
        editor.apply();
    }

    public static String getPassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("password", "");
    }

    public static void setPassword(String password, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("password", password);
        editor.apply();
    }

    public static String getLocalPassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Reads "localpassword", which is kept apart from "password", so the two values can
        // differ.
        return preferences.getString("localpassword", "");
    }

    public static void setLocalPassword(String password, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    public static String getUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("url", "");
    }

    public static void setUrl(String url, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("url", url);
        editor.apply();
    }

    public static String getMaxConnection(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // This key starts with a capital letter, unlike most keys here, and setMaxConnection must
        // keep that exact spelling for this lookup to match.
        return preferences.getString("MaxConnection", "");
    }

    public static void setUserUrl(String userurl, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // No getter in this class reads "userurl".
        editor.putString("userurl", userurl);
        editor.apply();
    }

    public static String getStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("status", "");
    }

    public static void setMaxConnection(String maxconnection, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The value is a string, so any number is stored and returned as text.
        editor.putString("MaxConnection", maxconnection);
        editor.apply();
    }

    public static String getExpDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Returns the "expdate" text exactly as setExpDate stored it, with no parsing or format
        // check, or an empty string when it is unset.
        return preferences.getString("expdate", "");
    }

    public static void setStatus(String status, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("status", status);
        editor.apply();
    }

    public static String getActiveConnection(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        return preferences.getString("activeconnection", "");
    }

    public static void setExpDate(String expdate, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("expdate", expdate);
        editor.apply();
    }

    public static String getCreatedAt(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // The key is the camel-case "createdAt", and setCreatedAt writes the same spelling.
        return preferences.getString("createdAt", "");
    }

    public static void setActiveConnection(String activeconnection, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("activeconnection", activeconnection);
        editor.apply();
    }

    public static String getIsTrail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        // Unlike the other getters here, the default is "No" rather than an empty string, so an
        // unset flag reads as "No". Any comparison against it must use that capitalisation.
        return preferences.getString("istrail", "No");
    }

    public static void setCreatedAt(String createdat, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("createdAt", createdat);
        editor.apply();
    }

    public static void setIsTrail(String istrail, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Passing null removes the entry, so getIsTrail falls back to "No".
        editor.putString("istrail", istrail);
        editor.apply();
    }

}
