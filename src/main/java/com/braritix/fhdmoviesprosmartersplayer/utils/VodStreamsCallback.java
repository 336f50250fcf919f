/*
 * Retrofit callback for ContentLoader.loadVodStreams. A non-null body goes to the owner's
 * vodListener.onLiveStreamsLoaded, while an empty body, an HTTP error or a transport failure all
 * report onLiveCategoriesError.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.support.annotation.NonNull;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamsCallback implements Callback<ArrayList<MovieItem>> {
    final ContentLoader owner;

    VodStreamsCallback(ContentLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<MovieItem>> call, @NonNull Response<ArrayList<MovieItem>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                owner.vodListener.onLiveStreamsLoaded(response.body());
            } else {
                owner.vodListener.onLiveCategoriesError("Movie downloads Failed");
            }
        } else {
            // A 301 or 302 reruns loadVodStreams with the Location header cut at
            // "/player_api.php"; with no Location header no listener is called.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    String[] urlParts = newUrl.split("/player_api.php");
                    owner.loadVodStreams(urlParts[0]);
                }

            } else {
                owner.vodListener.onLiveCategoriesError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<MovieItem>> call, @NonNull Throwable t) {
        owner.vodListener.onLiveCategoriesError("Failed");
    }
}
