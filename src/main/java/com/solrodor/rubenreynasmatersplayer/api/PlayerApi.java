/*
 * Declares the Retrofit service for a single path, player_api.php, resolved against the base URL
 * of the Retrofit instance that RetrofitClient builds. Every method sends username and password as
 * query parameters. All methods except authenticate also send an action value, and that value
 * selects which payload the server returns. Each method returns an unstarted Call, which the
 * caller runs with execute or enqueue.
 */
package com.solrodor.rubenreynasmatersplayer.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.LoginInfo;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerApi {
    /**
     * No action parameter is sent here. The JSON body is mapped onto LoginInfo, and its user_info
     * and server_info objects fill the nested classes.
     */
    @GET("player_api.php")
    Call<LoginInfo> authenticate(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php")
    Call<ArrayList<LiveCategory>> getLiveCategories(@Query("username") String username,
                                                    @Query("password") String password,
                                                    @Query("action") String action);


    @GET("player_api.php")
    Call<ArrayList<LiveStream>> getLiveStreams(@Query("username") String username,
                                               @Query("password") String password,
                                               @Query("action") String action);


    /**
     * Returns the raw Gson tree instead of a typed list, so the caller must check whether the body
     * is an array or an object before reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getVodStreams(@Query("username") String username,
                          @Query("password") String password,
                          @Query("action") String action);

    /**
     * vodId is sent as decimal text, so 42 becomes vod_id=42. The body must be a JSON object,
     * otherwise the Gson converter throws and the Call reports a failure.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(@Query("username") String username,
                       @Query("password") String password,
                       @Query("action") String action,
                       @Query("vod_id") int vodId);

    /**
     * Has the same shape as getVodInfo, keyed by series_id instead of vod_id.
     */
    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(@Query("username") String username,
                          @Query("password") String password,
                          @Query("action") String action,
                          @Query("series_id") int seriesId);

    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );
}
