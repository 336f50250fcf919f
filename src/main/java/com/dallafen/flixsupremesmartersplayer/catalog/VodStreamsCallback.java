/*
 * Handles the get_vod_streams reply from loadVodStreams. On success, a non-null body goes to
 * contentListener.onLiveStreamsLoaded. A null body, a network failure or a non-redirect status
 * reports onVodError, and a 301 or 302 repeats loadVodStreams at the redirected base URL.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.support.annotation.NonNull;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamsCallback implements Callback<ArrayList<StreamItem>> {

    /**
     * The loader whose contentListener receives the streams and whose loadVodStreams is called
     * again on a redirect.
     */
    final ContentLoader repository;

    VodStreamsCallback(ContentLoader repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Throwable t) {
        repository.contentListener.onVodError("Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Response<ArrayList<StreamItem>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                ArrayList<StreamItem> streams = response.body();
                repository.contentListener.onLiveStreamsLoaded(streams);
            } else {
                repository.contentListener.onVodError("Movie downloads Failed");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Retry against the base URL the server redirected to
                String headerString = response.raw().header("Location");
                // With no Location header, no retry is made and no listener is called.
                if (headerString != null) {
                    // Example: "<base>/player_api.php?action=get_vod_streams" becomes "<base>"; a
                    // Location without "/player_api.php" is used whole.
                    String url = headerString.split("/player_api.php")[0];
                    repository.loadVodStreams(url);
                }
            } else {
                repository.contentListener.onVodError("Movie downloads Failed");
            }
        }
    }
}
