/*
 * Builds a Retrofit instance for a given base URL on top of a new OkHttpClient, with 120-second
 * connect, write and read timeouts and a default Gson converter.
 */
package com.calvatec.flixpremieresmatersplayer.network;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
    public static Retrofit createRetrofit(String baseUrl) {
        // With retries off, a failed connection is reported to the caller instead of being
        // retried; each call builds its own separate client.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // Retrofit requires baseUrl to end with a slash; the default Gson ignores @Expose, so all
        // non-transient fields are mapped.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
