/*
 * Builds a Retrofit client for one server base URL with a Gson body converter.
 */
package com.telrirex.miraitivismartersplayer.d;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /**
     * Retrofit rejects a url whose path lacks a trailing slash, and each call builds a separate
     * OkHttpClient with its own connection pool.
     */
    public static Retrofit createRetrofit(String url) {
        // shrunk builder: three 120-second timeouts and one flag turned off
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .followRedirects(false)
                .build();

        return new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
