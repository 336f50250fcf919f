/*
 * Turns a Retrofit series-info response into a list of Movie2 episodes and reports the outcome
 * through the client's seriesListener. onResponse handles the transport outcome first. A 301 or
 * 302 with a Location header reissues loadSeriesInfo against the redirected base, other failures
 * raise onError, and an empty body raises onNotice. A successful body is re-serialized by Gson and
 * parsed with org.json, which expects "episodes" to be an object of season arrays; if that parse
 * throws, parseEpisodes retries the same text as an array of season arrays. Either path appends to
 * the caller-supplied episodes list, stores it in the MovieListHolder singleton, then calls
 * onMoviesLoaded with it.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.support.annotation.NonNull;

import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpisodesCallback implements Callback<JsonObject> {
    /**
     * Supplies seriesListener for every outcome and loadSeriesInfo for the redirect retry.
     */
    final PlayerApiClient presenter;
    /**
     * Both parse paths append here and never clear it, so entries it already holds stay ahead of
     * the parsed episodes; the same list object is then shared with MovieListHolder and the
     * listener.
     */
    final ArrayList episodes;
    /**
     * Used only to repeat the request for the same series when the server redirects.
     */
    final int seriesId;

    EpisodesCallback( PlayerApiClient playerApiClient, ArrayList arrayList, int seriesId) {
        this.presenter = playerApiClient;
        this.episodes = arrayList;
        this.seriesId = seriesId;
    }

    // Fallback for responses where "episodes" is an array of season arrays
    private void parseEpisodes(String json) {
        try {
            // Expects a shape like {"episodes":[[ep, ep], [ep]]}, which yields three Movie2
            // entries in season-then-episode order; getJSONArray throws if "episodes" is missing
            // or not an array, and the catch reports onError.
            JSONArray jSONArray = new JSONObject(json).getJSONArray("episodes");
            if (jSONArray != null) {
                int i = 0;
                while (i < jSONArray.length()) {
                    // Each season element is turned to text and re-parsed, so an element that is
                    // not itself an array throws and aborts the whole parse.
                    JSONArray jSONArray2 = new JSONArray(jSONArray.get(i).toString());
                    i++;
                    int length = jSONArray2.length();
                    int j = 0;
                    while (j < length) {
                        JSONObject jSONObject = jSONArray2.getJSONObject(j);
                        Movie2 movie = new Movie2();
                        if (jSONObject.has("id")) {
                            movie.setMovieId(jSONObject.getString("id"));
                        }
                        if (jSONObject.has("title")) {
                            movie.setTitle(jSONObject.getString("title"));
                        }
                        if (jSONObject.has("container_extension")) {
                            movie.setContainerExtension(jSONObject.getString("container_extension"));
                        }
                        if (jSONObject.has("added")) {
                            movie.setAdded(jSONObject.getString("added"));
                        }
                        if (jSONObject.has("season")) {
                            // getInt accepts a number or a numeric string; anything else throws
                            // and aborts the parse.
                            movie.setSeason(Integer.valueOf(jSONObject.getInt("season")));
                        }
                        if (jSONObject.has("info")) {
                            // optJSONObject gives null when "info" is not an object, so its fields
                            // are skipped; reusing the variable is harmless because each loop turn
                            // fetches a fresh element.
                            jSONObject = jSONObject.optJSONObject("info");
                            if (jSONObject != null) {
                                if (jSONObject.has("movie_image")) {
                                    movie.setMovieImage(jSONObject.getString("movie_image"));
                                }
                                if (jSONObject.has("plot")) {
                                    movie.setPlot(jSONObject.getString("plot"));
                                }
                                if (jSONObject.has("releasedate")) {
                                    movie.setReleaseDate(jSONObject.getString("releasedate"));
                                }
                                if (jSONObject.has("rating")) {
                                    movie.setRating(jSONObject.getString("rating"));
                                }
                                if (jSONObject.has("name")) {
                                    movie.setName(jSONObject.getString("name"));
                                }
                                if (jSONObject.has("duration")) {
                                    movie.setDuration(jSONObject.getString("duration"));
                                }
                            }
                        }
                        this.episodes.add(movie);
                        j++;
                    }
                }

                // Publishing happens only after every season parsed, so a thrown element leaves
                // the holder and listener untouched, though entries added before it stay in
                // episodes.
                MovieListHolder.getInstance().setItems(this.episodes);
                this.presenter.seriesListener.onMoviesLoaded(this.episodes);
                return;
            }
        } catch (Exception e) {
            this.presenter.seriesListener.onError("Something went wrong, Please try again");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable th) {
        this.presenter.seriesListener.onError("Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // isSuccessful is false for any status outside 200..299, which includes the redirect codes
        // handled below.
        if (!response.isSuccessful()) {
            if (response != null) {
                if (response.code() == 301 || response.code() == 302) {
                    // split keeps everything before the first "/player_api.php", so a Location of
                    // base + "/player_api.php?..." retries with base; a Location without that
                    // marker is used whole.
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // Retry against the redirected server's base URL
                        this.presenter.loadSeriesInfo(this.seriesId, location.split("/player_api.php")[0]);
                        return;
                    }
                    // A redirect without a Location header ends here with no listener call.
                    return;
                }
            }
            // Reached for every other unsuccessful status.
            this.presenter.seriesListener.onError("Network error occured! Please try again");
        } else if (response.body() == null) {
            this.presenter.seriesListener.onNotice("No data");
        } else {
            // The Gson tree is written back to text so org.json can walk it with keys() and
            // instanceof checks.
            String json = new Gson().toJson(response.body());
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(json);
                if (jSONObject.has("episodes")) {
                    // getJSONObject throws when "episodes" is an array rather than an object; the
                    // catch then hands the same text to parseEpisodes.
                    jSONObject = jSONObject.getJSONObject("episodes");
                    if (jSONObject != null) {
                        Iterator<String> keys = jSONObject.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            // Keys whose value is not an array are skipped, so {"1":[ep],"2":[ep,
                            // ep],"meta":{}} yields three episodes.
                            if (jSONObject.get(next) instanceof JSONArray) {
                                JSONArray jSONArray = new JSONArray(jSONObject.get(next).toString());
                                int length = jSONArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                    Movie2 movie = new Movie2();
                                    if (jSONObject2.has("id")) {
                                        movie.setMovieId(jSONObject2.getString("id"));
                                    }
                                    if (jSONObject2.has("title")) {
                                        movie.setTitle(jSONObject2.getString("title"));
                                    }
                                    if (jSONObject2.has("container_extension")) {
                                        movie.setContainerExtension(jSONObject2.getString("container_extension"));
                                    }
                                    if (jSONObject2.has("added")) {
                                        movie.setAdded(jSONObject2.getString("added"));
                                    }
                                    if (jSONObject2.has("season")) {
                                        // A non-numeric season throws into the catch, where
                                        // parseEpisodes then fails on the object-shaped "episodes"
                                        // and reports onError.
                                        movie.setSeason(Integer.valueOf(jSONObject2.getInt("season")));
                                    }
                                    if (jSONObject2.has("info")) {
                                        jSONObject2 = jSONObject2.optJSONObject("info");
                                        if (jSONObject2 != null) {
                                            if (jSONObject2.has("movie_image")) {
                                                movie.setMovieImage(jSONObject2.getString("movie_image"));
                                            }
                                            if (jSONObject2.has("plot")) {
                                                movie.setPlot(jSONObject2.getString("plot"));
                                            }
                                            if (jSONObject2.has("releasedate")) {
                                                movie.setReleaseDate(jSONObject2.getString("releasedate"));
                                            }
                                            if (jSONObject2.has("rating")) {
                                                movie.setRating(jSONObject2.getString("rating"));
                                            }
                                            if (jSONObject2.has("name")) {
                                                movie.setName(jSONObject2.getString("name"));
                                            }
                                            if (jSONObject2.has("duration")) {
                                                movie.setDuration(jSONObject2.getString("duration"));
                                            }
                                        }
                                    }
                                    this.episodes.add(movie);
                                }
                            }
                        }

                        MovieListHolder.getInstance().setItems(this.episodes);
                        this.presenter.seriesListener.onMoviesLoaded(this.episodes);
                        return;
                    }
                    return;
                }
                // A body without an "episodes" key is a notice, not an error.
                this.presenter.seriesListener.onNotice("No data available of this series ");
                return;
            } catch (Exception e) {
                // Any exception above, including one thrown mid-loop after some entries were
                // appended, triggers the array-shaped fallback on the same text.
                parseEpisodes(json);
                return;
            }
        }
    }
}
