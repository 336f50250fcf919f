/*
 * Handles the get_vod_categories reply: it passes the VodCategory list to the owning VodApi's
 * seriesListener and then records a movie-category status of "1" in PlayerSettings. A 301 or 302
 * is followed by calling loadVodCategories with the base part of the Location header, and other
 * failures become onChannelsError.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.support.annotation.NonNull;

import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoriesCallback implements Callback<ArrayList<VodCategory>> {
    final VodApi api;

    VodCategoriesCallback(final VodApi api) {
        this.api = api;

    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Response<ArrayList<VodCategory>> response) {
        if (response.isSuccessful()) {
            // A successful status with no body is reported as onChannelsError, and the status flag
            // is left untouched.
            if (response.body() == null) {
                api.seriesListener.onChannelsError("Failed");
            } else {
                api.seriesListener.onVodCategoriesLoaded(response.body());
                // Written only after the listener has received a non-null list, so an error or
                // redirect never sets it.
                PlayerSettings.setMovieCatStatus("1", api.context);

            }
        } else {

            if (response != null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // Keeps only the text before "/player_api.php". If that marker is absent,
                        // the whole header is used as the base.
                        String[] url = location.split("/player_api.php");
                        api.loadVodCategories(url[0]);

                    }
                } else {
                    api.seriesListener.onChannelsError("Movie downloads Failed");
                }
            } else {
                api.seriesListener.onChannelsError("Movie downloads Failed");
            }

        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Throwable throwable) {
        // Connection and conversion failures report "Failed", while HTTP error codes report "Movie
        // downloads Failed".
        api.seriesListener.onChannelsError("Failed");

    }
}
