/*
 * Retrofit callback for the movie category request started by ContentLoader.loadVodCategories; it
 * reports through the owner's vodListener.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.support.annotation.NonNull;

import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodCategoriesCallback implements Callback<ArrayList<Category>> {
    final ContentLoader owner;

    VodCategoriesCallback(ContentLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<Category>> call, @NonNull Response<ArrayList<Category>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                owner.vodListener.onLiveCategoriesLoaded(response.body());
                // The category status flag is stored as "1" only after a non-null body was
                // delivered.
                AppPreferences.setMovieCatStatus("1", owner.context);
            } else {
                owner.vodListener.onLiveStreamsError("Failed");
            }
        } else {
            // On 301 or 302 the request is repeated against everything in Location before
            // "/player_api.php". Without a Location header no listener call is made.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    String[] urlParts = newUrl.split("/player_api.php");
                    owner.loadVodCategories(urlParts[0]);
                }

            } else {
                owner.vodListener.onLiveStreamsError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<Category>> call, @NonNull Throwable t) {
        // Transport failures, such as no connection or a body that cannot be converted, report the
        // same generic message as an empty body.
        owner.vodListener.onLiveStreamsError("Failed");
    }
}
