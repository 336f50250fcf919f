/*
 * Delivers the movie category list from loadVodCategories to onCategoriesLoaded, then stores "1"
 * through AppPreferences.setMovieCatStatus. The flag is written only after the listener has
 * received the data. A null body or an error status reports onStreamsError, and a 301 or 302
 * retries at the redirected base URL.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.support.annotation.NonNull;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;

import java.util.ArrayList;

class VodCategoriesCallback implements retrofit2.Callback<ArrayList<CategoryInfo>> {
    final ContentApi api;
    VodCategoriesCallback(ContentApi api) {
        this.api = api;
    }

    @Override
    public void onFailure(@NonNull final retrofit2.Call<ArrayList<CategoryInfo>> call, @NonNull final Throwable t) {
        api.seriesListener.onStreamsError("Failed");
    }

    @Override
    public void onResponse(@NonNull final retrofit2.Call<ArrayList<CategoryInfo>> call, @NonNull final retrofit2.Response<ArrayList<CategoryInfo>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                api.seriesListener.onCategoriesLoaded(response.body());
                AppPreferences.setMovieCatStatus("1",api.context);
                return;
            }
            api.seriesListener.onStreamsError("Failed");
        } else {
            // A redirect without a Location header returns and reports nothing. Otherwise the text
            // before the first "/player_api.php" becomes the new base URL passed to
            // loadVodCategories.
            if (response != null && (response.code() == 301||response.code() == 302)) {
                String path = response.raw().header("Location");
                if (path != null) {
                    String[] base_url_arr = path.split("/player_api.php");
                    String baseUrl = base_url_arr[0];
                    api.loadVodCategories(baseUrl);
                }
                return;
            }
            api.seriesListener.onStreamsError("Movie downloads Failed");
        }
    }
}
