package com.elsara.bulldogstreamsvodsmartersplayer.api2;

import b.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * Builds a Retrofit instance for baseUrl with Gson conversion; the client gets three
     * 120-second timeouts.
     */
    public static Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .a(120, TimeUnit.SECONDS)
                .c(120, TimeUnit.SECONDS)
                .b(120, TimeUnit.SECONDS)
                .a(false)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
