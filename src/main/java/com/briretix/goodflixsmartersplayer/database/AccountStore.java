/*
 * Keeps account details as string entries in the app's private SharedPreferences file, which is
 * named by Constants.defaultValue, through static setter and getter methods keyed by fixed
 * strings. Each call opens the store through the Context it is given, so the class holds no fields
 * and all state lives in the preferences file. Setters finish with apply(), which updates the
 * in-memory copy at once and writes to disk in the background, so a getter called right after a
 * setter already sees the new value. Getters return an empty string for a key never written,
 * except getIsTrail.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.briretix.goodflixsmartersplayer.api.Constants;

/**
 * Every key here is stored in the same file that AppSettingsStore uses, so a key name reused there
 * would overwrite this value. Key spelling and case matter: renaming a key leaves earlier saved
 * values unreachable under the new name.
 */
public class AccountStore {

    /**
     * Passing null for val removes the "username" entry, after which getUsername falls back to the
     * empty string.
     */
    public static void setUsername(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", val);
        editor.apply();
    }

    /**
     * Writes a key separate from setUsername, so the two values are stored independently and
     * changing one leaves the other as it was.
     */
    public static void setLocalUsername(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("localusername", val);
        editor.apply();
    }

    /**
     * The string is stored exactly as passed, with no transformation, so getPassword returns the
     * identical text.
     */
    public static void setPassword(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("password", val);
        editor.apply();
    }

    public static void setLocalPassword(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("localpassword", val);
        editor.apply();
    }

    public static void setUrl(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("url", val);
        editor.apply();
    }

    /**
     * Uses the key "userurl", which differs from the "url" key that getUrl reads, so this value
     * never changes what getUrl returns.
     */
    public static void setUserUrl(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userurl", val);
        editor.apply();
    }

    /**
     * No check is made on the value; whatever string is passed is what getStatus later returns.
     */
    public static void setStatus(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("status", val);
        editor.apply();
    }

    /**
     * The key keeps its capital letters, "MaxConnection", and getMaxConnection below must use the
     * identical spelling or it would read an absent key and get "".
     */
    public static void setMaxConnection(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MaxConnection", val);
        editor.apply();
    }

    /**
     * Every key in this class is written with putString, so getString here cannot hit a
     * ClassCastException from a mismatched stored type.
     */
    public static String getMaxConnection(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("MaxConnection", "");
    }

    /**
     * The date is kept as text with no parsing or format check, so getExpDate hands back exactly
     * the string stored here.
     */
    public static void setExpDate(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("expdate", val);
        editor.apply();
    }

    public static void setActiveConnection(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("activeconnection", val);
        editor.apply();
    }

    public static void setIsTrail(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("istrail", val);
        editor.apply();
    }

    /**
     * The mixed-case key "createdAt" must match getCreatedAt exactly.
     */
    public static void setCreatedAt(String val, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("createdAt", val);
        editor.apply();
    }

    /**
     * Returns "" when nothing was stored, for example on a fresh install or after
     * setUsername(null, ctx).
     */
    public static String getUsername(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("username", "");
    }

    public static String getLocalUsername(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("localusername", "");
    }

    public static String getPassword(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("password", "");
    }

    public static String getLocalPassword(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("localpassword", "");
    }

    public static String getUrl(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("url", "");
    }

    public static String getStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("status", "");
    }

    public static String getExpDate(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("expdate", "");
    }

    /**
     * The connection count is stored and returned as a string; callers that need a number must
     * parse it and handle the "" default.
     */
    public static String getActiveConnection(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("activeconnection", "");
    }

    public static String getCreatedAt(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("createdAt", "");
    }

    /**
     * Unlike the other getters here, the fallback is "No", so before setIsTrail is ever called
     * this returns "No" rather than "", and a test for an empty string would never match.
     */
    public static String getIsTrail(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.defaultValue, Context.MODE_PRIVATE);
        return preferences.getString("istrail", "No");
    }
}
