/*
 * Takes the series category list reply and reports through the client's contentListener. A body
 * goes to onSeriesCategoriesLoaded, and a transport failure or non-redirect error goes to onRetry.
 * A 301 or 302 starts loadSeriesCategories again at the redirected base.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.support.annotation.NonNull;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<ArrayList<CategoryBase>> {

    final ContentApiClient client;

    SeriesCategoriesCallback(final ContentApiClient client){
        this.client=client;
    }


    @Override
    public void onFailure(@NonNull Call<ArrayList<CategoryBase>> call, @NonNull Throwable t) {
        // Called by Retrofit when no usable response was obtained; no new request is started from
        // here.
        client.contentListener.onRetry("Series category downloads Failed");
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<CategoryBase>> call, @NonNull Response<ArrayList<CategoryBase>> response) {
        // A successful status with a null body also drops to the else branch; it is not 301 or
        // 302, so it ends in onRetry.
        if (response.isSuccessful() && response.body() != null) {

            client.contentListener.onSeriesCategoriesLoaded(response.body());

        } else {
            assert response != null;
            if (response.code() == 301 || response.code() == 302) {
                // Retry against the redirected base URL
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    // A Location of B/player_api.php?x=1 splits into B and ?x=1, and B becomes the
                    // new base. If the text does not occur, element 0 is the whole Location.
                    String[] urlComponents = newUrl.split("/player_api.php");
                    // A missing Location header skips this block, so no listener method is called
                    // for that reply.
                    client.loadSeriesCategories(urlComponents[0]);
                }
            } else {
                client.contentListener.onRetry("Movie downloads Failed");
            }
        }
    }
}
