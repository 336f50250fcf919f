package com.zaltavio.fpmediaplayersmartersplayer.network;

import b.ae;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit instance with Gson conversion on a client with long 120-second timeouts.
 */
public class RetrofitFactory {
    public static Retrofit createRetrofit(String baseUrl) {
        ae okHttpClient = new ae.a_2()
                .a(120, TimeUnit.SECONDS)
                .c(120, TimeUnit.SECONDS)
                .b(120, TimeUnit.SECONDS)
                .a(false)
                .a();

        // baseUrl must end with "/" for Retrofit to resolve the relative "player_api.php" path.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
