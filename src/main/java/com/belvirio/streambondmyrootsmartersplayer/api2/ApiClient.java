package com.belvirio.streambondmyrootsmartersplayer.api2;

import b.ae;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Builds a Retrofit instance for baseUrl using Gson conversion. Retrofit requires baseUrl to
     * end in '/'.
     */
    public static Retrofit createRetrofit(String baseUrl) {

        // Each of the three timeout settings is 120 seconds.
        ae client = new ae
                .a_2()
                .a(120L, TimeUnit.SECONDS)
                .c(120L, TimeUnit.SECONDS)
                .b(120L, TimeUnit.SECONDS)
                .a(false)
                .a();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
