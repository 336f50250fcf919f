/*
 * Delivers the get_vod_streams list to contentListener.onStreamsLoaded. It reports onEmpty for
 * transport failures, null bodies and error statuses, and starts loadVodStreams again at the
 * redirected base after a 301 or 302.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.support.annotation.NonNull;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamsCallback implements Callback<ArrayList<StreamItem>> {

    final ContentApiClient client;

    VodStreamsCallback(final ContentApiClient client){
        this.client=client;
    }


    @Override
    public void onFailure(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Throwable t) {
        // Called by Retrofit when no usable response was obtained; no new request is started from
        // here.
        client.contentListener.onEmpty("Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Response<ArrayList<StreamItem>> response) {
        // A successful status with a null body is not 301 or 302, so it ends in onEmpty("Movie
        // downloads Failed").
        if (response.isSuccessful() && response.body() != null) {
            client.contentListener.onStreamsLoaded(response.body());

        } else {
            assert response != null;
            if (response.code() == 301 || response.code() == 302) {
                // Retry against the redirected base URL
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    // A Location of B/player_api.php?x=1 yields the base B; a missing header skips
                    // the retry and calls no listener method.
                    String[] urlComponents = newUrl.split("/player_api.php");
                    client.loadVodStreams(urlComponents[0]);
                }
            } else {
                client.contentListener.onEmpty("Movie downloads Failed");
            }
        }
    }
}
