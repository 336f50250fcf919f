package com.braritix.fhdmoviesprosmartersplayer.network;

import b.ae;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public static Retrofit createRetrofit(String baseUrl) {
        ae client = new ae.a_2()
                .a(120L, TimeUnit.SECONDS)
                .c(120L, TimeUnit.SECONDS)
                .b(120L, TimeUnit.SECONDS)
                .a(false)
                .a();
        // Gson is the only converter, so every response type in LoginApi must map from JSON.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
