/*
 * Builds a Retrofit instance for one server, pairing Gson JSON conversion with a new OkHttp client
 * made on every call.
 */
package com.dalrolio.topkatcinemasmatersplayer.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit createRetrofit(String baseUrl) {
        // HTTP client with 120-second timeouts
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // Retrofit rejects a base URL whose path does not end in a slash, and relative endpoint
        // paths such as player_api.php resolve against it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
