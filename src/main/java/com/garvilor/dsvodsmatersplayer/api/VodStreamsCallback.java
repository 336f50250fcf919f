/*
 * Passes the VOD stream list from loadVodStreams to onStreamsLoaded. Retrofit has already turned
 * the body into StreamItem objects, so no parsing happens here. A 301 or 302 repeats
 * loadVodStreams at the redirected base URL.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.support.annotation.NonNull;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;

class VodStreamsCallback implements retrofit2.Callback<ArrayList<StreamItem>> {
    final ContentApi api;
    VodStreamsCallback(ContentApi api) {
        this.api = api;
    }

    @Override
    public void onFailure(@NonNull final retrofit2.Call<ArrayList<StreamItem>> call, @NonNull final Throwable t) {
        api.seriesListener.onSeriesCategoriesError("Failed");
    }

    @Override
    public void onResponse(@NonNull final retrofit2.Call<ArrayList<StreamItem>> call, @NonNull final retrofit2.Response<ArrayList<StreamItem>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                api.seriesListener.onStreamsLoaded(response.body());
                return;
            }
        } else {
            // A redirect with no Location header returns without reporting to any listener.
            if (response != null && (response.code() == 301 ||response.code() == 302)) {
                String path = response.raw().header("Location");
                if (path != null) {
                    String[] base_url_arr = path.split("/player_api.php");
                    String baseUrl = base_url_arr[0];
                    api.loadVodStreams(baseUrl);
                }
                return;
            }
        }
        // Reached by a 2xx with a null body, or by any error status other than 301 and 302.
        api.seriesListener.onSeriesCategoriesError("Movie downloads Failed");
    }
}
