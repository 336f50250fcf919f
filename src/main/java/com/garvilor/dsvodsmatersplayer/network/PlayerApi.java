package com.garvilor.dsvodsmatersplayer.network;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.LoginResponse;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

// Retrofit service interface for player endpoints
public interface PlayerApi {

    // Fetch login information
    // @param u username
    // @param p password
    @GET("player_api.php")
    Call<LoginResponse> getLoginInfo(
            @Query("username") String u,
            @Query("password") String p
    );

    // Fetch list of categories
    // @param u username
    // @param p password
    // @param a action type
    @GET("player_api.php")
    Call<ArrayList<CategoryInfo>> getLiveCategories(
            @Query("username") String u,
            @Query("password") String p,
            @Query("action") String a
    );

    // Fetch details for a single VOD item
    // @param u username
    // @param p password
    // @param a action
    // @param vodId ID of VOD
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String u,
            @Query("password") String p,
            @Query("action") String a,
            @Query("vod_id") int vodId
    );

    // Fetch list of stream items
    // @param u username
    // @param p password
    // @param a action
    @GET("player_api.php")
    Call<ArrayList<StreamItem>> getStreams(
            @Query("username") String u,
            @Query("password") String p,
            @Query("action") String a
    );

    // Fetch details for a single TV series
    // @param u username
    // @param p password
    // @param a action
    // @param s series ID
    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String u,
            @Query("password") String p,
            @Query("action") String a,
            @Query("series_id") int s
    );

    // Fetch list of series categories
    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesCategories(
            @Query("username") String u,
            @Query("password") String p,
            @Query("action") String a
    );

    // Fetch raw JSON from API
    @GET("player_api.php")
    Call<JsonElement> getRawList(
                                        @Query("username") String u,
                                        @Query("password") String p,
                                        @Query("action") String a
    );
}
