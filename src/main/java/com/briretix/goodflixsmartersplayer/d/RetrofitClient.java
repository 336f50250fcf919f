/*
 * Builds a Retrofit instance for one base URL, with a Gson converter and an OkHttp client that
 * waits up to 120 seconds to connect and to read.
 */
package com.briretix.goodflixsmartersplayer.d;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client for a panel base URL; redirects are left to the callbacks. */
public class RetrofitClient {
    public static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .followRedirects(false)
                .build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
