/*
 * Handles the reply to the VOD-category request that ContentRepository.loadVodCategories enqueues,
 * and passes the list to the repository's seriesListener. A 301 or 302 reply is not followed here.
 * Instead, the base URL is rebuilt from the Location header and loadVodCategories is called again,
 * so each redirect re-enters the repository.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.support.annotation.NonNull;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoriesCallback implements Callback<ArrayList<LiveCategory>> {
    /**
     * Shared repository; its context and seriesListener are read only when Retrofit delivers the
     * reply.
     */
    final ContentRepository repository;

    CategoriesCallback(ContentRepository repository) {
        this.repository = repository;
    }


    @Override
    public void onResponse(@NonNull Call<ArrayList<LiveCategory>> call, @NonNull Response<ArrayList<LiveCategory>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // The status flag is stored only after the listener has the list; a non-null empty
                // list still counts as loaded.
                repository.seriesListener.onLiveLoaded(response.body());
                AppPrefs.setMovieCatStatus("1",  repository.context);
            } else {
                repository.seriesListener.onError("Failed");
            }
        } else {
            if (response != null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // Keeps the text before the first "/player_api.php", so a Location of
                        // "A/player_api.php?B" becomes "A"; if the marker is absent, the whole
                        // Location value is used.
                        String[] temp = location.split("/player_api.php");
                        String currentUrl = temp[0];
                        repository.loadVodCategories(currentUrl);
                    }
                    // A redirect without a Location header ends here and the listener is never
                    // notified.
                    return;
                }
            }
            repository.seriesListener.onError("Movie downloads Failed");
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<LiveCategory>> call, @NonNull Throwable t) {
        repository.seriesListener.onError("Failed");
    }
}
