/*
 * Turns a get_vod_info reply into a single MovieInfo for ContentLoader.loadVodInfo. The Gson body
 * is serialised back to text and reparsed with org.json, and only the "info" object is read. Each
 * known key that is present is copied onto MovieInfo. The result goes to the owner's
 * vodInfoListener as a one-element list. Missing info, bad JSON or a non-redirect HTTP error
 * report onVodInfoError, and a 301 or 302 repeats the request for the same streamId.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.JsonObject;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodInfoCallback implements Callback<JsonObject> {
    final ContentLoader owner;
    /**
     * Kept so that a redirect can repeat the request for the same stream.
     */
    final int streamId;

    VodInfoCallback(ContentLoader owner, int streamId) {
        this.owner = owner;
        this.streamId = streamId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Reparsing the text with org.json lets the code below use has, optJSONObject and
            // optJSONArray.
            String json = gson.toJson(response.body());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                if (jsonObject != null) {
                    // A reply without "info", or with an "info" that is not an object, is reported
                    // as an error rather than as an empty MovieInfo.
                    if (jsonObject.has("info")) {
                        JSONObject infoObj = jsonObject.optJSONObject("info");
                        if (infoObj != null) {
                            MovieInfo movieItem = new MovieInfo();
                            // Keys missing from info leave the matching MovieInfo field untouched.
                            if (infoObj.has("director"))
                                movieItem.setDirector(infoObj.getString("director"));
                            if (infoObj.has("plot"))
                                movieItem.setPlot(infoObj.getString("plot"));
                            if (infoObj.has("cast"))
                                movieItem.setCast(infoObj.getString("cast"));
                            if (infoObj.has("rating"))
                                movieItem.setRating(infoObj.getString("rating"));
                            if (infoObj.has("releasedate"))
                                movieItem.setReleaseDate(infoObj.getString("releasedate"));
                            if (infoObj.has("duration"))
                                movieItem.setDuration(infoObj.getString("duration"));
                            if (infoObj.has("description"))
                                movieItem.setDescription(infoObj.getString("description"));
                            if (infoObj.has("movie_image"))
                                movieItem.setMovieImage(infoObj.getString("movie_image"));
                            if (infoObj.has("genre"))
                                movieItem.setGenre(infoObj.getString("genre"));
                            if (infoObj.has("cover_big"))
                                movieItem.setCoverBig(infoObj.getString("cover_big"));
                            if (infoObj.has("actors"))
                                movieItem.setActors(infoObj.getString("actors"));
                            if (infoObj.has("youtube_trailer"))
                                movieItem.setYoutubeTrailer(infoObj.getString("youtube_trailer"));
                            // backdrop_path may be an object, an array or a plain value, and each
                            // of the three branches flattens it to one comma-separated string.
                            if (infoObj.has("backdrop_path")) {
                                if (infoObj.optJSONObject("backdrop_path") != null) {
                                    JSONObject backdropPathObj = infoObj.optJSONObject("backdrop_path");
                                    if (backdropPathObj != null) {
                                        StringBuilder stringBuilderone = new StringBuilder();
                                        // Values are joined in the order names() gives the keys;
                                        // an empty object gives an empty string, because the loop
                                        // never runs.
                                        for (int x = 0; x < backdropPathObj.length(); x++) {
                                            // Joins the values of backdrop_path with commas.
                                            if (x > 0) {
                                                stringBuilderone.append(",");
                                            }
                                            stringBuilderone.append(backdropPathObj.get(backdropPathObj.names().getString(x)));
                                        }
                                        String result = stringBuilderone.toString();
                                        movieItem.setBackdropPath(result);

                                    }
                                } else {
                                    JSONArray backDropArray = infoObj.optJSONArray("backdrop_path");
                                    if (backDropArray != null) {
                                        StringBuilder stringBuilderone = new StringBuilder();
                                        // The last element gets no trailing comma: for
                                        // ["a.jpg","b.jpg"], x=0 appends "a.jpg," and x=1 appends
                                        // "b.jpg", giving "a.jpg,b.jpg".
                                        for (int x = 0; x < backDropArray.length(); x++) {
                                            if (x == backDropArray.length() - 1) {
                                                stringBuilderone.append(backDropArray.get(x));
                                            } else {
                                                stringBuilderone.append(backDropArray.get(x));
                                                stringBuilderone.append(",");
                                            }
                                        }
                                        String result = stringBuilderone.toString();
                                        movieItem.setBackdropPath(result);
                                    } else {
                                        // Neither an object nor an array, so the raw value is read
                                        // with getString.
                                        if (infoObj.has("backdrop_path")) {
                                            String backdrop_path = infoObj.getString("backdrop_path");
                                            String result = backdrop_path;
                                            movieItem.setBackdropPath(result);

                                        }
                                    }
                                }
                            }
                            ArrayList<MovieInfo> info = new ArrayList<>();
                            info.add(movieItem);
                            // The listener receives a list holding exactly one MovieInfo.
                            owner.vodInfoListener.onVodInfoLoaded(info);
                        } else {
                            owner.vodInfoListener.onVodInfoError("Failed");
                        }

                    } else {
                        owner.vodInfoListener.onVodInfoError("Failed");
                    }
                }
            } catch (JSONException e) {
                // Any JSONException, including one from a getString call above, discards the
                // partly filled MovieInfo and reports a failure.
                e.printStackTrace();
                owner.vodInfoListener.onVodInfoError("Failed");
            }
            // Runs after both success and failure; jsonObject is still null if the JSONObject
            // constructor threw.
            Log.e("Commonapi", "json object" + jsonObject);

        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    String[] urlParts = newUrl.split("/player_api.php");
                    // The redirected base is whatever precedes "/player_api.php" in Location; with
                    // no Location header no listener call is made.
                    owner.loadVodInfo(streamId, urlParts[0]);
                }

            } else {
                // Other HTTP errors, and a successful reply with a null body, report an empty
                // message.
                owner.vodInfoListener.onVodInfoError("");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        owner.vodInfoListener.onVodInfoError("failed");
    }
}
