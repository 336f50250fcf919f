/*
 * Handles the get_vod_categories reply for CatalogApi. A non-null body goes to
 * listListener.onVodCategoriesLoaded and marks the movie category status in AppPrefs. A 301 or 302
 * re-runs loadVodCategories at the redirected base URL, and other outcomes reach onStreamsError.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.e.VodCategory;

class CategoriesCallback implements Callback<ArrayList<VodCategory>> {

    final CatalogApi api;

    CategoriesCallback(CatalogApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Response<ArrayList<VodCategory>> response) {

        if (response.isSuccessful()) {
            if (response.body() != null) {
                api.listListener.onVodCategoriesLoaded(response.body());
                // Stored only after the listener has received the list, so the status stays unset
                // if the listener throws.
                AppPrefs.setMovieCatStatus("1", api.context);
            }else {
                api.listListener.onStreamsError("Failed");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {


                String location = response.raw().header("Location");
                if (location != null) {
                    // Everything before "/player_api.php" becomes the base URL, and a Location
                    // without that path is used whole. A redirect with no Location header calls no
                    // listener.
                    String[] words = location.split("/player_api.php");
                    String url = words[0];

                    api.loadVodCategories(url);

                }
            } else {
                api.listListener.onStreamsError("Movie downloads Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Throwable t) {

        api.listListener.onStreamsError("Failed");

    }
}
