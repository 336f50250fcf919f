/*
 * Handles the reply to loadVodCategories. On success, a non-null body goes to
 * contentListener.onLiveCategoriesLoaded, and the movie category status is then stored as "1"
 * through AppPreferences. A null body, a network failure or a non-redirect status reports
 * onLiveError, and a 301 or 302 retries loadVodCategories at the redirected base URL.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.support.annotation.NonNull;

import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoriesCallback implements Callback<ArrayList<LiveCategory>> {

    /**
     * The loader whose contentListener and context are used here, and whose loadVodCategories is
     * called again on a redirect.
     */
    final ContentLoader repository;

    VodCategoriesCallback(ContentLoader repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<LiveCategory>> call, @NonNull Throwable t) {
        repository.contentListener.onLiveError("Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<LiveCategory>> call, @NonNull Response<ArrayList<LiveCategory>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                ArrayList<LiveCategory> categories = response.body();
                repository.contentListener.onLiveCategoriesLoaded(categories);
                // Runs only after the listener has been handed the list, and relies on the
                // loader's context being non-null.
                AppPreferences.setMovieCatStatus("1", repository.context);

            } else {
                repository.contentListener.onLiveError("Failed");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Retry against the base URL the server redirected to
                String headerString = response.raw().header("Location");
                // With no Location header, no retry is made and no listener is called.
                if (headerString != null) {
                    // Example: "<base>/player_api.php?action=get_vod_categories" becomes "<base>".
                    String url = headerString.split("/player_api.php")[0];
                    repository.loadVodCategories(url);
                }
            } else {
                repository.contentListener.onLiveError("Movie downloads Failed");
            }
        }
    }
}
