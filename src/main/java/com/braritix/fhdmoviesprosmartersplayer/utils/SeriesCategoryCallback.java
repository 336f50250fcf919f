/*
 * Passes the series categories returned by Retrofit to the loader's vodListener, or reports
 * onSeriesCategoriesError on transport failure or a bad status. A 301 or 302 reply calls
 * loadSeriesCategories again, using the part of the Location header before "/player_api.php" as
 * the new base URL.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.support.annotation.NonNull;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoryCallback implements Callback<ArrayList<CategoryItem2>> {


    final ContentLoader handler;

    SeriesCategoryCallback(ContentLoader contentLoader) {
        this.handler = contentLoader;
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<CategoryItem2>> call, @NonNull Throwable t) {

        handler.vodListener.onSeriesCategoriesError("Series category downloads Failed");

    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<CategoryItem2>> call, @NonNull Response<ArrayList<CategoryItem2>> response) {


        if (response.isSuccessful() && response.body() != null) {

            // The body is passed as is, so an empty list counts as a success.
            handler.vodListener.onSeriesCategoriesLoaded(response.body());

        } else {

            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Server redirected: retry with the base URL from the Location header
                String movieUrl = response.raw().header("Location");
                if (movieUrl != null) {
                    String[] url = movieUrl.split("/player_api.php");
                    handler.loadSeriesCategories(url[0]);
                }

            } else {
                // Also reached for a successful status with an empty body.
                handler.vodListener.onSeriesCategoriesError("Movie downloads Failed");
            }


        }
    }
}
