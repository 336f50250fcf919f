/*
 * Handles the asynchronous reply to the VOD category request that ContentApi.loadVodCategories
 * enqueues. A non-null category list goes to the owner's categoryListener, and other failures go
 * to its onLiveError. On a 301 or 302 it takes the base address from the Location header and calls
 * loadVodCategories again with it, so the redirected reply comes back through a new instance of
 * this callback.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.support.annotation.NonNull;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryCallback implements Callback<ArrayList<Category>> {

    /**
     * Used for the owner's package-private categoryListener and context; of ContentApi's
     * constructors, only the ContentCallback one sets that listener.
     */
    final ContentApi owner;

    CategoryCallback(ContentApi parentClass) {
        this.owner = parentClass;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<Category>> call, @NonNull Response<ArrayList<Category>> response) {

        if(response.isSuccessful()){

            if (response.body() != null) {

                // The body is passed as a raw List, so the listener receives the Category objects
                // Retrofit produced without any copy or check here.
                owner.categoryListener.onCategories((List) response.body());
                // The value "1" is written to UserPreferences only after a non-null list has been
                // delivered, never on an empty body, error or redirect.
                UserPreferences.setMovieCatStatus("1", owner.context);
            } else {
                owner.categoryListener.onLiveError("Failed");
            }

        }else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String url = response.raw().header("Location");
                if (url != null) {
                    // Everything before "/player_api.php" becomes the new base URL, so a Location
                    // of B + "/player_api.php" + Q yields B; when the marker is absent, split
                    // returns the whole header as parts[0].
                    String[] parts = url.split("/player_api.php");
                    String part1 = parts[0];

                    owner.loadVodCategories(part1);
                }
            } else {
                owner.categoryListener.onLiveError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<Category>> call, @NonNull Throwable t) {
        owner.categoryListener.onLiveError("Failed");
    }
}
