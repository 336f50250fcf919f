/*
 * Declares the Retrofit calls, all GETs to player_api.php resolved against the base URL given to
 * RetrofitFactory. Each sends username and password as query parameters, and all but
 * getAccountInfo also send a caller-chosen action. Typed results are built by the Gson converter.
 * The JsonObject and JsonElement methods return the raw tree for the caller to read.
 */
package com.zaltavio.fpmediaplayersmartersplayer.network;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.PlayerApiInfo;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("player_api.php")
    Call<PlayerApiInfo> getAccountInfo(
            @Query("username") String username,
            @Query("password") String password);

    @GET("player_api.php")
    Call<ArrayList<VodCategory>> getVodCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String get_vod_categories);

    /**
     * vod_id is a primitive int, so it is always sent. A null action is left out of the query by
     * Retrofit.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") int vodId);

    @GET("player_api.php")
    Call<ArrayList<StreamItem>> getLiveStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int seriesId);
    @GET("player_api.php")
    Call<ArrayList<LiveCategory>> getLiveCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * JsonElement accepts either an array or an object at the top level, unlike the typed methods,
     * which need the exact shape.
     */
    @GET("player_api.php")
    Call<JsonElement> getRawResponse(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );
}
