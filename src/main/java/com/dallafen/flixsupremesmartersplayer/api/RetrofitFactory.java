package com.dallafen.flixsupremesmartersplayer.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A factory class that creates the retrofit instance.
 */
public class RetrofitFactory {

    /**
     * Creates the retrofit instance using the provided base url.
     *
     * @param baseUrl the server base url
     * @return returns the retrofit instance initialized with the provided data.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // custom okhttp client, all three timeouts set to 120 seconds
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // retrofit object
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The value 120 applies to each of the three timeouts.
        return retrofit;
    }
}
