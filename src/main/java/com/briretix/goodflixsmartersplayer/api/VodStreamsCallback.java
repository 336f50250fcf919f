/*
 * Receives the VOD stream list for ContentFetcher.loadVodStreams and hands it unchanged to the
 * owner's seriesCallback.showLiveStreams; every failure goes to showSeriesError.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.support.annotation.NonNull;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamsCallback implements Callback<ArrayList<LiveStream>> {
    final ContentFetcher owner;
   VodStreamsCallback(ContentFetcher contentFetcher){
        this.owner = contentFetcher;
    }
    @Override
    public void onFailure(@NonNull Call<ArrayList<LiveStream>> call, @NonNull Throwable t) {
        // Transport failures report "Failed", while null bodies and HTTP errors below report a
        // different message.
        owner.seriesCallback.showSeriesError("Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<LiveStream>> call, @NonNull Response<ArrayList<LiveStream>> response) {
        if (response.isSuccessful()){
            // A successful reply with a null body is reported, not retried; an empty array is
            // still delivered as an empty list.
            if (response.body() != null){
                owner.seriesCallback.showLiveStreams(response.body());
            } else {
                owner.seriesCallback.showSeriesError("Movie downloads Failed");
            }
        } else {
            // On a redirect, retry against the base URL of the new location.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String baseUrl = response.raw().header("Location");
                if (baseUrl != null) {
                    owner.loadVodStreams(baseUrl.split("/player_api.php")[0]);
                }
            } else {
                owner.seriesCallback.showSeriesError("Movie downloads Failed");
            }
        }
    }
}
