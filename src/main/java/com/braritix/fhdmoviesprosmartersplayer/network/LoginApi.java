/*
 * Declares the Retrofit calls to the single path player_api.php. Each call sends username and
 * password as query parameters, and all but the login call add an action value. Retrofit builds
 * the implementation from an instance such as RetrofitFactory's, and each Call runs only when
 * executed or enqueued. Responses with a known shape become model lists, while the detail calls
 * return raw Gson trees.
 */
package com.braritix.fhdmoviesprosmartersplayer.network;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.PlayerApiResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginApi {
    /**
     * With credentials u and p, this requests player_api.php?username=u&password=p relative to the
     * base URL.
     */
    @GET("player_api.php")
    Call<PlayerApiResponse> getLoginInfo(
            @Query("username") String username,
            @Query("password") String password);

    @GET("player_api.php")
    Call<ArrayList<Category>> getLiveCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action")String action);

    @GET("player_api.php")
    Call<ArrayList<MovieItem>> getLiveStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action")String action);

    /**
     * JsonElement leaves the caller to check whether the body is an array or an object before
     * reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getVodStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action")String action);

    /**
     * vodId is a primitive int and is always sent, while Retrofit drops any String query value
     * that is null.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action")String action,
            @Query("vod_id") int vodId);

    @GET("player_api.php")
    Call<ArrayList<CategoryItem2>> getSeriesCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action")String action);

    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action")String action,
            @Query("series_id") int seriesId);
}
