/*
 * Keeps account credentials and subscription details as String entries, one key per field, in the
 * same private SharedPreferences file that PlayerSettings uses. Each setter writes one key with
 * apply(), so the matching getter in the same process sees the value at once while the disk write
 * finishes later. Every getter falls back to an empty string, except getIsTrail, which falls back
 * to "No". Remote and local credentials sit under separate keys (username and localusername,
 * password and localpassword), so writing one pair never changes the other.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;

public class UserAccount {

    public static String getUsername(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("username", ""));
    }

    /**
     * A null argument makes the editor remove the key, after which getUsername falls back to an
     * empty string.
     */
    public static void setUsername(String user, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("username", user);
        editor.apply();

    }

    /**
     * Reads localusername, which only setLocalUsername writes; setUsername does not affect it.
     */
    public static String getLocalUsername( Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("localusername", ""));
    }

    public static void setLocalUsername(String user, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("localusername", user);
        editor.apply();

    }

    /**
     * Returns exactly the string last given to setPassword, with no transformation on either side.
     */
    public static String getPassword(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("password", ""));
    }

    public static void setPassword(String pass, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("password", pass);
        editor.apply();

    }
    /**
     * Reads localpassword, kept apart from password so the two credentials can differ.
     */
    public static String getLocalPassword(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("localpassword", ""));
    }

    public static void setLocalPassword(String pass,  Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("localpassword", pass);
        editor.apply();

    }
    /**
     * Reads key url; setUserUrl writes the different key userurl, so this getter never returns a
     * value passed to setUserUrl.
     */
    public static String getUrl( Context context) {

        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("url", ""));

    }
    public static void setUrl(String url, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("url", url);
        editor.apply();
    }

    /**
     * The connection limit is kept as a String, stored and returned as given, so any numeric use
     * has to convert it.
     */
    public static String getMaxConnection(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("MaxConnection", ""));
    }

    /**
     * Writes userurl, a key that no getter in this class reads.
     */
    public static void setUserUrl(String userUrl, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("userurl", userUrl);
        editor.apply();
    }

    public static String getStatus(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("status", ""));
    }
    /**
     * Writes the same MaxConnection key that getMaxConnection reads; it is distinct from
     * activeconnection.
     */
    public static void setMaxConnection(String maxConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("MaxConnection", maxConnection);
        editor.apply();
    }

    /**
     * The expiry is returned as the stored string, with no date parsing here.
     */
    public static String getExpDate(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("expdate", ""));
    }
    public static void setStatus(String status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("status", status);
        editor.apply();
    }
    /**
     * Reads activeconnection, all lowercase, unlike MaxConnection; keys are case-sensitive, so the
     * exact spelling matters.
     */
    public static String getActiveConnection(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("activeconnection", ""));
    }
    public static void setExpDate(String expDate, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("expdate", expDate);
        editor.apply();
    }
    public static String getCreatedAt(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("createdAt", ""));
    }
    public static void setActiveConnection(String activeConnection, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("activeconnection", activeConnection);
        editor.apply();
    }
    /**
     * Falls back to "No" with a capital N; string comparisons are case-sensitive, so this default
     * does not equal the "no" that PlayerSettings.getUserLogin falls back to.
     */
    public static String getIsTrail(Context context) {
        SharedPreferences shared = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE);
        return (shared.getString("istrail", "No"));
    }
    public static void setCreatedAt(String createdAt, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("createdAt", createdAt);
        editor.apply();
    }
    /**
     * Writes the istrail key that getIsTrail reads, storing the argument unchanged.
     */
    public static void setIsTrail(String IsTrial, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ApiConstants.defaultValue, Activity.MODE_PRIVATE).edit();
        editor.putString("istrail", IsTrial);
        editor.apply();
    }

}
