/*
 * Handles the reply to loadSeriesCategories. On success, a non-null body goes to
 * contentListener.onVodCategoriesLoaded. A 301 or 302 repeats the request against the redirect's
 * base URL, and network failures or other status codes report onSeriesError.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.support.annotation.NonNull;

import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<ArrayList<VodCategory>> {

    /**
     * The loader whose contentListener receives results and whose loadSeriesCategories is called
     * again on a redirect.
     */
    final ContentLoader repository;

    SeriesCategoriesCallback(ContentLoader repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Throwable t) {
        repository.contentListener.onSeriesError("Series category downloads Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Response<ArrayList<VodCategory>> response) {
        if (response.isSuccessful() && response.body() != null) {
            ArrayList<VodCategory> vodCategories = response.body();
            repository.contentListener.onVodCategoriesLoaded(vodCategories);

        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Retry against the base URL the server redirected to
                String headerString = response.raw().header("Location");
                // With no Location header, no retry is made and no listener is called.
                if (headerString != null) {
                    // Keeps everything before the first "/player_api.php", so
                    // "<base>/player_api.php?username=..." becomes "<base>"; a Location without
                    // that substring is used whole.
                    String baseUrl = headerString.split("/player_api.php")[0];
                    repository.loadSeriesCategories(baseUrl);
                }
            } else {
                repository.contentListener.onSeriesError("Movie downloads Failed");
            }
        }
    }
}
