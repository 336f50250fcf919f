/*
 * Handles the reply to loadSeriesCategories. A non-null body goes to onSeriesCategoriesLoaded. A
 * 301 or 302 restarts the request at the base URL taken from the Location header.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.support.annotation.NonNull;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

class SeriesCategoriesCallback implements retrofit2.Callback<ArrayList<SeriesCategory>> {
    final ContentApi api;
    SeriesCategoriesCallback(ContentApi api) {
        this.api = api;
    }

    @Override
    public void onFailure(@NonNull final retrofit2.Call<ArrayList<SeriesCategory>> call, @NonNull final Throwable t) {
        api.seriesListener.onSeriesError("Series category downloads Failed");
    }

    @Override
    public void onResponse(@NonNull final retrofit2.Call<ArrayList<SeriesCategory>> call, @NonNull final retrofit2.Response<ArrayList<SeriesCategory>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                api.seriesListener.onSeriesCategoriesLoaded(response.body());
                return;
            }
        } else {if (response != null && (response.code() == 301 ||response.code() == 302)) {
                String path = response.raw().header("Location");
                if (path != null) {
                    String[] base_url_arr = path.split("/player_api.php");
                    String baseUrl = base_url_arr[0];
                    api.loadSeriesCategories(baseUrl);
                    return;
                }
                return;
            }
        }
        // Reached by a successful reply with a null body, or by any error status that is not a
        // redirect.
        api.seriesListener.onSeriesError("Movie downloads Failed");

    }
}
