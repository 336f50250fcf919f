/*
 * Passes the get_vod_streams list to listListener.onStreamsLoaded. A 301 or 302 re-runs
 * loadVodStreams at the base URL from the Location header, and every other outcome is reported
 * through onCategoriesError.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

class VodStreamsCallback implements Callback<ArrayList<StreamItem>> {

    final CatalogApi api;

    VodStreamsCallback(CatalogApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Response<ArrayList<StreamItem>> response) {
        if (response.isSuccessful()) {
            // A successful reply without a body is handled the same way as an HTTP error.
            if (response.body() != null) {
                api.listListener.onStreamsLoaded(response.body());
            } else {
                api.listListener.onCategoriesError("Movie downloads Failed");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String location = response.raw().header("Location");
                if (location != null) {
                    // The base URL is the part before "/player_api.php"; if the header is absent,
                    // no listener is called.
                    String[] words = location.split("/player_api.php");
                    String url = words[0];

                    api.loadVodStreams(url);

                }
            } else {
                api.listListener.onCategoriesError("Movie downloads Failed");
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Throwable t) {

        // Transport failures use the shorter "Failed" message.
        api.listListener.onCategoriesError("Failed");
    }
}
