/*
 * Handles the response of a series-info request by turning the body's "episodes" field into Movie2
 * entries appended to a list the caller supplies. The filled list goes to the FavoriteMovieHolder
 * singleton and then to fragment.seriesListener.onVodLoaded. Two layouts are read: an object whose
 * values are arrays (onResponse), and an array of arrays (parseEpisodes, reached only when the
 * first parse throws). A 301 or 302 restarts the request through fragment.loadSeriesInfo at the
 * redirected host, while missing data and failures are reported through onStatus or onError.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only reads the values it was given and never replaces the list, so every parsed episode lands in
 * the caller's list.
 */
class EpisodeListCallback implements Callback<JsonObject> {
    /**
     * Used only to pass back unchanged to loadSeriesInfo on a redirect.
     */
    final int position;
    /**
     * Appended to and never cleared here, so entries already present stay ahead of the new ones.
     */
    final ArrayList episodes;
    /**
     * Supplies seriesListener for every result and loadSeriesInfo for the redirect retry.
     */
    final ContentApiClient fragment;

    EpisodeListCallback(ContentApiClient fragment, ArrayList<Movie2> episodes, int position) {
        this.fragment = fragment;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call,@NonNull Response<JsonObject> response) {

        // Only successful codes are parsed; redirects and other codes fall to the branches below.
        if (response.isSuccessful()) {
            if (response.body() != null) {

                Gson gson = new Gson();
                // The Gson tree is serialized to text and reparsed with org.json for the has/get
                // lookups below; parseEpisodes reuses the same text.
                String jsonResponse = gson.toJson(response.body());
                try {
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    // A body without "episodes" is reported as no data; one whose "episodes" is an
                    // array makes getJSONObject throw, so control goes to the catch.
                    if (jsonObject.has("episodes")) {
                        JSONObject jsonobject = jsonObject.getJSONObject("episodes");
                        if (jsonobject != null) {
                            Iterator<String> iteratorObj = jsonobject.keys();//This line will give you iterator
                            // A value that is not an array is skipped without error. Example:
                            // {"1":[a,b],"2":[c]} adds three entries, in the order keys() yields
                            // the keys.
                            while (iteratorObj.hasNext()) {
                                String key = iteratorObj.next();
                                if (jsonobject.get(key) instanceof JSONArray) {
                                    JSONArray jsonArray = new JSONArray(jsonobject.get(key).toString());

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject ep = jsonArray.getJSONObject(i);
                                        // Every field is optional, and a missing key leaves the
                                        // Movie2 default; a non-numeric season makes getInt throw,
                                        // which sends control to the catch.
                                        Movie2 movie = new Movie2();

                                        if (ep.has("id")) {
                                            movie.setId(ep.getString("id"));

                                        }
                                        if (ep.has("title"))
                                            movie.setTitle(ep.getString("title"));
                                        if (ep.has("container_extension"))
                                            movie.setContainerExtension(ep.getString("container_extension"));
                                        if (ep.has("added"))
                                            movie.setAdded(ep.getString("added"));
                                        if (ep.has("season"))
                                            movie.setSeason(ep.getInt("season"));
                                        if (ep.has("info")) {
                                            // optJSONObject gives null when "info" is not an
                                            // object, so such info is ignored instead of failing.
                                            JSONObject info = ep.optJSONObject("info");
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

                                        episodes.add(movie);
                                    }
                                }

                            } FavoriteMovieHolder.getInstance().setItems(episodes);
                            // The holder gets the list before the listener, and both receive the
                            // same list instance.
                            fragment.seriesListener.onVodLoaded(episodes);

                        }
                    } else {
                        fragment.seriesListener.onStatus("No data available of this series ");
                    }

                } catch (Exception e) {
                    // "episodes" may be an array of arrays instead of an object keyed by season
                    parseEpisodes(jsonResponse);
                }

            } else {
                // A successful response with no body is reported as a status, not an error.
                fragment.seriesListener.onStatus("No data");

            }

        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            String newUrl = response.raw().header("Location");
            if (newUrl != null) {
                String[] url_array = newUrl.split("/player_api.php");
                fragment.loadSeriesInfo( position, url_array[0]);

            }
        } else {
            // error case
            fragment.seriesListener.onError("Network error occured! Please try again");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Every failure Retrofit reports here gets the same fixed message.
        fragment.seriesListener.onError("Something went wrong, Please try again");

    }

    /**
     * Reads the layout where "episodes" is an array of episode arrays: [[a,b],[c]] yields three
     * entries in order. If "episodes" or any element is not an array, the throw ends in a single
     * onError, and entries added before it stay in the list.
     */
    private void parseEpisodes(String list) {
        try {
            JSONObject object = new JSONObject(list);

            JSONArray jsonArray = null;

            jsonArray = object.getJSONArray("episodes");

            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned into text and reparsed, so each element must
                    // serialize to a JSON array.
                    JSONArray all_items = new JSONArray(jsonArray.get(i).toString());
                    int items_count = all_items.length();
                    for (int j = 0; j < items_count; j++) {
                        JSONObject ep = all_items.getJSONObject(j);
                        Movie2 movie = new Movie2();
                        if (ep.has("id"))
                            movie.setId(ep.getString("id"));
                        if (ep.has("title"))
                            movie.setTitle(ep.getString("title"));
                        if (ep.has("container_extension"))
                            movie.setContainerExtension(ep.getString("container_extension"));
                        if (ep.has("added"))
                            movie.setAdded(ep.getString("added"));
                        if (ep.has("season"))
                            movie.setSeason(ep.getInt("season"));
                        if (ep.has("info")) {
                            JSONObject info = ep.optJSONObject("info");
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
                        episodes.add(movie);
                    }

                }

                // Same hand-off as the keyed layout: holder first, then listener, both with one
                // list.
                FavoriteMovieHolder.getInstance().setItems(episodes);
                fragment.seriesListener.onVodLoaded(episodes);
            }

        } catch (Exception e) {
            fragment.seriesListener.onError("Something went wrong, Please try again");
        }
    }

}
