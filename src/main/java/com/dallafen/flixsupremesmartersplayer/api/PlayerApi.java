/*
 * Declares the Retrofit endpoints for one server script, player_api.php, which Retrofit resolves
 * against the base URL given to its builder; Retrofit requires that URL to end with a slash. The
 * endpoints fetch account details, live and VOD categories, live streams, series lists, and single
 * series or VOD details. Every method sends the username and password as query parameters. All but
 * the account call add an action parameter that selects what the script returns. Each method
 * returns an unexecuted Call that the caller runs with execute() or enqueue(); a Call runs once,
 * and clone() is needed to repeat it.
 */
package com.dallafen.flixsupremesmartersplayer.api;

import com.dallafen.flixsupremesmartersplayer.model.AccountInfo;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A call interface that defines the supported retrofit API calls.
 */
public interface PlayerApi {

    /**
     * Has no action parameter, so the request carries only the two credentials, and Gson maps the
     * reply onto AccountInfo's user_info and server_info objects.
     */
    @GET("player_api.php")
    Call<AccountInfo> getAccountInfo(
            @Query("username") String username,
            @Query("password") String password
    );

    @GET("player_api.php")
    Call<ArrayList<StreamItem>> getLiveStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    @GET("player_api.php")
    Call<ArrayList<LiveCategory>> getLiveCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    @GET("player_api.php")
    Call<ArrayList<VodCategory>> getVodCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Returns the raw Gson tree rather than a model list, so the caller must check whether the
     * reply is an array or an object before reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getSeries(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * series_id is a primitive int, so it is always sent, whereas a null String argument makes
     * Retrofit leave that query parameter out.
     */
    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int series_id
    );

    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") int vod_id
    );

}
