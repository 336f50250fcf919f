/*
 * Delivers the movie stream list from the get_vod_streams request to the client's
 * categoryListener. When the server answers 301 or 302 with a Location header, it reloads through
 * loadVodStreams with the base URL before /player_api.php.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.support.annotation.NonNull;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamsCallback implements Callback<ArrayList<StreamItem>> {
    final PlayerApiClient client;

    VodStreamsCallback(PlayerApiClient playerApiClient) {
        client = playerApiClient;
    }

    public void onResponse(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Response<ArrayList<StreamItem>> response) {

        if (response.isSuccessful()) {
            // A success with a null body and a non-redirect error both report the same message;
            // only a transport failure in onFailure uses a different one.
            if (response.body() != null) {
                client.categoryListener.onStreamsLoaded(response.body());
            } else {
                client.categoryListener.onSeriesCategoriesError("Movie downloads Failed");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String location = response.raw().header("Location");

                // A redirect with no Location header ends here without any listener call.
                if (location != null) {
                    String segment = "/player_api.php";

                    String[] urls = location.split(segment);

                    String u_url = urls[0];


                    client.loadVodStreams(u_url);
                }
            } else {
                client.categoryListener.onSeriesCategoriesError("Movie downloads Failed");


            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Throwable t) {
        client.categoryListener.onSeriesCategoriesError("Failed");
    }
}
