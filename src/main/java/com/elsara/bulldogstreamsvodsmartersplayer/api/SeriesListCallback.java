/*
 * Turns the response to a series-list request into SeriesInfo objects for the repository's
 * seriesListener. The body is re-serialized with Gson and read with org.json as a top-level array,
 * and each object's known keys are copied into a SeriesInfo. backdrop_path is flattened to one
 * comma-separated string whatever its JSON shape. The full list is delivered through
 * onEpisodesLoaded and every failure goes to onEpisodeError. A 301/302 response makes the
 * repository re-issue loadSeries against the base URL taken from the Location header.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.support.annotation.NonNull;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.google.gson.JsonElement;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {
    /**
     * Supplies seriesListener for results and errors, and loadSeries for redirect retries.
     */
    final ContentRepository view;

    SeriesListCallback(ContentRepository view) {
        this.view = view;
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable error) {
        // Transport failures, which have no HTTP response, report the same message as a
        // non-success status.
        view.seriesListener.onEpisodeError("Network error occured! Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        ArrayList<SeriesInfo> series;
        // A 2xx status with an empty body falls through to the status checks below and ends in the
        // generic network error.
        if (response.isSuccessful() && response.body() != null) {
            String result = new Gson().toJson(response.body());
            // A fresh list is created for each response, so each delivery holds only this
            // response's series.
            series = new ArrayList();

            try {
                String backDrop;
                JSONObject jsonObject1;
                StringBuilder sb;
                int j;
                // The body must be a JSON array; an object or any parse error lands in the catch,
                // so a partial list is never delivered.
                JSONArray jsonArray = new JSONArray(result);

                for(int i = 0; i < jsonArray.length(); ++i) {
                    SeriesInfo seriesInfo1 = new SeriesInfo();
                    JSONObject jsonObject;
                    jsonObject = jsonArray.getJSONObject(i);
                    // Keys are copied only when present, so missing ones leave those SeriesInfo
                    // fields unset; getInt and getString throw on values they cannot convert,
                    // which fails the whole list.
                    if (jsonObject.has("num")) {
                        seriesInfo1.setNum(jsonObject.getInt("num"));
                    }

                    if (jsonObject.has("name")) {
                        seriesInfo1.setName(jsonObject.getString("name"));
                    }

                    if (jsonObject.has("series_id")) {
                        seriesInfo1.setSeriesId(jsonObject.getInt("series_id"));
                    }

                    if (jsonObject.has("cover")) {
                        seriesInfo1.setCover(jsonObject.getString("cover"));
                    }

                    if (jsonObject.has("cover")) {
                        seriesInfo1.setCover(jsonObject.getString("cover"));
                    }

                    if (jsonObject.has("plot")) {
                        seriesInfo1.setPlot(jsonObject.getString("plot"));
                    }

                    if (jsonObject.has("cast")) {
                        seriesInfo1.setCast(jsonObject.getString("cast"));
                    }

                    if (jsonObject.has("director")) {
                        seriesInfo1.setDirector(jsonObject.getString("director"));
                    }

                    if (jsonObject.has("genre")) {
                        seriesInfo1.setGenre(jsonObject.getString("genre"));
                    }

                    if (jsonObject.has("releaseDate")) {
                        seriesInfo1.setReleaseDate(jsonObject.getString("releaseDate"));
                    }

                    if (jsonObject.has("last_modified")) {
                        seriesInfo1.setLastModified(jsonObject.getString("last_modified"));
                    }

                    if (jsonObject.has("rating")) {
                        seriesInfo1.setRating(jsonObject.getString("rating"));
                    }

                    if (jsonObject.has("youtube_trailer")) {
                        seriesInfo1.setYoutubeTrailer(jsonObject.getString("youtube_trailer"));
                    }

                    if (jsonObject.has("category_id")) {
                        seriesInfo1.setCategoryId(jsonObject.getString("category_id"));
                    }

                    // backdrop_path may come as an object, an array or a plain string
                    if (jsonObject.has("backdrop_path")) {
                        jsonObject1 = jsonObject.optJSONObject("backdrop_path");
                        if (jsonObject1 != null) {
                            sb = new StringBuilder();

                            // Joins the object's values with commas.
                            for(j = 0; j < jsonObject1.length(); ++j) {
                                if (j > 0) {
                                    sb.append(",");
                                }
                                sb.append(jsonObject1.get(jsonObject1.names().getString(j)));
                            }

                            backDrop = sb.toString();
                            seriesInfo1.setBackdropPath(backDrop);
                        } else {
                            // Reached when backdrop_path is not an object; an array such as
                            // ["x","y"] is joined to "x,y" with no trailing comma, and an empty
                            // array gives an empty string.
                            JSONArray jsonArray1 = jsonObject.optJSONArray("backdrop_path");
                            if (jsonArray1 != null) {
                                sb = new StringBuilder();

                                for(j = 0; j < jsonArray1.length(); ++j) {
                                    if (j == jsonArray1.length() - 1) {
                                        sb.append(jsonArray1.get(j));
                                    } else {
                                        sb.append(jsonArray1.get(j));
                                        sb.append(",");
                                    }
                                }

                                backDrop = sb.toString();
                                seriesInfo1.setBackdropPath(backDrop);
                            } else if (jsonObject.has("backdrop_path")) {
                                // The value is neither an object nor an array, so it is read as a
                                // string.
                                backDrop = jsonObject.getString("backdrop_path");
                                seriesInfo1.setBackdropPath(backDrop);
                            }
                        }
                    }

                    series.add(seriesInfo1);
                }

                // Delivered once, and only after every element has been parsed.
                view.seriesListener.onEpisodesLoaded(series);
            } catch (Exception e) {
                view.seriesListener.onEpisodeError("Series Data download Failed by exception");
            }
        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Server moved: retry against the redirected base URL
            String location = response.raw().header("Location");
            if (location != null) {
                // For example, a Location of "<base>/player_api.php?params" splits so that
                // parts[0] is "<base>", the new base URL handed to loadSeries; without the header
                // nothing is retried.
                String[] parts = location.split("/player_api.php");
                view.loadSeries(parts[0]);
            }
        } else {
            view.seriesListener.onEpisodeError("Network error occured! Please try again");
        }

    }
}
