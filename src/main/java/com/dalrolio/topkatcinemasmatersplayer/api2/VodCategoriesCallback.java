/*
 * Handles the get_vod_categories reply. The category list goes to contentListener and the movie
 * category status is marked in AppSettings. Failures go to onError, and a 301 or 302 repeats
 * loadVodCategories at the redirected base.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.support.annotation.NonNull;

import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoriesCallback implements Callback<ArrayList<CategoryData>> {

    final ContentApiClient client;

    VodCategoriesCallback(final ContentApiClient client){
        this.client=client;
    }


    @Override
    public void onFailure(@NonNull Call<ArrayList<CategoryData>> call, @NonNull Throwable t) {
        client.contentListener.onError("Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<CategoryData>> call, @NonNull Response<ArrayList<CategoryData>> response) {
        // A successful status with a null body reports onError directly here, rather than reaching
        // the redirect check.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                client.contentListener.onCategoriesLoaded(response.body());
                // Saved only after the listener has been handed a non-null list, so a failed or
                // empty reply never sets it.
                AppSettings.setMovieCatStatus("1", client.context);
            } else {
                client.contentListener.onError("Failed");
            }
        } else {
            assert response != null;
            if (response.code() == 301 || response.code() == 302) {
                // Retry against the redirected base URL
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    // A Location of B/player_api.php?x=1 yields the base B; a missing header skips
                    // the retry and calls no listener method.
                    String[] urlComponents = newUrl.split("/player_api.php");
                    client.loadVodCategories(urlComponents[0]);
                }
            } else {
                client.contentListener.onError("Movie downloads Failed");
            }
        }
    }
}
