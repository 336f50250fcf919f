/*
 * Receives the series category list requested by ContentFetcher.loadSeriesCategories and passes it
 * to the owner's seriesCallback; failures go to showVodError.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.support.annotation.NonNull;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoryCallback implements Callback<ArrayList<SeriesCategory>> {
    final ContentFetcher owner;
    SeriesCategoryCallback(ContentFetcher contentFetcher){
        this.owner = contentFetcher;
    }
    @Override
    public void onFailure(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Throwable t) {
        owner.seriesCallback.showVodError("Series category downloads Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Response<ArrayList<SeriesCategory>> response) {
        // A 2xx reply with a null body is not a redirect, so it falls through to the error
        // message.
        if (response.isSuccessful() && response.body() != null){
            owner.seriesCallback.showSeriesCategories(response.body());
        } else {
            // On a redirect, retry against the base URL of the new location.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String baseUrl = response.raw().header("Location");
                if (baseUrl != null) {
                    owner.loadSeriesCategories(baseUrl.split("/player_api.php")[0]);
                }
            } else
                owner.seriesCallback.showVodError("Movie downloads Failed");
        }
    }
}
