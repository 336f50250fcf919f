/*
 * Turns a series-info response into a flat list of episode records, caches that list and reports
 * it to the listener held by the owning API object. onResponse first reads "episodes" as an object
 * keyed by season, where each value is an array of episodes. If that parse throws, it passes the
 * same text to parseEpisodes, which reads "episodes" as an array of season arrays. Both paths
 * append to the list given at construction rather than to a new one. A 301 or 302 reply repeats
 * the request against the base URL taken from the Location header, and other failures report an
 * error message.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.belvirio.streambondmyrootsmartersplayer.cache.StreamCache;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpisodesCallback implements Callback<JsonObject> {
    /**
     * The caller's list itself. Parsed episodes are appended to it, and the same reference goes to
     * the stream cache and to onResult.
     */
    final ArrayList episodes;
    /**
     * Supplies seriesInfoListener for every outcome and loadSeriesInfo for redirect retries.
     */
    final ContentApi presenter;
    /**
     * Kept only so that a redirect can repeat the request for the same series.
     */
    final int seriesId;

    EpisodesCallback(ContentApi contentApi, ArrayList arrayList, int seriesId) {
        this.presenter = contentApi;
        this.episodes = arrayList;
        this.seriesId = seriesId;

    }

    // Fallback for responses where "episodes" is an array of seasons instead of an object
    private void parseEpisodes(String response) {
        // Any JSON error in this method, such as "episodes" not being an array, ends in onError
        // with no onResult.
        try {
            JSONObject root = new JSONObject(response);
            // Expected shape is {"episodes": [[ep, ep], [ep]]}, with one inner array per season,
            // read in array order.
            JSONArray seasons = root.getJSONArray("episodes");
            if (seasons != null) {
                for (int i = 0; i < seasons.length(); i++) {
                    // Each season element is re-parsed from its string form, so an element that is
                    // not itself an array makes this constructor throw and fails the whole parse.
                    JSONArray jsonArray = new JSONArray(seasons.get(i).toString());
                    int length = jsonArray.length();
                    for (int j = 0; j < length; j++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        MovieInfo movieInfo = new MovieInfo();
                        // A field is copied only when its key is present, so absent keys keep the
                        // MovieInfo defaults; a present "season" with non-numeric text such as
                        // "abc" makes getInt throw.
                        if (jsonObject.has("id")) {
                            movieInfo.setId(jsonObject.getString("id"));
                        }
                        if (jsonObject.has("title")) {
                            movieInfo.setTitle(jsonObject.getString("title"));
                        }
                        if (jsonObject.has("container_extension")) {
                            movieInfo.setContainerExtension(jsonObject.getString("container_extension"));
                        }
                        if (jsonObject.has("added")) {
                            movieInfo.setAdded(jsonObject.getString("added"));
                        }
                        if (jsonObject.has("season")) {
                            movieInfo.setSeason(jsonObject.getInt("season"));
                        }
                        if (jsonObject.has("info")) {
                            // optJSONObject gives null when "info" exists but is not an object, so
                            // such an entry keeps only its top-level fields.
                            JSONObject info = jsonObject.optJSONObject("info");
                            if (info != null) {
                                if (info.has("movie_image")) {
                                    movieInfo.setMovieImage(info.getString("movie_image"));
                                }
                                if (info.has("plot")) {
                                    movieInfo.setPlot(info.getString("plot"));
                                }
                                if (info.has("releasedate")) {
                                    movieInfo.setReleaseDate(info.getString("releasedate"));
                                }
                                if (info.has("rating")) {
                                    movieInfo.setRating(info.getString("rating"));
                                }
                                if (info.has("name")) {
                                    movieInfo.setName(info.getString("name"));
                                }
                                if (info.has("duration")) {
                                    movieInfo.setDuration(info.getString("duration"));
                                }
                            }
                        }
                        this.episodes.add(movieInfo);
                    }
                }
                // Caching and reporting happen once, after every season has been appended.
                StreamCache.getInstance().setStreams(this.episodes);
                presenter.seriesInfoListener.onResult(this.episodes);
            }
        } catch (Exception exception) {
            presenter.seriesInfoListener.onError("Something went wrong, Please try again");
        }


    }

    /**
     * Reached when no HTTP response arrived at all, for example on a connection failure; it
     * reports the generic error and does not retry.
     */
    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        presenter.seriesInfoListener.onError("Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // Non-2xx statuses skip parsing and go to the redirect check below.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Gson writes the body back to text so that org.json can walk it; the same string
                // is reused if the fallback parser is needed.
                String res = new com.google.gson.Gson().toJson(response.body());
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // A successful body without "episodes" is reported as a message rather than an
                    // error, and nothing is cached.
                    if (jsonObject.has("episodes")) {
                        // getJSONObject throws when "episodes" is an array, which sends control to
                        // the catch and then to parseEpisodes.
                        JSONObject forObject = jsonObject.getJSONObject("episodes");
                        if (forObject != null) {
                            // Each key is taken as one season. Episodes are appended in the order
                            // the keys are iterated, so {"1":[a,b],"2":[c]} adds three entries.
                            for (Iterator<String> iter = forObject.keys(); iter.hasNext(); ) {
                                String key = iter.next();
                                // Values under a key that are not arrays are skipped without any
                                // report.
                                if (forObject.get(key) instanceof JSONArray) {
                                    JSONArray seasonEpisodes = new JSONArray(forObject.get(key).toString());
                                    int length = seasonEpisodes.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject episode = seasonEpisodes.getJSONObject(i);
                                        MovieInfo movieInfo = new MovieInfo();
                                        if (episode.has("id")) {
                                            movieInfo.setId(episode.getString("id"));
                                        }
                                        if (episode.has("title")) {
                                            movieInfo.setTitle(episode.getString("title"));
                                        }
                                        if (episode.has("container_extension")) {
                                            movieInfo.setContainerExtension(episode.getString("container_extension"));
                                        }
                                        if (episode.has("added")) {
                                            movieInfo.setAdded(episode.getString("added"));
                                        }
                                        if (episode.has("season")) {
                                            movieInfo.setSeason(episode.getInt("season"));
                                        }
                                        if (episode.has("info")) {
                                            JSONObject info = episode.optJSONObject("info");
                                            if (info != null) {
                                                if (info.has("movie_image")) {
                                                    movieInfo.setMovieImage(info.getString("movie_image"));
                                                }
                                                if (info.has("plot")) {
                                                    movieInfo.setPlot(info.getString("plot"));
                                                }
                                                if (info.has("releasedate")) {
                                                    movieInfo.setReleaseDate(info.getString("releasedate"));
                                                }
                                                if (info.has("rating")) {
                                                    movieInfo.setRating(info.getString("rating"));
                                                }
                                                if (info.has("name")) {
                                                    movieInfo.setName(info.getString("name"));
                                                }
                                                if (info.has("duration")) {
                                                    movieInfo.setDuration(info.getString("duration"));
                                                }
                                            }
                                        }
                                        this.episodes.add(movieInfo);
                                    }
                                }
                            }
                            // Runs even if no key held an array; the listener then gets the list
                            // with nothing added to it.
                            StreamCache.getInstance().setStreams(this.episodes);
                            presenter.seriesInfoListener.onResult(this.episodes);
                        }
                    } else {
                        presenter.seriesInfoListener.onMessage("No data available of this series ");
                    }
                } catch (Exception ex) {
                    // Any failure in the object-shaped parse retries the text as an array of
                    // seasons; if that fails too, parseEpisodes reports onError.
                    parseEpisodes(res);
                }
            } else {
                // A successful status with an empty body is reported as a message, not an error.
                presenter.seriesInfoListener.onMessage("No data");
            }

        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Server moved: retry against the redirected base URL
            String newUrl = response.raw().header("Location");
            if (newUrl != null) {
                String parsedUrl[] = newUrl.split("/player_api.php");
                // Retries with the same seriesId and this callback's listener path.
                presenter.loadSeriesInfo(seriesId, parsedUrl[0]);
            }
        } else {
            // Any status that is neither a success nor a 301 or 302 redirect ends here.
            presenter.seriesInfoListener.onError("Network error occured! Please try again");
        }
    }
}
