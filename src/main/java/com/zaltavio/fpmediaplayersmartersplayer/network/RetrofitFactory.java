/*
 * Builds a Retrofit instance for one base URL. Each call makes a fresh OkHttpClient, so clients
 * made here share no connection pool.
 */
package com.zaltavio.fpmediaplayersmartersplayer.network;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public static Retrofit createRetrofit(String baseUrl) {
        // Connect, write and read may each take up to 120 seconds. Connection failures are not
        // retried, so a failure reaches the caller after a single attempt.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // player_api.php is resolved against baseUrl, which must end in '/' when it has a path, or
        // the builder throws.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
