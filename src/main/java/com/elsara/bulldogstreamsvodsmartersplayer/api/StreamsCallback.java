/*
 * Delivers the get_vod_streams list requested by ContentRepository.loadVodStreams to
 * seriesListener.onVodLoaded. On a 301 or 302 it cuts the Location header at "/player_api.php" and
 * calls loadVodStreams with the prefix. A null body or another error code reports "Movie downloads
 * Failed" and a transport failure reports "Failed", both through onSeriesError.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.support.annotation.NonNull;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StreamsCallback implements Callback<ArrayList<StreamItem>> {
    final ContentRepository repository;

    StreamsCallback(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Response<ArrayList<StreamItem>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // An empty but non-null list still counts as loaded.
                repository.seriesListener.onVodLoaded(response.body());
            } else {
                repository.seriesListener.onSeriesError("Movie downloads Failed");
            }
        } else {
            if (response != null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // "A/player_api.php?B" yields "A"; a Location without that marker is used
                        // whole.
                        String[] temp = location.split("/player_api.php");
                        String currentUrl = temp[0];
                        repository.loadVodStreams(currentUrl);
                    }
                    // A redirect that lacks Location stops here with no callback.
                    return;
                }
            }
            repository.seriesListener.onSeriesError("Movie downloads Failed");
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Throwable t) {
        repository.seriesListener.onSeriesError("Failed");
    }
}
