/*
 * Delivers the series category list from a get_series_categories reply to the owning VodApi's
 * seriesListener, or reports onSeriesError. On a 301 or 302 it strips the Location header down to
 * its base address and calls loadSeriesCategories again with it. The callback only forwards
 * results and keeps no state beyond its VodApi.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.support.annotation.NonNull;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<ArrayList<SeriesCategory>> {
    final VodApi api;

    SeriesCategoriesCallback(final VodApi api) {
        this.api = api;

    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<SeriesCategory>> call,
                           @NonNull Response<ArrayList<SeriesCategory>> response) {

        // Status and body are tested together, so a 200 with an empty body falls into the else
        // branch. Because 200 is not a redirect code, it is then reported through onSeriesError.
        if (response.isSuccessful() && response.body() != null) {
            api.seriesListener.onSeriesCategoriesLoaded(response.body());

        } else {
            if(response!=null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        String[] url = location.split("/player_api.php");
                        // The text before "/player_api.php" becomes the new base, and the retry
                        // builds a fresh client and a fresh callback for it.
                        api.loadSeriesCategories(url[0]);

                    }
                } else {
                    api.seriesListener.onSeriesError("Movie downloads Failed");
                }
            }
            else
            {
                api.seriesListener.onSeriesError("Movie downloads Failed");
            }


        }

    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Throwable throwable) {
        // Reached on connection failures and on bodies that Retrofit cannot convert into the
        // category list.
        api.seriesListener.onSeriesError("Series category downloads Failed");
    }
}
