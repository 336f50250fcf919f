/*
 * Stores and reads the account's login and subscription details as string entries in one
 * SharedPreferences file named by AppConstants.PREFERENCES_NAME. Each setter opens an editor,
 * writes one key and calls apply(). The new value is therefore visible at once to the getters in
 * this process, while the disk write finishes in the background. Each getter reads its key fresh
 * on every call and falls back to a default when the key is absent, so callers get a string back
 * even for an entry that was never written.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrolio.topkatcinemasmatersplayer.constants.AppConstants;

public class AccountSettings {

    /**
     * Key names inside the shared preferences file. AppSettings opens the file with the same name,
     * so a new key here must not match any key there, or each class would overwrite the other's
     * value. Keys are case-sensitive, so "MaxConnection" and "maxconnection" would be separate
     * entries.
     */
    private static String KEY_username = "username";
    private static String KEY_localusername = "localusername";
    private static String KEY_password = "password";
    private static String KEY_localpassword = "localpassword";
    private static String KEY_url = "url";
    private static String KEY_userurl = "userurl";
    private static String KEY_max_connection = "MaxConnection";
    private static String KEY_active_connection = "activeconnection";
    private static String KEY_exp_date = "expdate";
    private static String KEY_createdAt = "createdAt";
    private static String KEY_status = "status";
    private static String KEY_istrail = "istrail";

    public static String getUsername(Context context) {
        // Mode 0 is the value of Context.MODE_PRIVATE, so this opens the same file that
        // AppSettings opens. Returns "" until setUsername has stored a value, and again after a
        // null is stored, because putString with null removes the key.
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        return preferences.getString(KEY_username, "");
    }

    public static void setUsername(String username, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_username, username);
        // apply() does not block and returns no result. A getUsername call straight after still
        // sees the new name through the in-memory copy of the file.
        editor.apply();
    }

    public static String getLocalUsername(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // Kept under its own key, so writing this value leaves the one from setUsername untouched,
        // and the reverse; both read "" until set.
        return preferences.getString(KEY_localusername, "");
    }

    public static void setLocalUsername(String username, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_localusername, username);
        editor.apply();
    }

    public static String getPassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // Returned exactly as stored, with no encoding or decoding in this class; "" when unset.
        return preferences.getString(KEY_password, "");
    }

    public static void setPassword(String password, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_password, password);
        editor.apply();
    }

    public static String getLocalPassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // Separate key from getPassword, so the two values can differ and each falls back to "" on
        // its own.
        return preferences.getString(KEY_localpassword, "");
    }

    public static void setLocalPassword(String password, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_localpassword, password);
        editor.apply();
    }

    public static String getUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // Reads the "url" key only; the value written by setUserUrl lives under a different key
        // and is not returned here.
        return preferences.getString(KEY_url, "");
    }

    public static void setUrl(String url, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_url, url);
        editor.apply();
    }

    public static String getMaxConnection(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // The value is read and written as a string and never parsed here. A caller that needs a
        // number must convert it and must handle "" when nothing was stored, for example
        // Integer.parseInt("") throws NumberFormatException.
        return preferences.getString(KEY_max_connection, "");
    }

    public static void setUserUrl(String url, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        // Writes under "userurl", a key separate from the one getUrl reads, so this call does not
        // change what getUrl returns.
        editor.putString(KEY_userurl, url);
        editor.apply();
    }

    public static String getStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        return preferences.getString(KEY_status, "");
    }

    public static void setMaxConnection(String maxConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_max_connection, maxConnection);
        editor.apply();
    }

    public static String getExpDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // Kept as an opaque string, so any date format the caller stores comes back unchanged.
        return preferences.getString(KEY_exp_date, "");
    }

    public static void setStatus(String s, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_status, s);
        editor.apply();
    }

    public static String getActiveConnection(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        return preferences.getString(KEY_active_connection, "");
    }

    public static void setExpDate(String expDate, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_exp_date, expDate);
        editor.apply();
    }

    public static String getCreatedAt(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        return preferences.getString(KEY_createdAt, "");
    }

    public static void setActiveConnection(String activeConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_active_connection, activeConnection);
        editor.apply();
    }

    public static String getIsTrail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0);
        // Unlike the other getters in this class, the fallback is "No" rather than "", so an
        // account with no stored flag reads as "No". Comparisons must match its capital N.
        return preferences.getString(KEY_istrail, "No");
    }

    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_createdAt, createdAt);
        editor.apply();
    }

    public static void setIsTrail(String isTrail, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.PREFERENCES_NAME, 0).edit();
        editor.putString(KEY_istrail, isTrail);
        editor.apply();
    }
}
