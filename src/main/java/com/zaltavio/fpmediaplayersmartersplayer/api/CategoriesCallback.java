/*
 * Receives the reply to the VOD category request made by ContentApi.loadVodCategories and reports
 * it to that ContentApi's contentListener. A 2xx reply with a body delivers the list, a 301 or 302
 * reissues the request against the redirect target, and anything else, including a transport
 * failure, becomes a category error.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.support.annotation.NonNull;

import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoriesCallback implements Callback<ArrayList<VodCategory>> {
    final ContentApi api;
    CategoriesCallback(ContentApi api) {
        this.api=api;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Response<ArrayList<VodCategory>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                api.contentListener.onVodCategoriesLoaded(response.body());
                // Runs only after the listener has been given the list, so status "1" is stored
                // only for a delivered reply.
                SettingsPrefs.setMovieCatStatus("1",api.context);
            } else {
                api.contentListener.onCategoriesError("Failed");
            }
        } else if (response != null && (response.code() == 301||response.code() == 302)) {
            // retry against the host the server redirected to
            String redirUrl = response.raw().header("Location");
            if (redirUrl != null) {
                // The text before "/player_api.php" becomes the new base URL; if that segment is
                // absent, split returns the whole header, which is then used unchanged. A missing
                // Location header reports nothing to the listener.
                String donainName[] = redirUrl.split("/player_api.php");
                api.loadVodCategories(donainName[0]);
            }
        }else {
            api.contentListener.onCategoriesError("Movie downloads Failed");
        }
    }
    @Override
    public void onFailure(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Throwable t) {
        api.contentListener.onCategoriesError("Failed");
    }
}
