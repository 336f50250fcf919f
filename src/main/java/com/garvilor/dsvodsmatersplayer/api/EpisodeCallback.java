/*
 * Turns a series-info reply into a flat list of episode MovieItem objects, appending them to a
 * list the caller supplies. onResponse writes the Gson body back to text and reads it with
 * org.json, expecting "episodes" to be an object keyed by season. When that read throws,
 * parseEpisodes tries again, treating "episodes" as an array of season arrays. Either path hands
 * the same list to MovieListStore and then to presenter.listener. A 301 or 302 reply repeats the
 * request through presenter.loadSeriesInfo on the redirected host, and other failures go to
 * listener.onError.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.support.annotation.NonNull;

import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpisodeCallback implements Callback<JsonObject> {
    /**
     * Filled in place and passed on as is, so entries already in the list stay ahead of the new
     * episodes.
     */
    final ArrayList episodes;
    /**
     * Kept only so the request can be repeated against a redirected host.
     */
    final int seriesId;
    final ContentApi presenter;

    EpisodeCallback(ContentApi presenter,  ArrayList episodes , int seriesId){
        this.presenter = presenter;
        this.episodes = episodes;
        this.seriesId = seriesId;

    }
    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful()) {
            if (response.body() == null) {
                presenter.listener.onFailure("No data");
                return;
            }
            // The Gson tree is written back to a string so that the org.json classes can walk it.
            String jsonString = new Gson().toJson(response.body());
            try{
                JSONObject json = new JSONObject(jsonString);
                // A missing key is reported through onFailure rather than onError, which keeps an
                // empty series apart from a transport problem.
                if (!json.has("episodes")) {
                    presenter.listener.onFailure("No data available of this series ");
                    return;
                }
                // Throws when "episodes" is an array rather than an object, and the catch below
                // then sends the reply to parseEpisodes; any other exception in this block goes
                // the same way.
                JSONObject episodes_object = json.getJSONObject("episodes");
                if (episodes_object != null) {
                    Iterator<String> seasons = episodes_object.keys();

                    while (seasons.hasNext()) {
                        String key = seasons.next(); // Each Season
                        // Values that are not arrays are skipped without notice, so such a season
                        // adds no episodes.
                        if (episodes_object.get(key) instanceof JSONArray) {
                            JSONArray seasons_arrays = new JSONArray(episodes_object.get(key).toString());
                            int arrayLength = seasons_arrays.length();
                            for (int j = 0; j < arrayLength; j++) {
                                JSONObject chapter = seasons_arrays.getJSONObject(j);
                                MovieItem m = new MovieItem();
                                // Each field is set only when its key is present, so absent keys
                                // leave MovieItem's defaults.
                                if (chapter.has("id"))
                                    m.setItemId(chapter.getString("id"));
                                if (chapter.has("title"))
                                    m.setTitle(chapter.getString("title"));
                                if (chapter.has("container_extension"))
                                    m.setContainerExtension(chapter.getString("container_extension"));
                                if (chapter.has("added"))
                                    m.setAdded(chapter.getString("added"));

                                // getInt throws on a non-numeric season, which abandons the whole
                                // object-shaped parse and falls into the catch.
                                if (chapter.has("season"))
                                    m.setSeason(chapter.getInt("season"));
                                if (chapter.has("info")) {
                                    // optJSONObject gives null when "info" holds something other
                                    // than an object, and then no info fields are copied.
                                    JSONObject info_object = chapter.optJSONObject("info");
                                    if (info_object != null) {
                                        if (info_object.has("movie_image"))
                                            m.setMovieImage(info_object.getString("movie_image"));
                                        if (info_object.has("plot"))
                                            m.setPlot(info_object.getString("plot"));
                                        if (info_object.has("releasedate"))
                                            m.setReleaseDate(info_object.getString("releasedate"));
                                        if (info_object.has("rating"))
                                            m.setRating(info_object.getString("rating"));
                                        if (info_object.has("name"))
                                            m.setName(info_object.getString("name"));
                                        if (info_object.has("duration"))
                                            m.setDuration(info_object.getString("duration"));
                                    }
                                }
                                episodes.add(m);
                            }
                        }
                    }
                    // The store and the listener receive the same list instance, including any
                    // entries it held before this call.
                    MovieListStore.getInstance().setItems(episodes);
                    presenter.listener.onSuccess(episodes);
                }
            }catch (Exception e){
                // "episodes" may be an array of seasons instead of an object
                parseEpisodes(jsonString);
            }

        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Example: for a Location containing "/player_api.php", the text before that marker
            // becomes the new base passed to loadSeriesInfo. Without the marker, split returns the
            // whole header as its only element. When Location is absent, no listener method is
            // called.
            String loc = response.raw().header("Location");
            if (loc != null) {
                String[] loc_array = loc.split("/player_api.php");
                presenter.loadSeriesInfo(seriesId, loc_array[0]);

            }
        } else {
            presenter.listener.onError("Network error occured! Please try again");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Covers calls that produced no reply at all, using the same generic message as a parse
        // failure in parseEpisodes.
        presenter.listener.onError("Something went wrong, Please try again");

    }

    /**
     * Fallback for replies where "episodes" is a JSON array whose elements are themselves arrays
     * of episodes, one per season. An element that is not an array makes the JSONArray constructor
     * throw, and the whole call ends in onError. Episode fields are mapped exactly as in
     * onResponse.
     */
    private void parseEpisodes(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray episodes_object = json.getJSONArray("episodes");
            if (episodes_object != null) {
                for (int i = 0; i < episodes_object.length(); i++) {
                    JSONArray seasons_arrays = new JSONArray(episodes_object.get(i).toString());
                    int arrayLength = seasons_arrays.length();
                    for (int j = 0; j < arrayLength; j++) {
                        JSONObject chapter = seasons_arrays.getJSONObject(j);
                        MovieItem m = new MovieItem();
                        if (chapter.has("id"))
                            m.setItemId(chapter.getString("id"));
                        if (chapter.has("title"))
                            m.setTitle(chapter.getString("title"));
                        if (chapter.has("container_extension"))
                            m.setContainerExtension(chapter.getString("container_extension"));
                        if (chapter.has("added"))
                            m.setAdded(chapter.getString("added"));

                        if (chapter.has("season"))
                            m.setSeason(chapter.getInt("season"));
                        if (chapter.has("info")) {
                            JSONObject info_object = chapter.optJSONObject("info");
                            if (info_object != null) {
                                if (info_object.has("movie_image"))
                                    m.setMovieImage(info_object.getString("movie_image"));
                                if (info_object.has("plot"))
                                    m.setPlot(info_object.getString("plot"));
                                if (info_object.has("releasedate"))
                                    m.setReleaseDate(info_object.getString("releasedate"));
                                if (info_object.has("rating"))
                                    m.setRating(info_object.getString("rating"));
                                if (info_object.has("name"))
                                    m.setName(info_object.getString("name"));
                                if (info_object.has("duration"))
                                    m.setDuration(info_object.getString("duration"));
                            }
                        }
                        episodes.add(m);
                    }
                }
                MovieListStore.getInstance().setItems(episodes);
                presenter.listener.onSuccess(episodes);

            }
        } catch (Exception e) {
            // Reached for any error here, including a missing or non-array "episodes"; items
            // appended before the error stay in the list.
            presenter.listener.onError("Something went wrong, Please try again");

        }
    }
}
