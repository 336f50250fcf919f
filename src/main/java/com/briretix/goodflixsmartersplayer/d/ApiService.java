/*
 * Declares the Retrofit calls against one endpoint, player_api.php, resolved against the base URL
 * given to RetrofitClient.createRetrofit. Every call sends username and password as query
 * parameters, the action parameter selects what is asked for, and each method's return type
 * decides how Gson parses the body.
 */
package com.briretix.goodflixsmartersplayer.d;

import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The panel's player API (player_api.php), as the fetcher and the login call it. */
public interface ApiService {

    /**
     * Sends no action parameter; the body comes back as an untyped JsonObject for the caller to
     * read.
     */
    @GET("player_api.php")
    Call<JsonObject> getAccountInfo(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php")
    Call<ArrayList<Category>> getLiveCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<ArrayList<LiveStream>> getLiveStreams(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * vod_id is sent as a decimal query value next to the action; the reply stays an untyped
     * JsonObject.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("vod_id") int vodId);

    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("series_id") int seriesId);

    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * Typed as JsonElement rather than a list, so Gson accepts a body that is an array or an
     * object without a conversion error.
     */
    @GET("player_api.php")
    Call<JsonElement> getVodStreams(@Query("username") String username, @Query("password") String password, @Query("action") String action);
}
