/*
 * Keeps account fields as strings in one private SharedPreferences file named by
 * AppConstants.defaultValue, with a static getter and setter per key and no state of its own.
 * Every call fetches the file again from the Context it is given, so any Context of the app
 * reaches the same data. No call order is needed: a getter that runs before its setter returns its
 * fallback. Setters use apply(), so later getters in the same process see the new value at once
 * while the disk write finishes in the background. Each setter commits on its own, so writing
 * several fields is not one atomic update.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

public class AccountPreferences {
    public static String getUsername(Context context) {

        // Returns the empty string when no username is stored, so a caller cannot tell an unset
        // value from a stored empty one.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("username", "");
    }

    public static void setUsername(String username, Context context) {

        // Each setter opens its own Editor and applies a single key, so calling setUsername and
        // then setPassword makes two separate writes rather than one batch.
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("username", username);
        editor.apply();
    }

    public static String getLocalUsername(Context context) {

        // The localusername and localpassword keys are separate from username and password, so
        // setting one pair leaves the other pair unchanged.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("localusername", "");
    }

    public static void setLocalUsername(String username, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("localusername", username);
        editor.apply();
    }

    public static String getPassword(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("password", "");
    }

    public static void setPassword(String password, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("password", password);
        editor.apply();
    }

    public static String getLocalPassword(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("localpassword", "");
    }

    public static void setLocalPassword(String password, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("localpassword", password);
        editor.apply();
    }

    public static String getUrl(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("url", "");
    }

    public static void setUrl(String url, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("url", url);
        editor.apply();
    }

    public static String getMaxConnection(Context context) {

        // The key keeps its capital letters, and keys are case-sensitive, so a lookup spelled
        // "maxconnection" would miss this entry and return the empty default.
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("MaxConnection", "");
    }

    public static void setUserUrl(String url, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        // Writes under the key userurl, which is not the url key that getUrl reads, so this setter
        // does not change what getUrl returns.
        editor.putString("userurl", url);
        editor.apply();
    }

    public static String getStatus(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("status", "");
    }

    public static void setMaxConnection(String maxConnection, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("MaxConnection", maxConnection);
        editor.apply();
    }

    public static String getExpDate(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("expdate", "");
    }

    public static void setStatus(String status, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("status", status);
        editor.apply();
    }

    public static String getActiveConnection(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("activeconnection", "");
    }

    public static void setExpDate(String expDate, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("expdate", expDate);
        editor.apply();
    }

    public static String getCreatedAt(Context context) {

        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("createdAt", "");
    }

    public static void setActiveConnection(String activeConnection, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("activeconnection", activeConnection);
        editor.apply();
    }

    public static String getIsTrail(Context context) {

        // The fallback is "No" rather than empty, so with nothing stored this returns "No".
        return context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).getString("istrail", "No");
    }

    public static void setCreatedAt(String createdAt, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }

    public static void setIsTrail(String isTrail, Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.defaultValue, Context.MODE_PRIVATE).edit();
        editor.putString("istrail", isTrail);
        editor.apply();
    }
}
