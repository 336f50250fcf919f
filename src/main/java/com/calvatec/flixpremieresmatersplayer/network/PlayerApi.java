/*
 * Retrofit interface for the server endpoint player_api.php, which every method calls with GET;
 * the requests differ only in their query parameters. Each call sends username and password as
 * query parameters, and every method but login also passes an action string chosen by the caller,
 * which selects what the server returns. Some replies map straight onto model lists, while the
 * info and VOD stream calls return raw Gson trees for the caller to parse.
 */
package com.calvatec.flixpremieresmatersplayer.network;

import com.calvatec.flixpremieresmatersplayer.model.AccountInfo;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerApi {

    /**
     * Sends no action parameter; the reply is read as an AccountInfo with user_info and
     * server_info objects.
     */
    @GET("player_api.php")
    Call<AccountInfo> login(
            @Query("username") String username,
            @Query("password") String password
    );

    // VOD CATEGORIES → returns List<VodCategory>
    @GET("player_api.php")
    Call<ArrayList<VodCategory>> getVodCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Returns a raw JsonObject, so the caller picks out the fields it needs; vod_id goes out as
     * the decimal text of the int.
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

    // SERIES CATEGORIES → returns List<SeriesCategory>
    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Returns JsonElement rather than a typed list, so the caller must check whether the reply is
     * an array or an object before reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getVodStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

}
