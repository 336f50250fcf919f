/*
 * Receives the get_series_categories reply from ContentRepository.loadSeriesCategories and passes
 * the category list to seriesListener.onSeriesLoaded. A redirect rebuilds the base URL from the
 * Location header and calls loadSeriesCategories again. A null body, any other error code or a
 * transport failure goes to onEpisodeError.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.support.annotation.NonNull;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<ArrayList<SeriesCategory>> {
    final ContentRepository repository;

    SeriesCategoriesCallback(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Response<ArrayList<SeriesCategory>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // A non-null but empty list is still delivered as a success.
                repository.seriesListener.onSeriesLoaded(response.body());
            } else {
                repository.seriesListener.onEpisodeError("Movie downloads Failed");
            }
        } else {
            if (response != null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // A Location of "A/player_api.php?B" retries against "A"; without the
                        // marker, the whole header is used.
                        String[] temp = location.split("/player_api.php");
                        String currentUrl = temp[0];
                        repository.loadSeriesCategories(currentUrl);
                    }
                    // Without a Location header the call ends with no listener callback.
                    return;
                }
            }
            repository.seriesListener.onEpisodeError("Movie downloads Failed");
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Throwable t) {
        repository.seriesListener.onEpisodeError("Series category downloads Failed");
    }

}
