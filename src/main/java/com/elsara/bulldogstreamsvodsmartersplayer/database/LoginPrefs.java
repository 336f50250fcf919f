/*
 * Keeps account and login details as strings in the private SharedPreferences file named by
 * Constants.tag. These cover credentials, server addresses, connection counts and account status
 * fields. Each setter writes one key and calls apply(), so the in-memory value changes at once and
 * the disk write happens in the background. Each getter returns the stored string or a default,
 * which is "" for every key here except "istrail". Any other code using Constants.tag shares this
 * file, so new key names must not clash with keys written there.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;

/**
 * Stateless: each method reopens the preferences through the Context it is given. The only
 * precondition is a valid Context.
 */
public class LoginPrefs {


    /**
     * Passing null removes the key, after which getUsername returns "" again.
     */
    public static void setUsername(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("username", value);
        editor.apply();
    }

    /**
     * Returns "" until setUsername has run. An empty result cannot tell "never set" apart from an
     * empty string that was saved on purpose.
     */
    public static String getUsername(Context con){
        String username;
        SharedPreferences sharedPref = con.getSharedPreferences(Constants.tag, Context.MODE_PRIVATE);
        username = (sharedPref.getString("username", ""));
        return username;
    }


    /**
     * Stored under "localusername", a separate key from "username". The two can hold different
     * values, and updating one leaves the other untouched.
     */
    public static void setLocalUsername(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("localusername", value);
        editor.apply();
    }

    public static String getLocalUsername(Context con){
        String username;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        username = (sharedPref.getString("localusername", ""));
        return username;
    }


    public static void setPassword(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("password", value);
        editor.apply();
    }

    public static String getPassword(Context con){
        String password;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        password = (sharedPref.getString("password", ""));
        return password;
    }


    /**
     * Like the username pair, "localpassword" is independent of "password". Each getter returns
     * only the value written by its own setter.
     */
    public static void setLocalPassword(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("localpassword", value);
        editor.apply();
    }

    public static String getLocalPassword(Context con){
        String password;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        password = (sharedPref.getString("localpassword", ""));
        return password;
    }

    /**
     * The address is stored as the caller passes it, with no validation or normalisation. getUrl
     * returns exactly that string, or "" if unset.
     */
    public static void setUrl(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("url", value);
        editor.apply();
    }

    public static String getUrl(Context con){
        String url;
        SharedPreferences sharedPref = con.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        url = (sharedPref.getString("url", ""));
        return url;
    }


    /**
     * The connection limit is kept as a string. Callers needing a number must parse it, and must
     * handle the "" returned when nothing is stored, which Integer.parseInt rejects with
     * NumberFormatException.
     */
    public static void setMaxConnection(String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("MaxConnection", value);
        editor.apply();
    }

    public static String getMaxConnection(Context context) {
        String maxConnection;
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        maxConnection = (sharedPref.getString("MaxConnection", ""));
        return maxConnection;
    }





    /**
     * Writes "userurl", a key distinct from "url". Setting it does not change what getUrl returns.
     */
    public static void setUserUrl(String value, Context ctx){
        SharedPreferences sharedPref = ctx.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("userurl", value);
        editor.apply();
    }


    /**
     * Status is stored verbatim and defaults to "". Callers must compare it as a case-sensitive
     * string.
     */
    public static void setStatus(String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("status", value);
        editor.apply();
    }

    public static String getStatus(Context context) {
        String status;
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        status = (sharedPref.getString("status", ""));
        return status;
    }


    /**
     * The expiry date is saved as text only, and nothing is parsed or checked here. Comparing it
     * with other dates requires parsing by the reader.
     */
    public static void setExpDate(String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("expdate", value);
        editor.apply();
    }

    public static String getExpDate(Context context) {
        String expDate;
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        expDate = (sharedPref.getString("expdate", ""));
        return expDate;
    }

    /**
     * Same string storage as MaxConnection. Numeric use needs parsing, and "" must be handled when
     * the key is unset.
     */
    public static void setActiveConnection(String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("activeconnection", value);
        editor.apply();
    }

    public static String getActiveConnection(Context context) {
        String activeConnection;
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        activeConnection = (sharedPref.getString("activeconnection", ""));
        return activeConnection;
    }

    /**
     * Stored as the raw string given, under key "createdAt", whose capital A must be matched by
     * any reader.
     */
    public static void setCreatedAt(String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("createdAt", value);
        editor.apply();
    }

    public static String getCreatedAt(Context context) {
        String createdAt;
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        createdAt = (sharedPref.getString("createdAt", ""));
        return createdAt;
    }


    public static void setIsTrail(String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("istrail", value);
        editor.apply();
    }

    /**
     * Unlike every other getter in this class, the default is "No" rather than "". A caller
     * testing for "not set" must check for "No", and the comparison is case-sensitive.
     */
    public static String getIsTrail(Context context) {
        String istrail;
        SharedPreferences sharedPref = context.getSharedPreferences(com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.tag, Context.MODE_PRIVATE);
        istrail = (sharedPref.getString("istrail", "No"));
        return istrail;
    }


}
