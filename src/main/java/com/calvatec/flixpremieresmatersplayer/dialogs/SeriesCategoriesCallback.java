/*
 * Receives the series category list and passes it to the client's categoryListener; on a 301 or
 * 302 it reloads through loadSeriesCategories with the base URL taken from the Location header.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.support.annotation.NonNull;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<ArrayList<SeriesCategory>> {

    final PlayerApiClient client;

    SeriesCategoriesCallback(PlayerApiClient playerApiClient) {
        client = playerApiClient;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Response<ArrayList<SeriesCategory>> response) {

        // A successful reply with a null body falls into the else branch; its code is not 301 or
        // 302, so it ends in onSeriesError.
        if (response.isSuccessful() && response.body() != null) {

            client.categoryListener.onSeriesCategoriesLoaded(response.body());

        } else {

             if (response != null && (response.code() == 301 || response.code() == 302)) {
                String location = response.raw().header("Location");

                if (location != null) {
                    String segment = "/player_api.php";

                    // Keeps everything before the first /player_api.php as the new base: a
                    // Location of <base>/player_api.php?q splits into <base> and ?q. Without that
                    // segment the whole header is used, and a null header ends the call with no
                    // listener event.
                    String[] urls = location.split(segment);

                    String u_url = urls[0];


                    client.loadSeriesCategories(u_url);
                }
            } else {
                 client.categoryListener.onSeriesError("Movie downloads Failed");
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<SeriesCategory>> call, @NonNull Throwable t) {
          client.categoryListener.onSeriesError("Series category downloads Failed");

    }
}
