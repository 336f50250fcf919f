/*
 * Delivers the movie category list to the client's categoryListener and, after that call returns,
 * stores "1" through SettingsPreferences.setMovieCatStatus. A 301 or 302 reply reloads through
 * loadVodCategories with the base URL taken from the Location header.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.support.annotation.NonNull;

import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoriesCallback implements Callback<ArrayList<VodCategory>> {

    final PlayerApiClient client;

    VodCategoriesCallback(PlayerApiClient playerApiClient) {
        client = playerApiClient;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Response<ArrayList<VodCategory>> response) {

        if (response.isSuccessful()) {
            // Unlike the series categories callback, a successful reply with a null body is
            // reported here directly instead of falling through to the redirect check.
            if (response.body() != null) {
                client.categoryListener.onVodCategoriesLoaded(response.body());

                // Stored only on this path and only after the listener has the data; every error
                // path leaves the saved status as it was.
                SettingsPreferences.setMovieCatStatus("1",client.context);
            } else {
                client.categoryListener.onStreamsError("Failed");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String location = response.raw().header("Location");

                if (location != null) {
                    String segment = "/player_api.php";

                    String[] urls = location.split(segment);

                    String u_url = urls[0];


                    client.loadVodCategories(u_url);
                }
            } else {
                client.categoryListener.onStreamsError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Throwable t) {
        client.categoryListener.onStreamsError("Failed");
    }
}
