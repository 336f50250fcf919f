/*
 * Declares the GET requests Retrofit builds against player_api.php under the base URL given to
 * RetrofitFactory. Every method sends username and password as query parameters, most add an
 * action, and the two info calls add a numeric id. Each returns an unexecuted Call, run once with
 * execute or enqueue, whose body Gson maps into the declared type.
 */
package com.telrirex.miraitivismartersplayer.d;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrirex.miraitivismartersplayer.e.AccountInfo;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerApi {

    /**
     * Sends no action, so the request carries only the two credentials; a null username or
     * password drops that parameter from the URL instead of sending the text null.
     */
    @GET("player_api.php")
    Call<AccountInfo> getAccountInfo(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php")
    Call<ArrayList<VodCategory>> getVodCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * The body must be a JSON object; if the server answers with an array, Gson fails the
     * conversion.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("vod_id") int vod);

    @GET("player_api.php")
    Call<ArrayList<StreamItem>> getVodStreams(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("series_id") int id);

    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * JsonElement accepts any JSON shape (object, array or primitive), so the caller must check
     * which one arrived before reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getRawJson(@Query("username") String username, @Query("password") String password, @Query("action") String action);

}
