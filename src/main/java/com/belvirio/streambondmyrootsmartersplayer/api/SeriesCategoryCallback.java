/*
 * Handles the series category request. A successful, non-null list goes to the category listener.
 * A 301 or 302 redirect repeats the request against the base URL taken from the Location header.
 * Any other outcome reports an error.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoryCallback implements Callback<ArrayList<VodCategory>> {
    final ContentApi presenter;

    SeriesCategoryCallback(ContentApi contentApi) {
        this.presenter = contentApi;
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<VodCategory>> call, @NonNull Throwable t) {
        // Called when no HTTP response arrived, for example on a connection failure.
        presenter.categoryListener.onSeriesError("Series category downloads Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<VodCategory>> call,
                           @NonNull Response<ArrayList<VodCategory>> response) {
        if (response.isSuccessful() && response.body() != null) {
            presenter.categoryListener.onVodCategories(response.body());
        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Server moved: retry against the redirected base URL
            String newUrl = response.raw().header("Location");
            if (newUrl != null) {
                String parsedUrl[] = newUrl.split("/player_api.php");
                presenter.loadSeriesCategories(parsedUrl[0]);
            }
        } else {
            presenter.categoryListener.onSeriesError("Movie downloads Failed");
        }
    }
}
