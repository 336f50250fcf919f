/*
 * Handles the series-category reply. A 2xx response with a body goes straight to
 * onSeriesCategoriesLoaded without further parsing. A 301 or 302 restarts loadSeriesCategories on
 * the redirected base URL. Any other status, and any transport failure, reports onSeriesError.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<ArrayList<SeriesCategory>> {
    final ContentService owner;

    SeriesCategoriesCallback(ContentService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Response<ArrayList<SeriesCategory>> response) {
        if (response.isSuccessful() && response.body() != null) {
            owner.errorCallback.onSeriesCategoriesLoaded(response.body());
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String redirectedUrl = response.raw().header("Location");
                if (redirectedUrl != null) {
                    // split keeps the text before the first /player_api.php; if the Location has
                    // no such part, splited[0] is the whole header value.
                    String[] splited = redirectedUrl.split("/player_api.php");
                    owner.loadSeriesCategories(splited[0]);
                }
            } else {
                owner.errorCallback.onSeriesError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Throwable t) {
        owner.errorCallback.onSeriesError("Series category downloads Failed");
    }
}
