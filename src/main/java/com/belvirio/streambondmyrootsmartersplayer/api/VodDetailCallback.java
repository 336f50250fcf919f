/*
 * Parses the "get_vod_info" reply requested by ContentApi.loadVodInfoAsync into one SeriesInfo and
 * hands it to the owner's categoryListener.onMovies as a one-element list. The Gson JsonObject
 * body is written back to text and parsed again with org.json, and each known key under "info" is
 * copied only if present. These cases go to onDetailError("Failed"): a non-redirect unsuccessful
 * status, an empty body, a missing or non-object "info", a JSONException, or a transport error. On
 * 301 or 302 it calls loadVodInfoAsync again with the same stream id and the redirected base URL.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodDetailCallback implements Callback<JsonObject> {

    final ContentApi owner;
    /**
     * Kept so that a redirect repeats the request for the same item.
     */
    final int streamId;

    VodDetailCallback(ContentApi parentClass, int streamId) {
        owner = parentClass;
        this.streamId = streamId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

        if (response.isSuccessful() && response.body() != null) {
            final Gson gson = new Gson();

            // The text round trip turns Gson's tree into an org.json JSONObject, whose has, opt
            // and getString calls are used below.
            final String vodData = gson.toJson(response.body());

            JSONObject json = null;
            try {
                json = new JSONObject(vodData);
                if (json != null) {
                    // A missing "info" key and an "info" that is not an object both end in
                    // onDetailError, because optJSONObject returns null in the second case.
                    if (json.has("info")) {
                        JSONObject jsonInfoObject = json.optJSONObject("info");
                        if (jsonInfoObject != null) {
                            SeriesInfo tvSeries = new SeriesInfo();

                            // Each key is optional, and an absent one leaves that SeriesInfo field
                            // unset. getString gives the text form of non-string values, so a
                            // numeric rating or duration arrives as a string.
                            if (jsonInfoObject.has("director")) {
                                tvSeries.setDirector(jsonInfoObject.getString("director"));
                            }

                            if (jsonInfoObject.has("plot")) {
                                tvSeries.setPlot(jsonInfoObject.getString("plot"));
                            }

                            if (jsonInfoObject.has("cast")) {
                                tvSeries.setCast(jsonInfoObject.getString("cast"));
                            }
                            if (jsonInfoObject.has("rating")) {
                                tvSeries.setRating(jsonInfoObject.getString("rating"));
                            }
                            if (jsonInfoObject.has("releasedate")) {
                                tvSeries.setReleaseDate(jsonInfoObject.getString("releasedate"));
                            }

                            if (jsonInfoObject.has("duration")) {
                                tvSeries.setDuration(jsonInfoObject.getString("duration"));
                            }

                            if (jsonInfoObject.has("movie_image")) {
                                tvSeries.setMovieImage(jsonInfoObject.getString("movie_image"));
                            }


                            if (jsonInfoObject.has("genre")) {
                                tvSeries.setGenre(jsonInfoObject.getString("genre"));
                            }

                            if (jsonInfoObject.has("cover_big")) {
                                tvSeries.setCoverBig(jsonInfoObject.getString("cover_big"));
                            }

                            if (jsonInfoObject.has("actors")) {
                                tvSeries.setActors(jsonInfoObject.getString("actors"));
                            }

                            if (jsonInfoObject.has("youtube_trailer")) {
                                tvSeries.setYoutubeTrailer(jsonInfoObject.getString("youtube_trailer"));
                            }

                            // backdrop_path may arrive as an object, an array or a single value,
                            // and each shape is reduced to one comma-separated string.
                            if (jsonInfoObject.has("backdrop_path")) {

                                String result;

                                // Each opt call returns null when the value has the other shape,
                                // so at most one of these two is non-null.
                                JSONObject childObject = jsonInfoObject.optJSONObject("backdrop_path");
                                JSONArray jsonArray = jsonInfoObject.optJSONArray("backdrop_path");
                                if (childObject != null) {
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < childObject.length(); i++) {
                                        // Joins the values of backdrop_path with commas.
                                        if (i > 0) {
                                            builder.append(",");
                                        }
                                        // Values follow the order names() returns; an empty object
                                        // skips the loop and yields an empty string.
                                        builder.append(childObject.get(childObject.names().getString(i)));
                                    }
                                    result = builder.toString();

                                    tvSeries.setBackdropPath(result);

                                } else if (jsonArray != null) {
                                    StringBuilder builder = new StringBuilder();
                                    // Commas go only between elements: ["a.jpg","b.jpg"] becomes
                                    // "a.jpg,b.jpg", and an empty array gives an empty string.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        if (i == jsonArray.length() - 1) {
                                            builder.append(jsonArray.get(i));
                                        } else {
                                            builder.append(jsonArray.get(i));
                                            builder.append(",");
                                        }
                                    }
                                    result = builder.toString();
                                    tvSeries.setBackdropPath(result);

                                } else if (jsonInfoObject.has("backdrop_path")) {

                                    // Neither object nor array, so the value's text form is stored
                                    // as is.
                                    result = jsonInfoObject.getString("backdrop_path");
                                    tvSeries.setBackdropPath(result);
                                }
                            }

                            // A list holding exactly one entry, the shape onMovies takes.
                            ArrayList<SeriesInfo> moviesArrayList = new ArrayList<>();
                            moviesArrayList.add(tvSeries);

                            owner.categoryListener.onMovies(moviesArrayList);
                        } else {
                            owner.categoryListener.onDetailError("Failed");
                        }
                    } else {
                        owner.categoryListener.onDetailError("Failed");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                owner.categoryListener.onDetailError("Failed");
            }
            // Runs after the try, so it logs null when the body could not be parsed.
            Log.e("Commonapi", "json object" + json);
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String url = response.raw().header("Location");
                if (url != null) {
                    // The same cut as the other callbacks: the text before "/player_api.php"
                    // becomes the base passed back to ContentApi.
                    String[] parts = url.split("/player_api.php");
                    String part1 = parts[0];

                    // Re-enters loadVodInfoAsync, which builds a new call and a new
                    // VodDetailCallback for the same stream id.
                    owner.loadVodInfoAsync(streamId, part1);
                }
            } else {
                owner.categoryListener.onDetailError("Failed");
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        owner.categoryListener.onDetailError("Failed");
    }
}
