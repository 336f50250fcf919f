/*
 * Parses the series list reply into SeriesStream models and hands the full list to the owner's
 * onSeriesLoaded. The Gson body is turned back into text and parsed as an org.json array, and each
 * element is mapped key by key. The result is all or nothing: any exception while parsing an
 * element drops the whole list and reports onSeriesError. A 301 or 302 restarts loadSeries on the
 * redirected base URL. Other statuses and transport failures share one network-error message.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<com.google.gson.JsonElement> {
    final ContentService owner;

    SeriesListCallback(ContentService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<com.google.gson.JsonElement> call, @NonNull Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful() && response.body() != null) {
            String jsonStr = new com.google.gson.Gson().toJson(response.body());
            ArrayList<SeriesStream> seriesListModels = new ArrayList<>();
            try {
                // The body must be a JSON array; if it is an object or anything else, this throws
                // and the catch below reports the failure.
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    SeriesStream seriesStream = new SeriesStream();
                    // Every element must be a JSON object, or getJSONObject throws and the whole
                    // list is lost.
                    JSONObject seriesJson = jsonArray.getJSONObject(i);
                    if (seriesJson.has("num")) {
                        // num and series_id are read as ints, so a value that cannot be converted
                        // throws and ends the parse.
                        seriesStream.setNum(seriesJson.getInt("num"));
                    }
                    if (seriesJson.has("name")) {
                        seriesStream.setName(seriesJson.getString("name"));
                    }
                    if (seriesJson.has("series_id")) {
                        seriesStream.setSeriesId(seriesJson.getInt("series_id"));
                    }
                    if (seriesJson.has("cover")) {
                        seriesStream.setCover(seriesJson.getString("cover"));
                    }
                    if (seriesJson.has("cover")) {
                        seriesStream.setCover(seriesJson.getString("cover"));
                    }
                    if (seriesJson.has("plot")) {
                        seriesStream.setPlot(seriesJson.getString("plot"));
                    }
                    if (seriesJson.has("cast")) {
                        seriesStream.setCast(seriesJson.getString("cast"));
                    }
                    if (seriesJson.has("director")) {
                        seriesStream.setDirector(seriesJson.getString("director"));
                    }
                    if (seriesJson.has("genre")) {
                        seriesStream.setGenre(seriesJson.getString("genre"));
                    }
                    // This key is read in camel case as releaseDate, while the info callbacks read
                    // releasedate.
                    if (seriesJson.has("releaseDate")) {
                        seriesStream.setReleaseDate(seriesJson.getString("releaseDate"));
                    }
                    if (seriesJson.has("last_modified")) {
                        seriesStream.setLastModified(seriesJson.getString("last_modified"));
                    }
                    if (seriesJson.has("rating")) {
                        seriesStream.setRating(seriesJson.getString("rating"));
                    }
                    if (seriesJson.has("youtube_trailer")) {
                        seriesStream.setYoutubeTrailer(seriesJson.getString("youtube_trailer"));
                    }
                    // category_id is kept as a string here.
                    if (seriesJson.has("category_id")) {
                        seriesStream.setCategoryId(seriesJson.getString("category_id"));
                    }
                    if (seriesJson.has("backdrop_path")) {
                        // An object value is joined by its values in names() order, an array by
                        // its elements, and any other value is read as a string; for example, [a,
                        // b] gives a,b.
                        JSONObject jsonObject = seriesJson.optJSONObject("backdrop_path");
                        if (jsonObject != null) {
                            StringBuilder backdropPath = new StringBuilder();
                            for (int j = 0; j < jsonObject.length(); j++) {
                                if (j > 0) {
                                    backdropPath.append(",");
                                }
                                backdropPath.append(jsonObject.get(jsonObject.names().getString(j)));
                            }
                            seriesStream.setBackdropPath(backdropPath.toString());
                        } else {
                            JSONArray jsonArray2 = seriesJson.optJSONArray("backdrop_path");
                            if (jsonArray2 != null) {
                                StringBuilder backdropPath = new StringBuilder();
                                for (int j = 0; j < jsonArray2.length(); j++) {
                                    if (j == (jsonArray2.length() - 1)) {
                                        backdropPath.append(jsonArray2.get(j));
                                    } else {
                                        backdropPath.append(jsonArray2.get(j)).append(",");
                                    }
                                }
                                seriesStream.setBackdropPath(backdropPath.toString());
                            } else {
                                if (seriesJson.has("backdrop_path")) {
                                    String backdropPath = seriesJson.getString("backdrop_path");
                                    seriesStream.setBackdropPath(backdropPath);
                                }
                            }
                        }
                    }
                    // An element is added even when none of the keys are present, so the list
                    // length always equals the array length.
                    seriesListModels.add(seriesStream);
                }
                // Runs only after every element has parsed, so the listener never sees a partial
                // list.
                owner.errorCallback.onSeriesLoaded(seriesListModels);
            } catch (Exception e) {
                owner.errorCallback.onSeriesError("Series Data download Failed by exception");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String redirectedUrl = response.raw().header("Location");
                if (redirectedUrl != null) {
                    String[] splited = redirectedUrl.split("/player_api.php");
                    // Reloads the whole list against the base URL before /player_api.php in the
                    // Location header.
                    owner.loadSeries(splited[0]);
                }
            } else {
                // A non-redirect error status and a transport failure report the same message, so
                // the listener cannot tell them apart.
                owner.errorCallback.onSeriesError("Network error occured! Please try again");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<com.google.gson.JsonElement> call, @NonNull Throwable t) {
        owner.errorCallback.onSeriesError("Network error occured! Please try again");
    }
}
