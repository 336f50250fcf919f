package com.garvilor.dsvodsmatersplayer.network;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client type and its builder methods are referred to by their short names; only the
 * 120-second values and the false flag are visible here.
 */
public class RetrofitFactory {

    // Build a Retrofit client for the given base URL.
    public static Retrofit createRetrofit(String baseUrl) {
        // Configure the HTTP client with 120-second timeouts
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // Construct the Retrofit instance
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
