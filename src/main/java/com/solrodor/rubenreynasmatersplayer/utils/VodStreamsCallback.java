/*
 * Handles the VOD stream reply, which is typed as a LiveStream list. A 2xx response with a body
 * goes to onLiveStreamsLoaded unparsed. A 301 or 302 reruns loadVodStreams on the base URL before
 * /player_api.php in the Location header. An empty body, other statuses and transport failures all
 * report onSeriesCategoriesError.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamsCallback implements Callback<ArrayList<LiveStream>> {
    final ContentService owner;

    VodStreamsCallback(ContentService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<LiveStream>> call, @NonNull Response<ArrayList<LiveStream>> response) {

        if (response.isSuccessful()) {
            // A successful status with no body counts as a failure, with the same message as an
            // error status.
            if (response.body() != null)
                owner.errorCallback.onLiveStreamsLoaded(response.body());
            else owner.errorCallback.onSeriesCategoriesError("Movie downloads Failed");
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String redirectedUrl = response.raw().header("Location");
                if (redirectedUrl != null) {
                    String[] splited = redirectedUrl.split("/player_api.php");
                    owner.loadVodStreams(splited[0]);
                }
            } else {
                owner.errorCallback.onSeriesCategoriesError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<LiveStream>> call, @NonNull Throwable t) {
        owner.errorCallback.onSeriesCategoriesError("Failed");
    }
}
