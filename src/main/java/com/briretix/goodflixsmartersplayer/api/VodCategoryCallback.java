/*
 * Receives the VOD category list for ContentFetcher.loadVodCategories, hands it to the owner's
 * seriesCallback.showLiveCategories and records a movie-category status of "1" in
 * AppSettingsStore; failures go to showError.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.support.annotation.NonNull;

import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoryCallback implements Callback<ArrayList<Category>> {
    final ContentFetcher owner;
    VodCategoryCallback(ContentFetcher contentFetcher){
        this.owner = contentFetcher;
    }
    @Override
    public void onFailure(@NonNull Call<ArrayList<Category>> call, @NonNull Throwable t) {
        owner.seriesCallback.showError("Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<Category>> call, @NonNull Response<ArrayList<Category>> response) {
        // Success with a null body is reported as "Failed" and never retried.
        if (response.isSuccessful()){
            if (response.body() != null){
                owner.seriesCallback.showLiveCategories(response.body());
                // Stored only after the list has been delivered, and only for a non-null body; an
                // error leaves the status unchanged.
                AppSettingsStore.setMovieCatStatus("1", owner.context);
            } else {
                owner.seriesCallback.showError("Failed");
            }
        } else {
            // On a redirect, retry against the base URL of the new location.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String baseUrl = response.raw().header("Location");
                if (baseUrl != null) {
                    owner.loadVodCategories(baseUrl.split("/player_api.php")[0]);
                }
            } else {
                owner.seriesCallback.showError("Movie downloads Failed");
            }
        }
    }
}
