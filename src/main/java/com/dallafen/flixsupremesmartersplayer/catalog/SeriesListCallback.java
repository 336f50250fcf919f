/*
 * Parses the get_series reply requested by loadSeries into a list of SeriesInfo and passes it to
 * contentListener.onSeriesLoaded. The JsonElement body is written back to text and read as an
 * org.json array, producing one SeriesInfo per element. Each known key is copied only when
 * present, and backdrop_path is flattened into a comma-separated string. Any exception during
 * parsing discards the whole list and reports onSeriesError; a 301 or 302 re-runs loadSeries at
 * the redirected base URL, and other failures also report onSeriesError.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.support.annotation.NonNull;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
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
     * The loader whose contentListener receives the list and whose loadSeries is called again on a
     * redirect.
     */
    final ContentLoader repository;

    SeriesListCallback(ContentLoader repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        repository.contentListener.onSeriesError("Network error occured! Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            // The Gson output is parsed again with org.json; if the body is a JSON object rather
            // than an array, the JSONArray constructor throws and the catch reports the error.
            String json = gson.toJson(response.body());
            JSONArray jsonArray;

            ArrayList<SeriesInfo> seriesList = new ArrayList<>();

            try {
                jsonArray = new JSONArray(json);
                // An empty array produces an empty list, which is still delivered through
                // onSeriesLoaded.
                for (int i = 0; i < jsonArray.length(); i++) {
                    SeriesInfo info = new SeriesInfo();
                    // getJSONObject throws when an element is not an object, and the catch then
                    // drops every series parsed so far.
                    JSONObject responseObj = jsonArray.getJSONObject(i);
                    if (responseObj.has("num")) {
                        // getInt throws for a value that cannot be read as a number, which fails
                        // the whole list in the same way.
                        info.setNum(responseObj.getInt("num"));
                    }
                    if (responseObj.has("name")) {
                        info.setName(responseObj.getString("name"));
                    }
                    if (responseObj.has("series_id")) {
                        info.setSeriesId(responseObj.getInt("series_id"));
                    }
                    if (responseObj.has("cover")) {
                        info.setCover(responseObj.getString("cover"));
                    }
                    if (responseObj.has("cover")) {
                        info.setCover(responseObj.getString("cover"));
                    }

                    if (responseObj.has("plot")) {
                        info.setPlot(responseObj.getString("plot"));
                    }
                    if (responseObj.has("cast")) {
                        info.setCast(responseObj.getString("cast"));
                    }
                    if (responseObj.has("director")) {
                        info.setDirector(responseObj.getString("director"));
                    }
                    if (responseObj.has("genre")) {
                        info.setGenre(responseObj.getString("genre"));
                    }
                    // The key is read as "releaseDate" here, whereas the info callbacks read
                    // "releasedate"; has() matches the exact case.
                    if (responseObj.has("releaseDate")) {
                        info.setReleaseDate(responseObj.getString("releaseDate"));
                    }
                    if (responseObj.has("last_modified")) {
                        info.setLastModified(responseObj.getString("last_modified"));
                    }
                    if (responseObj.has("rating")) {
                        info.setRating(responseObj.getString("rating"));
                    }
                    if (responseObj.has("youtube_trailer")) {
                        info.setYoutubeTrailer(responseObj.getString("youtube_trailer"));
                    }
                    if (responseObj.has("category_id")) {
                        // category_id is kept as a string, while num and series_id above are read
                        // as ints.
                        info.setCategoryId(responseObj.getString("category_id"));
                    }
                    if (responseObj.has("backdrop_path")) {
                        // backdrop_path may arrive as an object, an array or a plain string
                        JSONObject backdrop_path = responseObj.optJSONObject("backdrop_path");
                        if (backdrop_path != null) {
                            StringBuilder stringBuffer = new StringBuilder();
                            for (int x = 0; x < backdrop_path.length(); x++) {
                                // Joins the values of backdrop_path with commas.
                                if (x > 0) {
                                    stringBuffer.append(",");
                                }
                                // Example: {"a":"x.jpg","b":"y.jpg"} yields "x.jpg,y.jpg", with
                                // values taken in the order names() lists the keys.
                                stringBuffer.append(backdrop_path.get(backdrop_path.names().getString(x)));
                            }
                            info.setBackdropPath(stringBuffer.toString());

                        } else {
                            JSONArray jsonArray1 = responseObj.optJSONArray("backdrop_path");
                            if (jsonArray1 != null) {
                                StringBuilder stringBuffer = new StringBuilder();
                                // Example: ["p.jpg","q.jpg"] yields "p.jpg,q.jpg", with no
                                // trailing comma after the last element.
                                for (int x = 0; x < jsonArray1.length(); x++) {
                                    if (x == jsonArray1.length() - 1) {
                                        stringBuffer.append(jsonArray1.get(x));
                                    } else {
                                        stringBuffer.append(jsonArray1.get(x));
                                        stringBuffer.append(",");
                                    }
                                }
                                info.setBackdropPath(stringBuffer.toString());
                            } else {
                                if (responseObj.has("backdrop_path")) {
                                    // Reached only when backdrop_path is neither an object nor an
                                    // array, so the scalar is stored in its string form.
                                    String backdrop = responseObj.getString("backdrop_path");
                                    info.setBackdropPath(backdrop);
                                }
                            }
                        }
                    }
                    // Each array element adds exactly one entry, so the list keeps the server's
                    // order and length.
                    seriesList.add(info);
                }
                repository.contentListener.onSeriesLoaded(seriesList);
            } catch (Exception e) {
                repository.contentListener.onSeriesError("Series Data download Failed by exception");
            }

        } else {
            if (response != null && (response.code() == 301 || response.code() == 302 )) {
                // Retry against the base URL the server redirected to
                String headerString = response.raw().header("Location");
                // With no Location header, no retry is made and no listener is called.
                if (headerString != null) {
                    // Example: "<base>/player_api.php?action=get_series" becomes "<base>", which
                    // loadSeries then uses instead of the stored URL.
                    String baseUrl = headerString.split("/player_api.php")[0];
                    repository.loadSeries(baseUrl);
                }
            } else {
                repository.contentListener.onSeriesError("Network error occured! Please try again");
            }
        }
    }
}
