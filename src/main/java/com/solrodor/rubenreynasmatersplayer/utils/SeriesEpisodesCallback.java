/*
 * Handles the Retrofit response for a series' episode list, turning each episode JSON object into
 * a Movie2 appended to the list it was built with. On success the Gson body is reserialized and
 * parsed with org.json, reading "episodes" first as an object of season arrays. If that parsing
 * throws, parseEpisodes retries the same text as an array of arrays. Either path stores the filled
 * list in CategoryStore and then reports it through the owner's categoryCallback. A 301 or 302
 * triggers a reload against the redirect target's base URL, and other failures report an error
 * message.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesEpisodesCallback implements Callback<JsonObject> {

    /**
     * List supplied by the caller; episodes are only appended here, never cleared, and this same
     * instance goes to CategoryStore and onVodLoaded.
     */
    final ArrayList episodes;
    /**
     * Read only to request the same series again after a redirect.
     */
    final int seriesId;
    /**
     * Supplies categoryCallback for every outcome and loadSeriesEpisodes for the redirect retry.
     */
    final ContentService owner;

    SeriesEpisodesCallback(ContentService contentService, ArrayList arrayList, int i) {
        this.owner = contentService;
        this.episodes = arrayList;
        this.seriesId = i;
    }

    // Fallback for responses where "episodes" is an array of per-season arrays
    private void parseEpisodes(String body) {
        JSONArray seasonsArray;
        try {
            JSONObject root = new JSONObject(body);
            // getJSONArray throws when "episodes" is not an array, landing in the catch below,
            // which reports onVodError rather than onVodInfoError.
            seasonsArray = root.getJSONArray("episodes");
            if (seasonsArray != null) {
                int length = seasonsArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element is re-parsed from its text as an array, so e.g. [[ep1, ep2],
                    // [ep3]] yields three Movie2 entries in that order; an element that is not an
                    // array throws and ends the whole parse with onVodError.
                    JSONArray seasonEpisodes = new JSONArray(seasonsArray.get(i).toString());
                    int episodeCount = seasonEpisodes.length();
                    for (int episodeIndex = 0; episodeIndex < episodeCount; episodeIndex++) {
                        JSONObject episodeJson = seasonEpisodes.getJSONObject(episodeIndex);
                        Movie2 movie = new Movie2();
                        // Each field is copied only when its key is present, leaving absent fields
                        // as the Movie2 constructor sets them; this mapping repeats the one in
                        // onResponse, so a change to one belongs in both.
                        if (episodeJson.has("id")) {
                            movie.setId(episodeJson.getString("id"));
                        }
                        if (episodeJson.has("title")) {
                            movie.setTitle(episodeJson.getString("title"));
                        }
                        if (episodeJson.has("container_extension")) {
                            movie.setContainerExtension(episodeJson.getString("container_extension"));
                        }
                        if (episodeJson.has("added")) {
                            movie.setAdded(episodeJson.getString("added"));
                        }
                        if (episodeJson.has("season")) {
                            // getInt throws if "season" cannot be read as a number, which aborts
                            // this parse through the catch.
                            movie.setSeason(episodeJson.getInt("season"));
                        }
                        if (episodeJson.has("info")) {
                            // optJSONObject yields null when "info" is not an object, such as a
                            // string or JSON null, so those episodes get no image, plot or other
                            // info fields.
                            JSONObject info = episodeJson.optJSONObject("info");
                            if (info != null) {
                                if (info.has("movie_image")) {
                                    movie.setMovieImage(info.getString("movie_image"));
                                }
                                if (info.has("plot")) {
                                    movie.setPlot(info.getString("plot"));
                                }
                                if (info.has("releasedate")) {
                                    movie.setReleaseDate(info.getString("releasedate"));
                                }
                                if (info.has("rating")) {
                                    movie.setRating(info.getString("rating"));
                                }
                                if (info.has("name")) {
                                    movie.setName(info.getString("name"));
                                }
                                if (info.has("duration")) {
                                    movie.setDuration(info.getString("duration"));
                                }
                            }
                        }
                        this.episodes.add(movie);
                    }
                }
                // Runs only after every season has been appended, handing the store and the
                // callback the same list.
                CategoryStore.getInstance().setItems(this.episodes);
                this.owner.categoryCallback.onVodLoaded(this.episodes);
                return;
            }
        } catch (Exception e) {
            this.owner.categoryCallback.onVodError("Something went wrong, Please try again");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable th) {
        // Transport failures, such as no connection, report the generic error and never retry.
        this.owner.categoryCallback.onVodError("Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // isSuccessful covers only 2xx codes, so redirects fall through to the branch below.
        if (response.isSuccessful()) {
            if (response.body() == null) {
                this.owner.categoryCallback.onVodInfoError("No data");
                return;
            }
            // The Gson JsonObject is written back to text so org.json can parse it, and the same
            // string feeds the fallback parser.
            String body = new Gson().toJson(response.body());
            try {
                JSONObject root = new JSONObject(body);
                // A body without an "episodes" key is reported through onVodInfoError, not
                // onVodError.
                if (root.has("episodes")) {
                    // getJSONObject throws when "episodes" is an array, sending the body to
                    // parseEpisodes; e.g. {"episodes":{"1":[...],"2":[...]}} stays on this path
                    // while {"episodes":[[...],[...]]} takes the fallback.
                    JSONObject seasons = root.getJSONObject("episodes");
                    if (seasons != null) {
                        Iterator<String> keys = seasons.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Season values that are not arrays are skipped without failing the
                            // response.
                            if (seasons.get(key) instanceof JSONArray) {
                                JSONArray seasonEpisodes = new JSONArray(seasons.get(key).toString());
                                int length = seasonEpisodes.length();
                                for (int i = 0; i < length; i++) {
                                    // getJSONObject throws for an entry that is not an object,
                                    // which sends the whole body to parseEpisodes.
                                    JSONObject episodeJson = seasonEpisodes.getJSONObject(i);
                                    Movie2 movie = new Movie2();
                                    if (episodeJson.has("id")) {
                                        movie.setId(episodeJson.getString("id"));
                                    }
                                    if (episodeJson.has("title")) {
                                        movie.setTitle(episodeJson.getString("title"));
                                    }
                                    if (episodeJson.has("container_extension")) {
                                        movie.setContainerExtension(episodeJson.getString("container_extension"));
                                    }
                                    if (episodeJson.has("added")) {
                                        movie.setAdded(episodeJson.getString("added"));
                                    }
                                    if (episodeJson.has("season")) {
                                        movie.setSeason(episodeJson.getInt("season"));
                                    }
                                    if (episodeJson.has("info")) {
                                        JSONObject info = episodeJson.optJSONObject("info");
                                        if (info != null) {
                                            if (info.has("movie_image")) {
                                                movie.setMovieImage(info.getString("movie_image"));
                                            }
                                            if (info.has("plot")) {
                                                movie.setPlot(info.getString("plot"));
                                            }
                                            if (info.has("releasedate")) {
                                                movie.setReleaseDate(info.getString("releasedate"));
                                            }
                                            if (info.has("rating")) {
                                                movie.setRating(info.getString("rating"));
                                            }
                                            if (info.has("name")) {
                                                movie.setName(info.getString("name"));
                                            }
                                            if (info.has("duration")) {
                                                movie.setDuration(info.getString("duration"));
                                            }
                                        }
                                    }
                                    this.episodes.add(movie);
                                }
                            }
                        }
                        // Runs even if no season held entries, so an empty list is still stored
                        // and reported as loaded.
                        CategoryStore.getInstance().setItems(this.episodes);
                        this.owner.categoryCallback.onVodLoaded(this.episodes);
                        return;
                    }
                } else {
                    this.owner.categoryCallback.onVodInfoError("No data available of this series ");
                    return;
                }
            } catch (Exception e) {
                // Any exception here, not only a wrong "episodes" shape, triggers the
                // array-of-arrays retry, and parseEpisodes reports onVodError if that fails too.
                parseEpisodes(body);
                return;
            }
            return;
        } else if (response == null || !(response.code() == 301 || response.code() == 302)) {
            // Reached for every non-2xx code except 301 and 302.
            this.owner.categoryCallback.onVodError("Network error occured! Please try again");
            return;
        }
        // Redirected: retry against the base URL taken from the Location header
        String location = response.raw().header("Location");
        // A redirect without a Location header ends here with no callback fired.
        if (location != null) {
            // Everything before "/player_api.php" becomes the new base URL, e.g. a Location of
            // base + "/player_api.php?..." yields base; if the substring is absent, split[0] is
            // the whole Location.
            String[] split = location.split("/player_api.php");
            this.owner.loadSeriesEpisodes(this.seriesId, split[0]);
        }
    }
}
