/*
 * Declares Retrofit calls to one server script, player_api.php, where every request sends the
 * username and password as query parameters. Except for the account lookup, a caller-chosen action
 * string picks what comes back. Each method only builds a Call, and nothing is sent until the
 * caller executes or enqueues it. Typed results are parsed by the Retrofit converter, while the
 * two info calls and the series-list call return raw Gson trees for the caller to read.
 */
package com.dalrolio.topkatcinemasmatersplayer.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalrolio.topkatcinemasmatersplayer.model.Account;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerApi {

    /**
     * Takes no action parameter, and the reply is read into Account's user_info and server_info
     * parts.
     */
    @GET("player_api.php")
    Call<Account> getAccountInfo(
            @Query("username") String username,
            @Query("password") String password
    );

    @GET("player_api.php")
    Call<ArrayList<CategoryData>> getVodCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * vodId is a primitive int, so it is always sent; Retrofit leaves out any String query whose
     * value is null.
     */
    @GET("player_api.php")
    Call<JsonObject> getVodInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") int vodId
    );

    @GET("player_api.php")
    Call<ArrayList<StreamItem>> getVodStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    @GET("player_api.php")
    Call<JsonObject> getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int seriesId
    );

    @GET("player_api.php")
    Call<ArrayList<CategoryBase>> getSeriesCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    /**
     * Declared as JsonElement so the caller can handle either a JSON array or an object in the
     * reply.
     */
    @GET("player_api.php")
    Call<JsonElement> getSeriesList(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );
}
