/*
 * Receives the series category list from Retrofit and forwards it to the ContentApi's
 * contentListener as live categories, reporting failures through onLiveError.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.support.annotation.NonNull;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoryCallback implements Callback<ArrayList<LiveCategory>> {
  final ContentApi contentApi;

  SeriesCategoryCallback(ContentApi contentApi) {
    this.contentApi = contentApi;
  }

  @Override
  public void onFailure(@NonNull Call<ArrayList<LiveCategory>> call,
      @NonNull Throwable throwable) {
    this.contentApi.contentListener.onLiveError("Series category downloads Failed");
  }

  @Override
  public void onResponse(@NonNull Call<ArrayList<LiveCategory>> call,
      @NonNull Response<ArrayList<LiveCategory>> response) {
    // A 301 or 302 counts as a redirect; any other unsuccessful or empty response is reported as
    // an error.
    if (!response.isSuccessful() || response.body() == null) {
      if (response == null || !(response.code() == 301 || response.code() == 302)) {
        this.contentApi.contentListener.onLiveError("Movie downloads Failed");
        return;
      }
      // On a redirect, retry against the new base URL
      String location = response.raw().header("Location");
      if (location != null) {
        // The retry base is everything before "/player_api.php", so a Location of
        // B/player_api.php?x=1 retries with B; a redirect without a Location header returns
        // without notifying the listener.
        this.contentApi.loadSeriesCategories(location.split("/player_api.php")[0]);
        return;
      }
      return;
    }
    this.contentApi.contentListener.onLiveCategoriesLoaded(response.body());
  }
}
