/*
 * Parses the series-list response into SeriesDetail objects and passes the whole list to the
 * category listener. The Gson body is written back to text and read with org.json as an array of
 * objects, and each known key that is present is copied. backdrop_path becomes one comma-separated
 * string whether it arrives as an object, an array or a plain value. Any parse error drops the
 * partial list and reports one error. A 301 or 302 redirect repeats the request through loadSeries
 * with the base URL taken from the Location header.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {
    final ContentApi presenter;

    SeriesListCallback(ContentApi contentApi) {
        this.presenter = contentApi;
    }


    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        presenter.categoryListener.onSeriesError("Network error occured! Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Converts the body to text so that org.json can read it; a body that is not a JSON
            // array makes the JSONArray constructor throw.
            String res = new com.google.gson.Gson().toJson(response.body());
            ArrayList<SeriesDetail> seriesDetails = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(res);
                // Every element must be an object, because one bad element sends control to the
                // catch and drops the whole list.
                for (int j = 0; j < array.length(); j++) {
                    SeriesDetail seriesDetail = new SeriesDetail();
                    JSONObject stream = array.getJSONObject(j);
                    // Absent keys keep the SeriesDetail defaults; getInt accepts numeric text such
                    // as "12" but throws on non-numeric text.
                    if (stream.has("num"))
                        seriesDetail.setNum(stream.getInt("num"));
                    if (stream.has("name"))
                        seriesDetail.setName(stream.getString("name"));
                    if (stream.has("series_id"))
                        seriesDetail.setSeriesId(stream.getInt("series_id"));
                    if (stream.has("cover"))
                        seriesDetail.setCover(stream.getString("cover"));
                    if (stream.has("cover"))
                        seriesDetail.setCover(stream.getString("cover"));
                    if (stream.has("plot"))
                        seriesDetail.setPlot(stream.getString("plot"));
                    if (stream.has("cast"))
                        seriesDetail.setCast(stream.getString("cast"));
                    if (stream.has("director"))
                        seriesDetail.setDirector(stream.getString("director"));
                    if (stream.has("genre"))
                        seriesDetail.setGenre(stream.getString("genre"));
                    if (stream.has("releaseDate"))
                        seriesDetail.setReleaseDate(stream.getString("releaseDate"));
                    if (stream.has("last_modified"))
                        seriesDetail.setLastModified(stream.getString("last_modified"));
                    if (stream.has("rating"))
                        seriesDetail.setRating(stream.getString("rating"));
                    if (stream.has("youtube_trailer"))
                        seriesDetail.setYoutubeTrailer(stream.getString("youtube_trailer"));
                    if (stream.has("category_id"))
                        seriesDetail.setCategoryId(stream.getString("category_id"));
                    // backdrop_path is accepted in three shapes: an object, an array, or a single
                    // value.
                    if (stream.has("backdrop_path")) {
                        StringBuilder path = null;
                        // optJSONObject gives null for arrays and plain values, so this branch
                        // handles only the object form.
                        JSONObject jsonBackdropPath = stream.optJSONObject("backdrop_path");
                        if (jsonBackdropPath != null) {
                            path = new StringBuilder();
                            // Joins the values of backdrop_path with commas.
                            for (int k = 0; k < jsonBackdropPath.length(); k++) {
                                // Object values are joined in the order of names(), e.g.
                                // {"a":"x.jpg","b":"y.jpg"} gives "x.jpg,y.jpg", and an empty
                                // object gives "".
                                if (k > 0) {
                                    path.append(",");
                                }
                                path.append(jsonBackdropPath.get(jsonBackdropPath.names().getString(k)));
                            }
                            seriesDetail.setBackdropPath(path.toString());
                        } else {
                            JSONArray jsonArrayBackdropPath = stream.optJSONArray("backdrop_path");
                            if (jsonArrayBackdropPath == null) {
                                // Neither object nor array, try a plain string
                                if (stream.has("backdrop_path")) {
                                    path = new StringBuilder();
                                    // The raw value is stored as the single path.
                                    path.append(stream.getString("backdrop_path"));
                                    seriesDetail.setBackdropPath(path.toString());
                                }
                            } else {
                                // Join the array entries with commas
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int l = 0; l < jsonArrayBackdropPath.length(); l++) {
                                    // A comma follows every entry except the last, so
                                    // ["x","y","z"] gives "x,y,z" and an empty array gives "".
                                    if (l == jsonArrayBackdropPath.length() - 1)
                                        stringBuilder.append(jsonArrayBackdropPath.get(l));
                                    else {
                                        stringBuilder.append(jsonArrayBackdropPath.get(l));
                                        stringBuilder.append(",");
                                    }
                                }
                                seriesDetail.setBackdropPath(stringBuilder.toString());
                            }
                        }

                    }
                    seriesDetails.add(seriesDetail);
                }
                // The listener gets the list only after every element has parsed.
                presenter.categoryListener.onSeriesList(seriesDetails);
            } catch (Exception ex) {
                // Any exception discards all entries parsed so far and reports one error.
                presenter.categoryListener.onSeriesError("Series Data download Failed by exception");
            }
        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Server moved: retry against the redirected base URL
            String newUrl = response.raw().header("Location");
            if (newUrl != null) {
                String parsedUrl[] = newUrl.split("/player_api.php");
                // Repeats the list request against the base URL cut from the Location header.
                presenter.loadSeries(parsedUrl[0]);
            }
        } else {
            // Also reached for a successful status with a null body, because that status is not a
            // redirect.
            presenter.categoryListener.onSeriesError("Network error occured! Please try again");
        }
    }
}
