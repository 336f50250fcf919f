/*
 * Parses the series list response into SeriesItem2 objects and passes them to the ContentApi's
 * contentListener through onVodInfoLoaded. The Gson body is written back to text and read as an
 * org.json array, and each field is copied only when its key is present. Redirects rerun
 * loadSeries against the new base, while any other failure, or any exception during parsing, is
 * reported through onLiveError.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.support.annotation.NonNull;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {
  final ContentApi contentApi;

  SeriesListCallback(ContentApi contentApi) {
    this.contentApi = contentApi;
  }

  @Override
  public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable throwable) {
    this.contentApi.contentListener.onLiveError("Network error occured! Please try again");
  }

  @Override
  public void onResponse(@NonNull Call<JsonElement> call,
      @NonNull Response<JsonElement> response) {
    // Unsuccessful and empty responses share this branch; only a 301 or 302 with a Location header
    // retries, and a redirect without one returns silently.
    if (!response.isSuccessful() || response.body() == null) {
      if (response == null || !(response.code() == 301 || response.code() == 302)) {
        this.contentApi.contentListener.onLiveError("Network error occured! Please try again");
        return;
      }
      // On a redirect, retry against the new base URL
      String location = response.raw().header("Location");
      if (location != null) {
        // Cutting at "/player_api.php" keeps the base, so Location B/player_api.php?a=b retries
        // with B.
        this.contentApi.loadSeries(location.split("/player_api.php")[0]);
        return;
      }
      return;
    }
    String json = new Gson().toJson(response.body());
    try {
      // Throws if the body is not an array, for example an error object, which reports
      // onLiveError.
      JSONArray seriesArray = new JSONArray(json);
      ArrayList<SeriesItem2> seriesList = new ArrayList<>();
      for (int i = 0; i < seriesArray.length(); i++) {
        SeriesItem2 series = new SeriesItem2();
        JSONObject seriesJson = seriesArray.getJSONObject(i);
        if (seriesJson.has("num")) {
          // getInt throws on a non-numeric value, which aborts the whole list, not just this item.
          series.setNumber(seriesJson.getInt("num"));
        }
        if (seriesJson.has("name")) {
          series.setName(seriesJson.getString("name"));
        }
        if (seriesJson.has("series_id")) {
          series.setSeriesId(seriesJson.getInt("series_id"));
        }
        if (seriesJson.has("cover")) {
          series.setCover(seriesJson.getString("cover"));
        }
        if (seriesJson.has("cover")) {
          series.setCover(seriesJson.getString("cover"));
        }
        if (seriesJson.has("plot")) {
          series.setPlot(seriesJson.getString("plot"));
        }
        if (seriesJson.has("cast")) {
          series.setCast(seriesJson.getString("cast"));
        }
        if (seriesJson.has("director")) {
          series.setDirector(seriesJson.getString("director"));
        }
        if (seriesJson.has("genre")) {
          series.setGenre(seriesJson.getString("genre"));
        }
        if (seriesJson.has("releaseDate")) {
          series.setReleaseDate(seriesJson.getString("releaseDate"));
        }
        if (seriesJson.has("last_modified")) {
          series.setLastModified(seriesJson.getString("last_modified"));
        }
        if (seriesJson.has("rating")) {
          series.setRating(seriesJson.getString("rating"));
        }
        if (seriesJson.has("youtube_trailer")) {
          series.setYoutubeTrailer(seriesJson.getString("youtube_trailer"));
        }
        if (seriesJson.has("category_id")) {
          series.setCategoryId(seriesJson.getString("category_id"));
        }
        if (seriesJson.has("backdrop_path")) {
          // backdrop_path may be an object, an array or a plain string
          JSONObject backdropObject = seriesJson.optJSONObject("backdrop_path");
          if (backdropObject != null) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < backdropObject.length(); index++) {
              if (index > 0) {
                sb.append(",");
              }
              sb.append(backdropObject.get(backdropObject.names().getString(index)));
            }
            series.setBackdropPath(sb.toString());
          } else if (seriesJson.optJSONArray("backdrop_path") == null) {
            if (seriesJson.has("backdrop_path")) {
              series.setBackdropPath(seriesJson.getString("backdrop_path"));
            }
          } else {
            // Array items are joined with commas between them and none trailing, so ["x","y"]
            // gives x,y.
            JSONArray backdropArray = seriesJson.optJSONArray("backdrop_path");
            StringBuilder sb2 = new StringBuilder();
            for (int index = 0; index < backdropArray.length(); index++) {
              if (index == backdropArray.length() - 1) {
                sb2.append(backdropArray.get(index));
              } else {
                sb2.append(backdropArray.get(index));
                sb2.append(",");
              }
            }
            series.setBackdropPath(sb2.toString());
          }
        }
        // Items with no recognised keys are still added, with default fields.
        seriesList.add(series);
      }
      // The list is delivered only after every element has parsed; one bad element sends the error
      // instead, and no partial list is delivered.
      this.contentApi.contentListener.onVodInfoLoaded(seriesList);
    } catch (Exception e) {
      this.contentApi.contentListener.onLiveError("Series Data download Failed by exception");
    }
  }
}
