/*
 * Keeps account details as strings in the app's private shared-preferences file named by
 * Constants.TAG: server addresses, two pairs of credentials, connection counts, expiry, status,
 * trial flag and creation time. Each value has one static setter and, for most keys, a matching
 * getter. The class holds no state; every call reopens the same file through the supplied Context,
 * so a value written through one Context of the app is visible through another. Setters queue the
 * change with apply(), which updates the in-memory copy at once, writes to disk in the background
 * and reports no failure. Getters return the stored string, or a fixed default when the key is
 * absent.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

/**
 * A setter and its getter are tied only by the same literal key string, so renaming a key in one
 * place leaves earlier stored values unreachable, and the getter then returns its default.
 */
public class AccountPrefs {

    /**
     * Stored under "userurl", a different key from the "url" one used by setUrl, so writing one
     * address never overwrites the other.
     */
    public static void setUserUrl(String userUrl , Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // As with every putString call here, passing null removes the key instead of storing null,
        // so a later read falls back to that key's default.
        editor.putString("userurl", userUrl);
        editor.apply();
    }

    public static void setUsername(String username, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("username", username);
        editor.apply();
    }

    /**
     * Returns "" when no username has been saved, so callers get an empty string rather than null
     * for the unset case.
     */
    public static String getUsername(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("username", "");
    }

    /**
     * The key "localusername" is distinct from "username", so this name and the one set by
     * setUsername are kept side by side.
     */
    public static void setLocalUsername(String username, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("localusername", username);
        editor.apply();
    }

    public static String getLocalUsername(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("localusername", "");
    }

    public static void setPassword(String password, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("password", password);
        editor.apply();
    }

    public static String getPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("password", "");
    }

    /**
     * The key "localpassword" is separate from the "password" key used by setPassword, so each
     * setter replaces only its own value.
     */
    public static void setLocalPassword(String password, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    public static String getLocalPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("localpassword", "");
    }

    public static void setUrl(String url, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("url", url);
        editor.apply();
    }

    public static String getUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("url", "");
    }

    /**
     * The count is kept as a string under the mixed-case key "MaxConnection". Keys are
     * case-sensitive, so a read of "maxconnection" would find nothing, and any numeric conversion
     * is left to the caller.
     */
    public static void setMaxConnection(String maxconnection, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MaxConnection", maxconnection);
        editor.apply();
    }

    public static String getMaxConnection(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("MaxConnection", "");
    }

    /**
     * Stored as a string like the maximum count, under the all-lowercase key "activeconnection".
     */
    public static void setActiveConnection(String activeconnection, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("activeconnection", activeconnection);
        editor.apply();
    }

    public static String getActiveConnection(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("activeconnection", "");
    }

    /**
     * The expiry value is stored verbatim; no date parsing or validation happens here, so its
     * format is whatever the caller passes.
     */
    public static void setExpDate(String expdate, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("expdate", expdate);
        editor.apply();
    }

    public static String getExpDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("expdate", "");
    }

    public static void setStatus(String status, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("status", status);
        editor.apply();
    }

    public static String getStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        return prefs.getString("status", "");
    }

    /**
     * The key is spelled "istrail", and getIsTrail reads that exact spelling, so any change to the
     * key has to be made in both methods.
     */
    public static void setIsTrail(String istrial, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("istrail", istrial);
        editor.apply();
    }

    public static String getIsTrail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Unlike the other getters here, which default to "", this one returns "No" when the flag
        // was never saved or was cleared by setting null. For example, a fresh store reads "No";
        // after setIsTrail("Yes", ctx) it reads "Yes".
        return prefs.getString("istrail", "No");
    }

    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }

    public static String getCreatedAt(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE);
        // Returns "" until setCreatedAt has run; the value comes back exactly as it was stored.
        return prefs.getString("createdAt", "");
    }

}
