/*
 * Handles the VOD category reply, which is typed as LiveCategory items. A 2xx response with a body
 * is passed to onLiveCategoriesLoaded, and the movie-category status is then saved in
 * AppPreferences. A 2xx response with no body, any other non-redirect status, and any transport
 * failure report onLiveError. A 301 or 302 reruns loadVodCategories.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;

import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoriesCallback implements Callback<ArrayList<LiveCategory>> {
    final ContentService owner;

    VodCategoriesCallback(ContentService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<LiveCategory>> call, @NonNull Response<ArrayList<LiveCategory>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                owner.errorCallback.onLiveCategoriesLoaded(response.body());
                // Stored only after the listener has been given the list, and only on this path,
                // so failures never set the status.
                AppPreferences.setMovieCatStatus("1", owner.context);
            } else {
                // A 2xx reply with no body is reported with a different message than an error
                // status.
                owner.errorCallback.onLiveError("Failed");
            }
        } else {
            // On a redirect, retry against the base URL taken from the Location header
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String redirectedUrl = response.raw().header("Location");
                if (redirectedUrl != null) {
                    String[] splited = redirectedUrl.split("/player_api.php");
                    owner.loadVodCategories(splited[0]);
                }
            } else {
                owner.errorCallback.onLiveError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<LiveCategory>> call, @NonNull Throwable t) {
        owner.errorCallback.onLiveError("Failed");
    }
}
