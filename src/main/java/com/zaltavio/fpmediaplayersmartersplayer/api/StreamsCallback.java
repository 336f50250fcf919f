/*
 * Delivers the StreamItem list from ContentApi.loadVodStreams to
 * contentListener.onLiveStreamsLoaded. A 301 or 302 is followed by calling loadVodStreams again
 * with the redirect base, and every other outcome is reported through onCategoriesError.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.support.annotation.NonNull;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StreamsCallback implements Callback<ArrayList<StreamItem>> {
    final ContentApi api;
    StreamsCallback(ContentApi api) {
        this.api=api;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Response<ArrayList<StreamItem>> response) {
        // A 2xx with no body and any non-redirect error both send "Movie downloads Failed"; only
        // onFailure sends "Failed".
        if (response.isSuccessful()) {
            if (response.body() != null) {
                api.contentListener.onLiveStreamsLoaded(response.body());
            } else {
                api.contentListener.onCategoriesError("Movie downloads Failed");
            }
        } else if (response != null && (response.code() == 301||response.code() == 302)) {
            // retry against the host the server redirected to
            String redirUrl = response.raw().header("Location");
            if (redirUrl != null) {
                // The text before "/player_api.php" in the Location header becomes the base URL.
                // With no Location header, the listener is never called.
                String donainName[] = redirUrl.split("/player_api.php");
                api.loadVodStreams(donainName[0]);
            }
        }
        else {
            api.contentListener.onCategoriesError("Movie downloads Failed");
        }
        }

    @Override
    public void onFailure(@NonNull Call<ArrayList<StreamItem>> call, @NonNull Throwable t) {
        api.contentListener.onCategoriesError("Failed");
    }
}
