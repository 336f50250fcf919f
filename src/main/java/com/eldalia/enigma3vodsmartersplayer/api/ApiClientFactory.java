/*
 * Builds a Retrofit instance for one base URL on top of an OkHttp client with long timeouts and no
 * automatic retry. Gson turns response bodies into the types that PlayerApi declares.
 */
package com.eldalia.enigma3vodsmartersplayer.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {

    /**
     * Each call builds a new OkHttpClient, so Retrofit instances made here share no connection
     * pool. A failed connection ends the call with an error; it is not retried.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // Same 120-second limit for each of the three builder timeouts
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // Retrofit rejects a base URL whose path does not end in a slash, because relative paths
        // such as player_api.php are resolved against it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
