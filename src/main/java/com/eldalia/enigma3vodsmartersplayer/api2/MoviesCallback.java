/*
 * Handles the Retrofit reply for the VOD stream list that VodApi.loadVodStreams requests, passing
 * the ChannelItem list or an error message to the owning VodApi's seriesListener. On an HTTP 301
 * or 302 it cuts the base address out of the Location header and asks the same VodApi to repeat
 * the request there, so a redirect loops back through a fresh MoviesCallback.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.support.annotation.NonNull;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoviesCallback implements Callback<ArrayList<ChannelItem>> {
    /**
     * The owning VodApi must have been built with the ContentCallback constructor, because every
     * outcome except a redirect dereferences api.seriesListener.
     */
    final VodApi api;

    MoviesCallback(final VodApi api) {
        this.api = api;

    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<ChannelItem>> call, @NonNull Response<ArrayList<ChannelItem>> response) {
        if (response.isSuccessful()) {

            // A 2xx reply with no body is still treated as a failed download.
            if (response.body() == null) {
                api.seriesListener.onSeriesCategoriesError("Movie downloads Failed");
            } else {
                api.seriesListener.onChannelsLoaded(response.body());
            }

        } else {

            if (response != null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // Example: a header of the form "<base>/player_api.php?..." splits into
                        // "<base>" and the rest, and url[0] becomes the new base. If the marker is
                        // absent, url[0] is the whole header value. If the header is missing,
                        // handling ends without notifying the listener.
                        String[] url = location.split("/player_api.php");
                        api.loadVodStreams(url[0]);
                    }
                } else {
                    api.seriesListener.onSeriesCategoriesError("Movie downloads Failed");
                }
            } else {
                api.seriesListener.onSeriesCategoriesError("Movie downloads Failed");
            }

        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<ChannelItem>> call, @NonNull Throwable throwable) {
        // Retrofit calls this when no HTTP reply arrives or the body can't be converted, so the
        // error is reported here instead of in onResponse.
        api.seriesListener.onSeriesCategoriesError("Failed");
    }
}
