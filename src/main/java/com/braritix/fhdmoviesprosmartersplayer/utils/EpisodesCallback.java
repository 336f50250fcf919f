/*
 * Turns a Retrofit JSON response for a series into SeriesEpisode objects and hands them to the
 * loader's series listener. onResponse re-serializes the Gson body to text, parses it with
 * org.json, and walks an "episodes" object whose values are arrays of episode objects. If that
 * parse throws, parseEpisodes retries the same text, treating "episodes" as an array of arrays.
 * Parsed episodes are appended to the list passed in, which is then stored in StreamListHolder and
 * passed to onMoviesLoaded. A 301 or 302 reply makes it call loadSeriesInfo again with the
 * redirect's base URL and the same requestId.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import com.braritix.fhdmoviesprosmartersplayer.utils.holders.StreamListHolder;
import android.support.annotation.NonNull;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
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
     * Loader whose seriesListener receives every outcome and whose loadSeriesInfo is called again
     * when the server redirects.
     */
    final ContentLoader handler;
    /**
     * Caller-supplied list that episodes are appended to, so existing contents are kept; this same
     * object is published to StreamListHolder and the listener.
     */
    final ArrayList episodes;
    /**
     * Passed back unchanged to loadSeriesInfo when following a redirect.
     */
    final int requestId;

    EpisodesCallback(ContentLoader contentLoader, ArrayList episodes, int requestId) {
        this.handler = contentLoader;
        this.episodes = episodes;
        this.requestId = requestId;
    }


    // Fallback parser for responses where "episodes" is an array of arrays
    private void parseEpisodes(String jsonline) {

        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(jsonline);

            // getJSONArray throws when "episodes" is missing or is not an array, which sends
            // control to the catch and its error callback.
            JSONArray result = jsonObj.getJSONArray("episodes");
            if (result != null) {

                for (int i = 0; i < result.length(); i++) {
                    // Each element is re-parsed from its string form, so an element that is not
                    // itself an array throws and the whole parse reports an error; e.g.
                    // {"episodes":[[e1,e2],[e3]]} appends e1, e2, e3 in that order.
                    JSONArray res = new JSONArray(result.get(i).toString());
                    int len = res.length();
                    for (int j = 0; j < len; j++) {

                        // Every field is optional and a missing key leaves its setter uncalled,
                        // but a present "season" that getInt cannot read as an integer throws and
                        // aborts the parse.
                        JSONObject episodeobj = res.getJSONObject(j);
                        SeriesEpisode episode = new SeriesEpisode();
                        if (episodeobj.has("id")) {
                            episode.setMovieId(episodeobj.getString("id"));
                        }
                        if (episodeobj.has("title")) {
                            episode.setTitle(episodeobj.getString("title"));
                        }
                        if (episodeobj.has("container_extension")) {
                            episode.setContainerExtension(episodeobj.getString("container_extension"));
                        }
                        if (episodeobj.has("added")) {
                            episode.setAdded(episodeobj.getString("added"));
                        }
                        if (episodeobj.has("season")) {
                            episode.setSeason(episodeobj.getInt("season"));
                        }
                        if (episodeobj.has("info")) {
                            // optJSONObject gives null when "info" is not an object, such as an
                            // empty array, so that episode keeps no info fields instead of
                            // failing.
                            JSONObject jsonObject = episodeobj.optJSONObject("info");
                            if (jsonObject != null) {
                                if (jsonObject.has("movie_image")) {
                                    episode.setMovieImage(jsonObject.getString("movie_image"));
                                }
                                if (jsonObject.has("plot")) {
                                    episode.setPlot(jsonObject.getString("plot"));
                                }
                                if (jsonObject.has("releasedate")) {
                                    episode.setReleaseDate(jsonObject.getString("releasedate"));
                                }
                                if (jsonObject.has("rating")) {
                                    episode.setRating(jsonObject.getString("rating"));
                                }
                                if (jsonObject.has("name")) {
                                    episode.setName(jsonObject.getString("name"));
                                }
                                if (jsonObject.has("duration")) {
                                    episode.setDuration(jsonObject.getString("duration"));
                                }

                            }
                        }

                        episodes.add(episode);


                    }
                }

                // Reached only after every group parsed; an earlier exception skips both calls,
                // though episodes appended before it stay in the list.
                StreamListHolder.getInstance().setStreams(episodes);
                handler.seriesListener.onMoviesLoaded(episodes);
            }
        } catch (Exception e) {
            // Catches every exception, including a missing "episodes" key, and reports it through
            // onCategoriesError rather than onMoviesError.
            handler.seriesListener.onCategoriesError("Something went wrong, Please try again");
        }


    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

        // Retrofit calls this when no HTTP response was obtained; it gets the same message as a
        // parse failure.
        handler.seriesListener.onCategoriesError("Something went wrong, Please try again");

    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {


        if (response.isSuccessful()) {
            if (response.body() != null) {

                // The Gson tree is turned back into text so the org.json classes used below can
                // read it.
                String jsonStr = new com.google.gson.Gson().toJson(response.body());

                JSONObject jsonObj;

                try {

                    jsonObj = new JSONObject(jsonStr);


                    // A body without "episodes" is reported as no data through onMoviesError,
                    // unlike parse failures.
                    if (jsonObj.has("episodes")) {


                        // getJSONObject throws when "episodes" is an array; the catch then hands
                        // the text to parseEpisodes, which reads that shape.
                        JSONObject episodesobject = jsonObj.getJSONObject("episodes");

                        if (episodesobject != null) {

                            Iterator<String> iterator = episodesobject.keys();

                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                // Values that are not arrays are skipped without error; e.g.
                                // {"1":[a,b],"2":"x"} appends only a and b.
                                if (episodesobject.get(key) instanceof JSONArray) {
                                    JSONArray res = new JSONArray(episodesobject.get(key).toString());
                                    int len = res.length();
                                    for (int j = 0; j < len; j++) {
                                        JSONObject episodeobj = res.getJSONObject(j);
                                        SeriesEpisode episode = new SeriesEpisode();
                                        if (episodeobj.has("id")) {
                                            episode.setMovieId(episodeobj.getString("id"));
                                        }
                                        if (episodeobj.has("title")) {
                                            episode.setTitle(episodeobj.getString("title"));
                                        }
                                        if (episodeobj.has("container_extension")) {
                                            episode.setContainerExtension(episodeobj.getString("container_extension"));
                                        }
                                        if (episodeobj.has("added")) {
                                            episode.setAdded(episodeobj.getString("added"));
                                        }
                                        if (episodeobj.has("season")) {
                                            episode.setSeason(episodeobj.getInt("season"));
                                        }
                                        if (episodeobj.has("info")) {
                                            JSONObject jsonObject = episodeobj.optJSONObject("info");
                                            if (jsonObject != null) {
                                                if (jsonObject.has("movie_image")) {
                                                    episode.setMovieImage(jsonObject.getString("movie_image"));
                                                }
                                                if (jsonObject.has("plot")) {
                                                    episode.setPlot(jsonObject.getString("plot"));
                                                }
                                                if (jsonObject.has("releasedate")) {
                                                    episode.setReleaseDate(jsonObject.getString("releasedate"));
                                                }
                                                if (jsonObject.has("rating")) {
                                                    episode.setRating(jsonObject.getString("rating"));
                                                }
                                                if (jsonObject.has("name")) {
                                                    episode.setName(jsonObject.getString("name"));
                                                }
                                                if (jsonObject.has("duration")) {
                                                    episode.setDuration(jsonObject.getString("duration"));
                                                }

                                            }
                                        }
                                        episodes.add(episode);


                                    }
                                }

                            }
                            // Runs only when the whole object parsed, giving the listener the same
                            // list object StreamListHolder now holds.
                            StreamListHolder.getInstance().setStreams(episodes);
                            handler.seriesListener.onMoviesLoaded(episodes);
                        }


                    } else {
                        handler.seriesListener.onMoviesError("No data available of this series ");
                    }


                } catch (Exception e) {


                    // Any exception above, such as a non-object "episodes" or a bad field type,
                    // falls back to the array-of-arrays parser; episodes already appended before
                    // the exception remain in the list.
                    parseEpisodes(jsonStr);

                }

            } else {
                // Successful status with an empty body.
                handler.seriesListener.onMoviesError("No data");
            }
        } else {
            // Only 301 and 302 are followed; any other unsuccessful status is reported as a
            // network error.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Server redirected: retry with the base URL from the Location header
                String url = response.raw().header("Location");
                // With no Location header, nothing is sent to the listener.
                if (url != null) {
                    // Everything before the first "/player_api.php" becomes the new base; if that
                    // path is absent, split returns the whole Location value as element 0.
                    String[] finalURl = url.split("/player_api.php");
                    // Re-requests the series info against the new base with the original
                    // requestId.
                    handler.loadSeriesInfo(requestId, finalURl[0]);
                }
            } else {
                handler.seriesListener.onCategoriesError("Network error occured! Please try again");
            }
        }


    }
}
