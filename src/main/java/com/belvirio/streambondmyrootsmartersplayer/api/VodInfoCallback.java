/*
 * Parses the "get_vod_info" reply for ContentApi.loadVodInfo in the same steps as
 * VodDetailCallback, but it also copies "description" and reports to the owner's vodListener. The
 * one-entry SeriesInfo list goes to onCategoriesLoaded and failures go to onError. Gson's
 * JsonObject body is serialised to text and reparsed with org.json, and only keys present under
 * "info" are copied. A 301 or 302 reruns loadVodInfo for the same id against the base URL cut from
 * the Location header.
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

class VodInfoCallback implements Callback<JsonObject> {

    final ContentApi owner;
    /**
     * Carried through so that a redirect asks again for the same id.
     */
    final int vodId;

    VodInfoCallback(ContentApi parentClass, int vodId) {
        this.owner = parentClass;
        this.vodId = vodId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

        if (response.isSuccessful() && response.body() != null) {
            final Gson gson = new Gson();

            // Text round trip from Gson's tree to org.json, whose opt and has calls drive the
            // parsing below.
            final String vodData = gson.toJson(response.body());

            JSONObject json = null;
            try {
                json = new JSONObject(vodData);
                if (json != null) {
                    // Without an "info" object there is nothing to build, and the listener gets
                    // onError("Failed").
                    if (json.has("info")) {
                        JSONObject jsonInfoObject = json.optJSONObject("info");
                        if (jsonInfoObject != null) {
                            SeriesInfo tvSeries = new SeriesInfo();

                            // Each field is set only when its key is present; getString returns
                            // the text form of numbers and other non-string values.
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


                            // The one key this callback reads that VodDetailCallback does not.
                            if (jsonInfoObject.has("description")) {
                                tvSeries.setDescription(jsonInfoObject.getString("description"));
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

                            // Reduces the three possible shapes of backdrop_path to one
                            // comma-separated string.
                            if (jsonInfoObject.has("backdrop_path")) {

                                String result;

                                // Each opt call yields null for a value of the other shape, so the
                                // object branch and the array branch exclude each other.
                                JSONObject childObject = jsonInfoObject.optJSONObject("backdrop_path");
                                JSONArray jsonArray = jsonInfoObject.optJSONArray("backdrop_path");
                                if (childObject != null) {
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < childObject.length(); i++) {
                                        // Joins the values of backdrop_path with commas.
                                        if (i > 0) {
                                            builder.append(",");
                                        }
                                        // Values are joined in names() order, e.g.
                                        // {"a":"x.jpg","b":"y.jpg"} gives "x.jpg,y.jpg" when
                                        // names() lists a before b; an empty object gives an empty
                                        // string.
                                        builder.append(childObject.get(childObject.names().getString(i)));
                                    }
                                    result = builder.toString();

                                    tvSeries.setBackdropPath(result);

                                } else if (jsonArray != null) {
                                    StringBuilder builder = new StringBuilder();
                                    // The last element is appended without a trailing comma, so
                                    // three elements give two commas and an empty array gives an
                                    // empty string.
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

                                    // A plain value, stored in its text form.
                                    result = jsonInfoObject.getString("backdrop_path");
                                    tvSeries.setBackdropPath(result);
                                }
                            }

                            // Exactly one entry, because onCategoriesLoaded takes a list.
                            ArrayList<SeriesInfo> moviesArrayList = new ArrayList<>();
                            moviesArrayList.add(tvSeries);

                            owner.vodListener.onCategoriesLoaded(moviesArrayList);
                        } else {
                            // Reached when "info" exists but is not an object.
                            owner.vodListener.onError("Failed");
                        }
                    } else {
                        owner.vodListener.onError("Failed");
                    }
                }
            } catch (JSONException e) {
                // Any JSONException here drops the partly filled item and reports a failure.
                e.printStackTrace();
                owner.vodListener.onError("Failed");
            }
            // Runs after the try, so json is null in the log when parsing failed.
            Log.e("Commonapi", "json object" + json);
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String url = response.raw().header("Location");
                if (url != null) {
                    String[] parts = url.split("/player_api.php");
                    String part1 = parts[0];

                    // Re-enters loadVodInfo, which enqueues a fresh call and a fresh
                    // VodInfoCallback against the redirected base.
                    owner.loadVodInfo(vodId, part1);
                }
            } else {
                owner.vodListener.onError("");
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Transport failures such as timeouts or unreachable hosts end here rather than in
        // onResponse.
        owner.vodListener.onError("failed");
    }
}
