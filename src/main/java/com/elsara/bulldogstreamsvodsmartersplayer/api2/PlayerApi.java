/*
 * Retrofit service interface whose every call is a GET to player_api.php, relative to the base URL
 * the Retrofit instance was built with. Each call sends username and password as query parameters,
 * and all but getUserInfo add an action parameter that selects what the server returns. List
 * endpoints are converted into typed model lists. The detail and server-info calls come back as
 * raw Gson JSON that the caller has to read field by field.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api2;

import com.elsara.bulldogstreamsvodsmartersplayer.model.AccountInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerApi {


    /**
     * The only call with no action parameter; the whole response body is deserialized into
     * AccountInfo.
     */
    @GET("player_api.php")
    Call<AccountInfo> getUserInfo(
            @Query("username") String username,
            @Query("password") String password
    );

    /**
     * Whatever action is passed, the response is parsed as a list of LiveCategory, so the action
     * must be one whose JSON array fits that shape.
     */
    @GET("player_api.php")
    Call<ArrayList<LiveCategory>> getItemList(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Returns an untyped JsonObject, so the caller must pull out fields itself; vod_id is sent as
     * a decimal query value.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") int vod_id
    );

    @GET("player_api.php")
    Call<ArrayList<StreamItem>> getVodList(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action

    );

    /**
     * Like getVodInfo, but keyed by series_id, and it also returns a raw JsonObject.
     */
    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int series_id
    );

    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesList(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Typed as JsonElement rather than JsonObject, so the Gson converter accepts an object, array
     * or primitive response.
     */
    @GET("player_api.php")
    Call<JsonElement> getServerInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );
}
