/*
 * Turns the get_vod_info reply for one VOD item into a MovieDetails and hands it to the
 * repository's vodListener in a one-element list. The Gson tree from Retrofit is serialized and
 * reparsed as an org.json object. Each key inside "info" is then copied when present.
 * backdrop_path is flattened into one comma-separated string whether it arrives as an object, an
 * array or plain text. Redirects go back through ContentRepository.loadVodInfo with the same
 * vodId; other failures end in vodListener.onError.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.MovieDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MovieInfoCallback implements Callback<JsonObject> {
    final ContentRepository repository;
    /**
     * Kept so a redirected request can be reissued for the same item.
     */
    final int vodId;

    MovieInfoCallback(ContentRepository repository, int vodId) {
        this.repository = repository;
        this.vodId = vodId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            JsonObject loginResponse = response.body();
            Gson gson = new Gson();
            // Round-trips through a JSON string so the org.json accessors (has, optJSONObject,
            // optJSONArray) can be used. A parse error lands in the JSONException handler.
            String objectModel = gson.toJson(loginResponse);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(objectModel);
                if (jsonObject != null) {
                    // A reply without an "info" key, or whose "info" is not an object
                    // (optJSONObject then returns null), is reported as "Failed".
                    if (jsonObject.has("info")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("info");
                        if (jsonObject1 != null) {
                            // Only keys present in "info" are set; absent ones keep the
                            // MovieDetails defaults. If any getString throws, the JSONException
                            // handler reports failure and no partial item is delivered.
                            MovieDetails movieDetails = new MovieDetails();
                            if (jsonObject1.has("director")) {
                                String director = jsonObject1.getString("director");
                                movieDetails.setDirector(director);
                            }
                            if (jsonObject1.has("plot")) {
                                String plot = jsonObject1.getString("plot");
                                movieDetails.setPlot(plot);
                            }
                            if (jsonObject1.has("cast")) {
                                String cast = jsonObject1.getString("cast");
                                movieDetails.setCast(cast);
                            }

                            if (jsonObject1.has("rating")) {
                                String rating = jsonObject1.getString("rating");
                                movieDetails.setRating(rating);
                            }

                            if (jsonObject1.has("releasedate")) {
                                String releasedate = jsonObject1.getString("releasedate");
                                movieDetails.setReleaseDate(releasedate);
                            }
                            if (jsonObject1.has("duration")) {
                                String duration = jsonObject1.getString("duration");
                                movieDetails.setDuration(duration);
                            }
                            if (jsonObject1.has("description")) {
                                String description = jsonObject1.getString("description");
                                movieDetails.setDescription(description);
                            }
                            if (jsonObject1.has("movie_image")) {
                                String movie_image = jsonObject1.getString("movie_image");
                                movieDetails.setMovieImage(movie_image);
                            }
                            if (jsonObject1.has("genre")) {
                                String genre = jsonObject1.getString("genre");
                                movieDetails.setGenre(genre);
                            }
                            if (jsonObject1.has("cover_big")) {
                                String cover_big = jsonObject1.getString("cover_big");
                                movieDetails.setCoverBig(cover_big);
                            }
                            if (jsonObject1.has("actors")) {
                                String actors = jsonObject1.getString("actors");
                                movieDetails.setActors(actors);
                            }
                            if (jsonObject1.has("youtube_trailer")) {
                                String youtube_trailer = jsonObject1.getString("youtube_trailer");
                                movieDetails.setYoutubeTrailer(youtube_trailer);
                            }
                            if (jsonObject1.has("backdrop_path")) {
                                // Both views are taken because backdrop_path may be an object, an
                                // array or a string; at most one of the two is non-null.
                                JSONObject backdropJsonObject = jsonObject1.optJSONObject("backdrop_path");
                                JSONArray backdropJsonArray = jsonObject1.optJSONArray("backdrop_path");
                                if (backdropJsonObject != null) {
                                    StringBuilder output = new StringBuilder();
                                    // Joins the values of backdrop_path with commas.
                                    for (int i = 0; i < backdropJsonObject.length(); i++) {
                                        // The separator goes before every value but the first,
                                        // with keys taken in the order names() lists them. Two
                                        // values "x.jpg" and "y.jpg" give "x.jpg,y.jpg", and an
                                        // empty object gives an empty string.
                                        if (i > 0) {
                                            output.append(",");
                                        }
                                        output.append(backdropJsonObject.get(backdropJsonObject.names().getString(i)));
                                    }
                                    String wholeCommaSeparatedMessage = output.toString();
                                    movieDetails.setBackdropPath(wholeCommaSeparatedMessage);
                                } else {
                                    if (backdropJsonArray != null) {
                                        StringBuilder output = new StringBuilder();
                                        for (int i = 0; i < backdropJsonArray.length(); i++) {
                                            // Here the comma follows every element except the
                                            // last, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
                                            // Non-string elements are appended in their string
                                            // form.
                                            if (i == backdropJsonArray.length() - 1) {
                                                output.append(backdropJsonArray.get(i));
                                            } else {
                                                output.append(backdropJsonArray.get(i)).append(",");
                                            }
                                        }
                                        String wholeCommaSeparatedMessage = output.toString();
                                        movieDetails.setBackdropPath(wholeCommaSeparatedMessage);
                                    } else {
                                        // A plain string backdrop is copied from "info".
                                        if (jsonObject1.has("backdrop_path")) {
                                            String backdrop_path = jsonObject1.getString("backdrop_path");
                                            movieDetails.setBackdropPath(backdrop_path);
                                        }
                                    }
                                }
                            }
                            // On success the listener receives a list holding exactly this one
                            // item.
                            ArrayList<MovieDetails> movieDetailsArrayList = new ArrayList<>();
                            movieDetailsArrayList.add(movieDetails);
                            repository.vodListener.onLoaded(movieDetailsArrayList);
                        } else {
                            repository.vodListener.onError("Failed");
                        }
                    } else {
                        repository.vodListener.onError("Failed");
                    }
                }
            } catch (JSONException e) {
                // Reparse and field-read errors are reported as "Failed"; the log line below still
                // runs afterwards.
                e.printStackTrace();
                repository.vodListener.onError("Failed");
            }
            // Runs after both success and parse failure; jsonObject is still null here if the
            // reparse threw.
            Log.e("Commonapi", "json object" + jsonObject);
        } else {
            if (response != null) {
                // A 301 or 302 is retried against the part of the Location header before
                // "/player_api.php", so "A/player_api.php?B" becomes "A".
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        String[] temp = location.split("/player_api.php");
                        String currentUrl = temp[0];
                        repository.loadVodInfo(vodId, currentUrl);
                    }
                    // Returns without calling the listener, so a redirect that lacks a Location
                    // header produces no callback.
                    return;
                }
            }
            // Other non-success codes report an empty message, unlike the "Failed" and "failed"
            // messages used elsewhere.
            repository.vodListener.onError("");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        repository.vodListener.onError("failed");
    }
}
