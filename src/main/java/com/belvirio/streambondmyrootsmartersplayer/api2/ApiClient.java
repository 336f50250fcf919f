/*
 * Builds a Retrofit instance for a given base URL, using an OkHttp client for transport and Gson
 * for JSON bodies.
 */
package com.belvirio.streambondmyrootsmartersplayer.api2;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * A new OkHttpClient, with its own connection pool, is built on every call, so the returned
     * Retrofit is meant to be kept and reused. Retrofit rejects a base URL whose path does not end
     * in a slash.
     */
    public static Retrofit createRetrofit(String baseUrl) {

        // Connect, write and read each allow 120 seconds; with retryOnConnectionFailure off, a
        // failed connection is reported as an error instead of being retried by OkHttp.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
