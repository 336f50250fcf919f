/*
 * Retrofit endpoints for a single path, player_api.php. Every request sends username and password
 * as query parameters, and all but the account request choose the operation with an action string
 * supplied by the caller. Category and live stream lists are decoded by Gson straight into model
 * classes, while VOD streams, VOD info and series info return raw Gson trees that the caller must
 * read.
 */
package com.belvirio.streambondmyrootsmartersplayer.api2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belvirio.streambondmyrootsmartersplayer.model.AccountInfo;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /* ================= ACCOUNT INFO ================= */
    @GET("player_api.php")
    Call<AccountInfo> getAccountInfo(
            @Query("username") String username,
            @Query("password") String password
    );

    /**
     * Results are decoded as Category even though the method name says VOD; the kind of category
     * returned depends only on the action value sent.
     */
    @GET("player_api.php")
    Call<ArrayList<Category>> getVodCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Series categories decode into VodCategory, which has the same two fields as Category.
     */
    @GET("player_api.php")
    Call<ArrayList<VodCategory>> getSeriesCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * The action value must make the server return an array of stream objects, or Gson decoding
     * into the list fails.
     */
    @GET("player_api.php")
    Call<ArrayList<LiveStream>> getLiveStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Typed as JsonElement so the caller can check whether the body is an array, an object or null
     * before reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getVodStreams(
            @Query("username") String user,
            @Query("password") String pass,
            @Query("action") String action
    );

    /**
     * vod_id goes out as an integer query value, and the response must be a JSON object.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") int vodId
    );

    // Series detail
    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int seriesId
    );
}
