package com.dalrolio.topkatcinemasmatersplayer.api;

import b.ae;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Builds a Retrofit instance whose calls resolve relative paths against baseUrl. Retrofit
     * rejects a baseUrl whose path does not end in a slash.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // HTTP client with 120-second timeouts
        ae httpClient = new ae.a_2()
                .a(120L, TimeUnit.SECONDS)
                .c(120L, TimeUnit.SECONDS)
                .b(120L, TimeUnit.SECONDS)
                .a(false)
                .a();

        // Every converted body goes through Gson, so response types must be classes Gson can bind.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
