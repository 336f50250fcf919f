/*
 * Delivers the get_series_categories list to listListener.onSeriesCategoriesLoaded. A 301 or 302
 * retries loadSeriesCategories at the base URL from the Location header, and other outcomes go to
 * onSeriesError.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

class SeriesCategoriesCallback implements Callback<ArrayList<SeriesCategory>> {

    final CatalogApi api;

    SeriesCategoriesCallback(CatalogApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Response<ArrayList<SeriesCategory>> response) {

        // A successful reply with no body falls into the else branch and, since its code is not a
        // redirect, ends in onSeriesError.
        if (response.isSuccessful() && response.body() != null) {
            api.listListener.onSeriesCategoriesLoaded(response.body());
        }else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {


                String location = response.raw().header("Location");
                if (location != null) {
                    // Splitting at "/player_api.php" keeps the part before it, the base URL
                    // loadSeriesCategories expects.
                    String [] words = location.split("/player_api.php");
                    String url = words[0];

                    api.loadSeriesCategories(url);
                }

            } else {
                api.listListener.onSeriesError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Throwable t) {
        api.listListener.onSeriesError("Series category downloads Failed");

    }
}
