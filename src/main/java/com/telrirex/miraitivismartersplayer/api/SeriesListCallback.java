/*
 * Turns the get_series reply into SeriesItem objects and passes the full list to
 * listListener.onSeriesListLoaded. The raw JsonElement is re-serialized and parsed with org.json
 * as an array, each element must be an object, and each known key is copied only when present. Any
 * exception while parsing drops the whole list and reports onSeriesError. A 301 or 302 re-runs
 * loadSeries at the redirected base URL.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

class SeriesListCallback implements Callback<JsonElement> {

    final CatalogApi api;

    SeriesListCallback(CatalogApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {

        // A body that is not a JSON array makes the JSONArray constructor throw, which ends in the
        // catch below rather than in an empty list.
        if (response.isSuccessful() && response.body() != null) {
            String jsonToProcess = new Gson().toJson(response.body());
            final ArrayList<SeriesItem> series = new ArrayList<>();
            JSONArray rawArray = null;

            try {
                // An empty array is valid and yields an empty list for the listener.
                rawArray = new JSONArray(jsonToProcess);

                for (int i = 0; i < rawArray.length(); i++) {
                    SeriesItem singleSeries = new SeriesItem();
                    // getJSONObject throws on an element that is not an object, which aborts every
                    // item, not just this one.
                    JSONObject item = rawArray.getJSONObject(i);

                    if (item.has("num")) {
                        // getInt reads numbers and numeric strings; any other value throws and
                        // abandons the list.
                        singleSeries.setNum(item.getInt("num"));
                    }

                    if (item.has("name")) {
                        singleSeries.setName(item.getString("name"));
                    }

                    if (item.has("series_id")) {
                        singleSeries.setSeriesId(item.getInt("series_id"));
                    }

                    if (item.has("cover")) {
                        singleSeries.setCover(item.getString("cover"));
                    }

                    if (item.has("cover")) {
                        singleSeries.setCover(item.getString("cover"));
                    }

                    if (item.has("plot")) {
                        singleSeries.setPlot(item.getString("plot"));
                    }

                    if (item.has("cast")) {
                        singleSeries.setCast(item.getString("cast"));
                    }

                    if (item.has("director")) {
                        singleSeries.setDirector(item.getString("director"));
                    }

                    if (item.has("genre")) {
                        singleSeries.setGenre(item.getString("genre"));
                    }

                    if (item.has("releaseDate")) {
                        singleSeries.setReleaseDate(item.getString("releaseDate"));
                    }

                    if (item.has("last_modified")) {
                        singleSeries.setLastModified(item.getString("last_modified"));
                    }
                    if (item.has("rating")) {
                        singleSeries.setRating(item.getString("rating"));
                    }

                    if (item.has("youtube_trailer")) {
                        singleSeries.setYoutubeTrailer(item.getString("youtube_trailer"));
                    }

                    // category_id is kept as a string, while series_id and num are read as ints.
                    if (item.has("category_id")) {
                        singleSeries.setCategoryId(item.getString("category_id"));
                    }

                    // Uses the same three-shape handling as the info callbacks: object values or
                    // array elements are joined with commas, and anything else is taken as a plain
                    // string, so a two-element array becomes "first,second".
                    if (item.has("backdrop_path")) {

                        JSONObject backdropPathObject = item.optJSONObject("backdrop_path");

                        if (backdropPathObject != null) {
                            String string1 = "";
                            StringBuilder sb = new StringBuilder();
                            for (int j = 0; j < backdropPathObject.length(); j++) {
                                // Joins the values of backdrop_path with commas.
                                if (j > 0) {
                                    sb.append(",");
                                }
                                // names() is non-null here because the loop only runs for a
                                // non-empty object.
                                sb.append(backdropPathObject.get(backdropPathObject.names().getString(j)));
                            }
                            string1 = sb.toString();
                            singleSeries.setBackdropPath(string1);

                        } else {
                            JSONArray backdropPathArray = item.optJSONArray("backdrop_path");
                            if (backdropPathArray != null) {
                                String string1 = "";
                                StringBuilder sb = new StringBuilder();

                                for (int j = 0; j < backdropPathArray.length(); j++) {
                                    // A comma goes after every element but the last, so a single
                                    // element stays as it is.
                                    if (j == backdropPathArray.length() - 1) {
                                        sb.append(backdropPathArray.get(j));
                                    } else {
                                        sb.append(backdropPathArray.get(j));
                                        sb.append(",");
                                    }
                                }
                                string1 = sb.toString();
                                singleSeries.setBackdropPath(string1);
                            } else {
                                if (item.has("backdrop_path")) {
                                    // Covers values that are neither an object nor an array, such
                                    // as a single path string.
                                    String string1 = item.getString("backdrop_path");
                                    singleSeries.setBackdropPath(string1);
                                }
                            }
                        }
                    }
                    // Added even when it has no recognised keys, so the list keeps one entry per
                    // array element.
                    series.add(singleSeries);
                }

                // Called once, after the whole array is parsed.
                api.listListener.onSeriesListLoaded(series);

            } catch (Exception ex) {
                // Catches any Exception, so a failure in a setter or in onSeriesListLoaded itself
                // also ends here.
                api.listListener.onSeriesError("Series Data download Failed by exception");
            }


        } else {
            // Only a 301 or 302 with a Location header is retried; without the header no listener
            // is told.
            if (response != null && (response.code() == 301 || response.code() == 302)) {


                String location = response.raw().header("Location");
                if (location != null) {
                    // Keeps the text before "/player_api.php" as the base URL passed back to
                    // loadSeries.
                    String [] words = location.split("/player_api.php");
                    String url = words[0];

                    api.loadSeries(url);

                }

            } else {
                api.listListener.onSeriesError("Network error occured! Please try again");
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        // Transport-level failures share the message used for non-redirect HTTP errors.
        api.listListener.onSeriesError("Network error occured! Please try again");

    }
}
