/*
 * Parses the get_vod_info reply requested by ContentRepository.loadSeriesInfo into a single
 * MovieDetails and delivers it through seriesListener.onCategoriesLoaded. The Gson tree is
 * reparsed with org.json. Each present key from "info" is copied, using the same set
 * MovieInfoCallback reads minus "description". backdrop_path is collapsed into one comma-separated
 * string whatever its JSON shape. A 301 or 302 reissues loadSeriesInfo for the same seriesId
 * against the redirected base; other failures go to seriesListener.onAccountError with "Failed".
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

class SeriesInfoCallback implements Callback<JsonObject> {
    final ContentRepository repository;
    /**
     * Carried into the redirect retry so the same series is fetched again.
     */
    final int seriesId;

    SeriesInfoCallback(ContentRepository repository, int seriesId) {
        this.repository = repository;
        this.seriesId = seriesId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            JsonObject loginResponse = response.body();
            Gson gson = new Gson();
            // Serializing to text and reparsing lets the org.json accessors work on the Gson
            // object. A JSONException from the reparse or from any later getString is caught
            // below.
            String objectModel = gson.toJson(loginResponse);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(objectModel);
                if (jsonObject != null) {
                    // A missing "info" key, or an "info" value that is not an object, ends with
                    // onAccountError("Failed").
                    if (jsonObject.has("info")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("info");
                        if (jsonObject1 != null) {
                            // Fields are filled only for keys that exist, and MovieDetails keeps
                            // its defaults for the rest. That includes description, which this
                            // parser never reads.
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
                                // Only one of these can be non-null; if both are null, the value
                                // is a primitive and the final branch handles it.
                                JSONObject backdropJsonObject = jsonObject1.optJSONObject("backdrop_path");
                                JSONArray backdropJsonArray = jsonObject1.optJSONArray("backdrop_path");
                                if (backdropJsonObject != null) {
                                    StringBuilder output = new StringBuilder();
                                    // Joins the values of backdrop_path with commas.
                                    for (int i = 0; i < backdropJsonObject.length(); i++) {
                                        // Object form: from the second value on, each value is
                                        // preceded by a comma, so entries "x.jpg" and "y.jpg"
                                        // yield "x.jpg,y.jpg"; zero entries yield an empty string.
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
                                            // Array form: the last element gets no trailing comma,
                                            // so a one-element array ["z.jpg"] yields just
                                            // "z.jpg".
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
                            // The listener receives a one-element list containing these details.
                            ArrayList<MovieDetails> movieDetailsArrayList = new ArrayList<>();
                            movieDetailsArrayList.add(movieDetails);
                            repository.seriesListener.onCategoriesLoaded(movieDetailsArrayList);
                        } else {
                            repository.seriesListener.onAccountError("Failed");
                        }
                    } else {
                        repository.seriesListener.onAccountError("Failed");
                    }
                }
            } catch (JSONException e) {
                // Reparse and field-read errors are logged and reported; no partial details are
                // delivered.
                e.printStackTrace();
                repository.seriesListener.onAccountError("Failed");
            }
            // Logged whether or not parsing succeeded; it prints null when the reparse threw.
            Log.e("Commonapi", "json object" + jsonObject);
        } else {
            if (response != null) {
                // The retry base is the Location text before "/player_api.php", which
                // loadSeriesInfo then uses as its URL.
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        String[] temp = location.split("/player_api.php");
                        String currentUrl = temp[0];
                        repository.loadSeriesInfo(seriesId, currentUrl);
                    }
                    // If the Location header is absent, no success or error callback follows.
                    return;
                }
            }
            repository.seriesListener.onAccountError("Failed");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        repository.seriesListener.onAccountError("Failed");
    }
}
