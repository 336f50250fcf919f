/*
 * Parses a get_series reply into SeriesItem objects and hands the whole list to the client's
 * categoryListener. The Gson element is reserialized and read as an org.json array, and each
 * element is then mapped field by field. Any exception while parsing discards the list and reports
 * onSeriesError. A 301 or 302 reply reloads through loadSeries with the redirected base URL.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

class SeriesListCallback implements Callback<JsonElement> {
    final PlayerApiClient client;

    SeriesListCallback(PlayerApiClient playerApiClient) {
        client = playerApiClient;
    }
    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            String jsonInString = gson.toJson(response.body());
            JSONArray jsonArray = null;
            ArrayList<SeriesItem> seriesItems = new ArrayList<>();

            try {
                // If the top-level value is not an array, this constructor throws, and the catch
                // turns that into onSeriesError.
                jsonArray = new JSONArray(jsonInString);
                // An empty array still succeeds and delivers an empty list.
                for (int n = 0; n < jsonArray.length(); n++) {
                    SeriesItem seriesItem = new SeriesItem();
                    // A non-object element throws here, so one bad element fails the entire list
                    // rather than only that item.
                    JSONObject object = jsonArray.getJSONObject(n);
                    if (object.has("num")) {
                        // getInt accepts numbers and numeric strings; any other value throws and
                        // aborts the whole load.
                        seriesItem.setNum(object.getInt("num"));
                    }
                    if (object.has("name")) {
                        seriesItem.setName(object.getString("name"));
                    }

                    if (object.has("series_id")) {
                        seriesItem.setSeriesId(object.getInt("series_id"));
                    }
                    if (object.has("cover")) {
                        seriesItem.setCover(object.getString("cover"));
                    }
                    if (object.has("cover")) {
                        seriesItem.setCover(object.getString("cover"));
                    }
                    if (object.has("plot")) {
                        seriesItem.setPlot(object.getString("plot"));
                    }
                    if (object.has("cast")) {
                        seriesItem.setCast(object.getString("cast"));
                    }
                    if (object.has("director")) {
                        seriesItem.setDirector(object.getString("director"));
                    }
                    if (object.has("genre")) {
                        seriesItem.setGenre(object.getString("genre"));
                    }
                    if (object.has("releaseDate")) {
                        seriesItem.setReleaseDate(object.getString("releaseDate"));
                    }
                    if (object.has("last_modified")) {
                        seriesItem.setLastModified(object.getString("last_modified"));
                    }
                    if (object.has("rating")) {
                        seriesItem.setRating(object.getString("rating"));
                    }
                    if (object.has("youtube_trailer")) {
                        seriesItem.setYoutubeTrailer(object.getString("youtube_trailer"));
                    }

                    if (object.has("category_id")) {
                        seriesItem.setCategoryId(object.getString("category_id"));
                    }
                    // Flattens backdrop_path into one comma-separated string: object values in
                    // names() order, array elements joined, or a plain value copied as is.
                    if (object.has("backdrop_path")) {
                        JSONObject ObjectBackDropPaths = object.optJSONObject("backdrop_path");
                        if (ObjectBackDropPaths != null) {
                            StringBuilder sb= new StringBuilder();
                            for (int u = 0; u < ObjectBackDropPaths.length(); u++) {
                                if (u > 0) {
                                    sb.append(",");
                                }
                                sb.append(ObjectBackDropPaths.get(ObjectBackDropPaths.names().getString(u)));
                            }
                            seriesItem.setBackdropPath(sb.toString());
                        } else {
                            JSONArray backdrop_paths = object.optJSONArray("backdrop_path");
                            if (backdrop_paths != null) {
                                StringBuilder sb = new StringBuilder();
                                // A comma follows each element except the last, so ["p","q"]
                                // becomes p,q.
                                for (int u = 0; u < backdrop_paths.length(); u++) {
                                    if (u == backdrop_paths.length() - 1) {
                                        sb.append(backdrop_paths.get(u));
                                    } else {
                                        sb.append(backdrop_paths.get(u));
                                        sb.append(",");
                                    }
                                }
                                seriesItem.setBackdropPath(sb.toString());
                            } else {
                                if (object.has("backdrop_path")) {
                                    seriesItem.setBackdropPath(object.getString("backdrop_path"));
                                }
                            }
                        }
                    }
                    // Each element is added whether or not any of the keys were present, so an
                    // empty object yields a SeriesItem on which no setter was called.
                    seriesItems.add(seriesItem);
                }

                // Reached only after every element has parsed, so the listener gets either the
                // full list or an error, never part of the list.
                client.categoryListener.onSeriesLoaded(seriesItems);

            } catch (Exception e) {
                client.categoryListener.onSeriesError("Series Data download Failed by exception");
            }
        }
        else {
            // The base before /player_api.php in Location is passed to loadSeries; a redirect with
            // no Location header ends with no listener call.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String location = response.raw().header("Location");

                if (location != null) {
                    String segment = "/player_api.php";

                    String[] urls = location.split(segment);

                    String u_url = urls[0];


                    client.loadSeries(u_url);
                }
            } else {
                client.categoryListener.onSeriesError("Network error occured! Please try again");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        client.categoryListener.onSeriesError("Network error occured! Please try again");
    }
}
