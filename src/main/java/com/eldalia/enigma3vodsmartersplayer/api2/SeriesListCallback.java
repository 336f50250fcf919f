/*
 * Converts a get_series reply into SeriesItem objects and passes the whole list to
 * seriesListener.onSeriesLoaded. The body is received as a generic Gson JsonElement, turned back
 * into text and parsed as an org.json array. Each element's known keys are copied, and
 * backdrop_path is flattened to a comma-separated string. Any exception during the loop discards
 * everything and reports onSeriesError. A 301 or 302 makes VodApi.loadSeries retry against the
 * base address taken from the Location header.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.support.annotation.NonNull;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {
    final VodApi api;

    SeriesListCallback(final VodApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(@NonNull  Call<JsonElement> call, @NonNull  Response<JsonElement> response) {

        // Because the body type is JsonElement, Retrofit accepts any JSON shape. The array check
        // happens only when the JSONArray constructor below parses the text, and it throws for an
        // object or a scalar.
        if (response.isSuccessful() && response.body()!=null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String streamJson = gson.toJson(response.body());
            ArrayList<SeriesItem> seriesArrList;
            // Filled in full before the listener sees it, so a failure part-way through never
            // delivers a partial list.
            seriesArrList = new ArrayList<>();
            try {
                JSONArray jsonArrayObject = new JSONArray(streamJson);
                for (int jArr1 = 0; jArr1 < jsonArrayObject.length(); jArr1++) {

                    SeriesItem seriesData = new SeriesItem();
                    // getJSONObject throws when an element is not an object; the catch then
                    // abandons the whole list.
                    JSONObject jsonObj = jsonArrayObject.getJSONObject(jArr1);

                    if (jsonObj.has("num")) {
                        // num and series_id are read with getInt, so a value that cannot be read
                        // as an int throws and fails the whole reply.
                        int num = jsonObj.getInt("num");
                        seriesData.setNum(num);
                    }
                    if (jsonObj.has("name")) {
                        String name = jsonObj.getString("name");
                        seriesData.setName(name);
                    }
                    if (jsonObj.has("series_id")) {
                        int seriesId = jsonObj.getInt("series_id");
                        seriesData.setSeriesId(seriesId);

                    }
                    if (jsonObj.has("cover")) {
                        String cover = jsonObj.getString("cover");
                        seriesData.setCover(cover);
                    }

                    if (jsonObj.has("cover")) {
                        String coverImage = jsonObj.getString("cover");
                        seriesData.setCover(coverImage);

                    }
                    if (jsonObj.has("plot")) {
                        String plot = jsonObj.getString("plot");
                        seriesData.setPlot(plot);
                    }
                    if (jsonObj.has("cast")) {
                        String cast = jsonObj.getString("cast");
                        seriesData.setCast(cast);

                    }
                    if (jsonObj.has("director")) {
                        String director = jsonObj.getString("director");
                        seriesData.setDirector(director);

                    }
                    if (jsonObj.has("genre")) {
                        String genre = jsonObj.getString("genre");
                        seriesData.setGenre(genre);

                    }
                    // The key here is "releaseDate" in camel case, not the lower-case
                    // "releasedate" that the info parsers read.
                    if (jsonObj.has("releaseDate")) {
                        String releaseDate = jsonObj.getString("releaseDate");
                        seriesData.setReleaseDate(releaseDate);

                    }

                    if (jsonObj.has("last_modified")) {
                        String lastModified = jsonObj.getString("last_modified");
                        seriesData.setLastModified(lastModified);

                    }
                    if (jsonObj.has("rating")) {
                        String rating = jsonObj.getString("rating");
                        seriesData.setRating(rating);

                    }
                    if (jsonObj.has("youtube_trailer")) {
                        String YouTubeUrl = jsonObj.getString("youtube_trailer");
                        seriesData.setYoutubeTrailer(YouTubeUrl);
                    }
                    if (jsonObj.has("category_id")) {
                        // category_id is stored as a string even when the server sends a number.
                        String categoryId = jsonObj.getString("category_id");
                        seriesData.setCategoryId(categoryId);
                    }
                    /*checking backdrop_path */

                    if (jsonObj.has("backdrop_path")) {
                        // A null result means backdrop_path is not an object; the array test and
                        // then the raw-value fallback follow.
                        JSONObject jsonObject = jsonObj.optJSONObject("backdrop_path");
                        if (jsonObject != null) {
                            StringBuilder strBackdrop = new StringBuilder();
                            // Values are joined in names() order with a comma before each value
                            // except the first.
                            for (int i = 0; i < jsonObject.length(); i++) {
                                if (i > 0) {
                                    strBackdrop.append(",");
                                }
                                strBackdrop.append(jsonObject.get(jsonObject.names().getString(i)));
                            }
                            String backdrop = strBackdrop.toString();
                            seriesData.setBackdropPath(backdrop);
                        } else {
                            JSONArray backdrop = jsonObj.optJSONArray("backdrop_path");
                            if (backdrop != null) {
                                StringBuilder strBackdrop = new StringBuilder();
                                for (int i = 0; i < backdrop.length(); i++) {
                                    // The last array element gets no trailing comma, e.g.
                                    // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and an empty array
                                    // becomes "".
                                    if (i == backdrop.length() - 1) {
                                        strBackdrop.append(backdrop.get(i));
                                    } else {
                                        strBackdrop.append(backdrop.get(i));
                                        strBackdrop.append(",");
                                    }
                                }
                                String backdropConverted = strBackdrop.toString();
                                seriesData.setBackdropPath(backdropConverted);
                            } else {
                                if (jsonObj.has("backdrop_path")) {
                                    // Any non-object, non-array value, such as a plain string, is
                                    // stored as getString returns it.
                                    String backdropUrl = jsonObj.getString("backdrop_path");
                                    seriesData.setBackdropPath(backdropUrl);
                                }
                            }
                        }
                    }
                    // An element with none of the known keys is still added, as a SeriesItem with
                    // default values.
                    seriesArrList.add(seriesData);
                }
                // Called once, after the loop. An empty JSON array delivers an empty list rather
                // than an error.
                api.seriesListener.onSeriesLoaded(seriesArrList);

            } catch (Exception e) {
                api.seriesListener.onSeriesError("Series Data download Failed by exception");
            }

        } else {
            if(response!=null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        String[] url = location.split("/player_api.php");
                        // The retry goes through loadSeries, which has no try/catch of its own.
                        api.loadSeries(url[0]);

                    }
                } else {
                    api.seriesListener.onSeriesError("Network error occured! Please try again");
                }
            }
            else
            {
                api.seriesListener.onSeriesError("Network error occured! Please try again");
            }

        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable throwable) {
        // Covers transport errors and conversion failures; the message matches the non-redirect
        // HTTP error path above.
        api.seriesListener.onSeriesError("Network error occured! Please try again");
    }
}
