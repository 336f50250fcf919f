/*
 * Declares the Retrofit calls to a single endpoint, player_api.php, which is resolved against the
 * base URL given to ApiClientFactory. Every call sends username and password as query parameters.
 * All calls except the account call also send an action parameter that chooses what the server
 * returns, and the two detail calls add a numeric id. List results bind directly to model classes,
 * while the detail calls and the generic call return Gson JSON trees for the caller to take apart.
 */
package com.eldalia.enigma3vodsmartersplayer.api;

import com.eldalia.enigma3vodsmartersplayer.model.AccountInfo;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerApi {
    /**
     * The only call without an action parameter; its body binds to AccountInfo with the nested
     * user_info and server_info objects.
     */
    @GET("player_api.php")
    Call<AccountInfo> getAccountInfo(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php")
    Call<ArrayList<VodCategory>> getVodCategories(@Query("username") String username,
                                                  @Query("password") String password,
                                                  @Query("action") String action);

    /**
     * Returns a JsonObject rather than VodInfo, so the caller decides which nested parts to read;
     * vodId is sent as vod_id.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(@Query("username") String username,
                       @Query("password") String password,
                       @Query("action") String action,
                       @Query("vod_id") int vodId);

    @GET("player_api.php")
    Call<ArrayList<ChannelItem>> getChannels(@Query("username") String username,
                                             @Query("password") String password,
                                             @Query("action") String action);

    /**
     * Same shape as getVodInfo, but the int id is sent under the series_id key.
     */
    @GET("player_api.php")
    Call<JsonObject> getSeriesDetails(@Query("username") String username,
                             @Query("password") String password,
                             @Query("action") String action,
                             @Query("series_id") int seriesId);

    @GET("player_api.php")
    Call<ArrayList<SeriesCategory>> getSeriesCategories(@Query("username") String username,
                                                        @Query("password") String password,
                                                        @Query("action") String action);
    /**
     * JsonElement accepts an object, an array or a primitive at the top level, so the caller must
     * check the shape before reading it.
     */
    @GET("player_api.php")
    Call<JsonElement> getJsonResponse(@Query("username") String username,
                         @Query("password") String password,
                         @Query("action") String action);
}
