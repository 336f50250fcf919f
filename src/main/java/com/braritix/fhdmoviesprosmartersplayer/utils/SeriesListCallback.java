/*
 * Builds a list of SeriesItem from a Retrofit JSON array of series and passes it to the loader's
 * vodListener through onSeriesLoaded. The body is turned back into text with Gson, parsed as an
 * org.json array, and each element's known keys are copied into a fresh SeriesItem. backdrop_path
 * is flattened to a comma-joined string whether it arrives as an object, an array or a single
 * value. Parse exceptions, transport failures and bad statuses are reported with
 * onSeriesCategoriesError, and a 301 or 302 reply reruns loadSeries against the redirect's base
 * URL.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.support.annotation.NonNull;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {

    /**
     * Loader providing vodListener for results and loadSeries for redirects.
     */
    final ContentLoader handler;


    SeriesListCallback(ContentLoader contentLoader) {
        this.handler = contentLoader;


    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

        // Retrofit calls this when no HTTP response was obtained.
        handler.vodListener.onSeriesCategoriesError("Network error occured! Please try again");

    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {


        if (response.isSuccessful() && response.body() != null) {

            String jsonStr = new com.google.gson.Gson().toJson(response.body());

            // Built fresh for each response, so a delivery holds only this reply's series.
            ArrayList<SeriesItem> seriesItems = new ArrayList<>();

            try {
                // Throws if the body is an object rather than an array; the catch below reports
                // it.
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    SeriesItem seriesItem = new SeriesItem();
                    JSONObject json = jsonArray.getJSONObject(i);
                    if (json.has("num")) {
                        // A present num or series_id that getInt cannot read as an integer throws
                        // and discards the whole list.
                        seriesItem.setNum(json.getInt("num"));
                    }
                    if (json.has("name")) {
                        seriesItem.setName(json.getString("name"));
                    }
                    if (json.has("series_id")) {
                        seriesItem.setSeriesId(json.getInt("series_id"));
                    }
                    if (json.has("cover")) {
                        seriesItem.setCover(json.getString("cover"));
                    }
                    if (json.has("cover")) {
                        seriesItem.setCover(json.getString("cover"));
                    }
                    if (json.has("plot")) {
                        seriesItem.setPlot(json.getString("plot"));
                    }
                    if (json.has("cast")) {
                        seriesItem.setCast(json.getString("cast"));
                    }
                    if (json.has("director")) {
                        seriesItem.setDirector(json.getString("director"));
                    }
                    if (json.has("genre")) {
                        seriesItem.setGenre(json.getString("genre"));
                    }
                    if (json.has("releaseDate")) {
                        seriesItem.setReleaseDate(json.getString("releaseDate"));
                    }
                    if (json.has("last_modified")) {
                        seriesItem.setLastModified(json.getString("last_modified"));
                    }
                    if (json.has("rating")) {
                        seriesItem.setRating(json.getString("rating"));
                    }
                    if (json.has("youtube_trailer")) {
                        seriesItem.setYoutubeTrailer(json.getString("youtube_trailer"));
                    }
                    if (json.has("category_id")) {
                        seriesItem.setCategoryId(json.getString("category_id"));
                    }
                    if (json.has("backdrop_path")) {

                        // Both lookups are made because backdrop_path may be an object, an array
                        // or a single value; at most one is non-null.
                        JSONObject jsonArray1 = json.optJSONObject("backdrop_path");
                        JSONArray jArray = json.optJSONArray("backdrop_path");

                        if (jsonArray1 != null) {

                            StringBuilder s = new StringBuilder();
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                // Joins the values of backdrop_path with commas.
                                if (j > 0) {
                                    s.append(",");
                                }
                                // Values are joined in the order names() returns the keys, with a
                                // comma between them.
                                s.append(jsonArray1.get(jsonArray1.names().getString(j)));
                            }
                            String scan = s.toString();
                            seriesItem.setBackdropPath(scan);
                        } else if (jArray != null) {

                            StringBuilder s = new StringBuilder();
                            for (int j = 0; j < jArray.length(); j++) {
                                // A comma follows every element except the last, so ["a","b"]
                                // becomes "a,b".
                                if (j == jArray.length() - 1) {
                                    s.append(jArray.get(j));
                                } else {
                                    s.append(jArray.get(j)).append(",");
                                }
                            }
                            String scan = s.toString();
                            seriesItem.setBackdropPath(scan);

                        } else if (json.has("backdrop_path")) {

                            // Any value that is neither object nor array is stored as getString
                            // returns it.
                            String bath = json.getString("backdrop_path");

                            seriesItem.setBackdropPath(bath);

                        }


                    }

                    // An element with no recognized keys is still added, with default fields.
                    seriesItems.add(seriesItem);

                }

                // Delivered only after every element parsed; one bad element means no list is
                // delivered.
                handler.vodListener.onSeriesLoaded(seriesItems);

            } catch (Exception e) {
                // Catches every exception and discards the items built so far.
                handler.vodListener.onSeriesCategoriesError("Series Data download Failed by exception");
            }


        } else {

            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Server redirected: retry with the base URL from the Location header
                String movieUrl = response.raw().header("Location");
                if (movieUrl != null) {
                    // Element 0 is the text before the first "/player_api.php", or the whole
                    // Location value if that path is absent.
                    String[] url = movieUrl.split("/player_api.php");
                    handler.loadSeries(url[0]);
                }

            } else {
                // Also reached for a successful status with an empty body.
                handler.vodListener.onSeriesCategoriesError("Network error occured! Please try again");
            }


        }
    }
}
