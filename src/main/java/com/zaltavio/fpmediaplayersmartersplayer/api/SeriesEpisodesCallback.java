/*
 * Turns a series-info response into a flat list of Movie2 episodes, caches it in ChannelCache and
 * passes it to the ContentApi's networkListener. onResponse writes the Gson body back to text and
 * reads it with org.json, expecting "episodes" to be an object whose values are per-season arrays.
 * When that read throws, parseEpisodesArray reads the same text again, treating "episodes" as an
 * array of arrays. Both parsers append to the items list given at construction, and a redirect
 * reruns loadSeriesInfo for the same seriesId against the new base.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.support.annotation.NonNull;

import com.zaltavio.fpmediaplayersmartersplayer.util.cache.ChannelCache;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesEpisodesCallback implements Callback<JsonObject> {
    /**
     * The caller's list; episodes are appended to it, never cleared here, and the same instance is
     * cached and delivered.
     */
    final ArrayList items;
    final ContentApi contentApi;
    /**
     * Kept only so a redirect can repeat the request for the same series.
     */
    final int seriesId;

  SeriesEpisodesCallback(ContentApi contentApi, ArrayList items, int seriesId) {
    this.contentApi = contentApi;
    this.items = items;
    this.seriesId = seriesId;
  }

  // Fallback parser for responses where "episodes" is an array of season arrays
  private void parseEpisodesArray(String json) {
    try {
      // getJSONArray throws when "episodes" is absent or not an array, which lands in the catch
      // below.
      JSONArray seasons = new JSONObject(json).getJSONArray("episodes");
      if (seasons != null) {
        for (int i = 0; i < seasons.length(); i++) {
          // Each season entry is reparsed from its string form, so an entry that is not an array
          // throws and aborts the whole parse.
          JSONArray episodes = new JSONArray(seasons.get(i).toString());
          int length = episodes.length();
          for (int index = 0; index < length; index++) {
            JSONObject episodeJson = episodes.getJSONObject(index);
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
              // org.json getInt also accepts numeric strings, so "season":"2" and "season":2 both
              // give 2.
              movie.setSeason(Integer.valueOf(episodeJson.getInt("season")));
            }
            if (episodeJson.has("info")) {
              // optJSONObject gives null when info is an array or a plain value, and then no info
              // fields are copied.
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
            this.items.add(movie);
          }
        }
        ChannelCache.getInstance().setItems(this.items);
        this.contentApi.networkListener.onMoviesLoaded(this.items);
      }
    } catch (Exception e) {
      // Any failure here, including one bad entry midway, reports a single details error and skips
      // caching and delivery.
      this.contentApi.networkListener.onDetailsError("Something went wrong, Please try again");
    }
  }

  @Override
  public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
    this.contentApi.networkListener.onDetailsError("Something went wrong, Please try again");
  }

  @Override
  public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
    if (response.isSuccessful()) {
      if (response.body() == null) {
        this.contentApi.networkListener.onError("No data");
        return;
      }
      // The Gson tree is written back to text so org.json can walk it with has and get checks.
      String json = new Gson().toJson(response.body());
      try {
        JSONObject root = new JSONObject(json);
        if (!root.has("episodes")) {
          this.contentApi.networkListener.onError("No data available of this series ");
          return;
        }
        // This throws when "episodes" is an array rather than an object; the catch then hands the
        // same text to parseEpisodesArray.
        JSONObject seasons = root.getJSONObject("episodes");
        if (seasons != null) {
          // Keys are season labels; for episodes {"1":[a,b],"2":[c]} the list gains a, b and c as
          // one flat list, with each episode's season taken only from its own field.
          Iterator keys = seasons.keys();
          while (keys.hasNext()) {
            String key = (String) keys.next();
            // Season values that are not arrays are skipped without error.
            if (seasons.get(key) instanceof JSONArray) {
              JSONArray episodes = new JSONArray(seasons.get(key).toString());
              int length = episodes.length();
              for (int i = 0; i < length; i++) {
                JSONObject episodeJson = episodes.getJSONObject(i);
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
                  movie.setSeason(Integer.valueOf(episodeJson.getInt("season")));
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
                this.items.add(movie);
              }
            }
          }
          // Cache and callback run once, after every season has been read, even when no episodes
          // were found.
          ChannelCache.getInstance().setItems(this.items);
          this.contentApi.networkListener.onMoviesLoaded(this.items);
        }
      } catch (Exception e) {
        parseEpisodesArray(json);
      }
    } else {
      // Only 301 and 302 are treated as redirects; any other failure status reports a network
      // error.
      if (response == null || !(response.code() == 301 || response.code() == 302)) {
        this.contentApi.networkListener.onDetailsError("Network error occured! Please try again");
        return;
      }
      // On a redirect, retry against the new base URL
      String location = response.raw().header("Location");
      if (location != null) {
        // The new base is the Location text before "/player_api.php"; with no Location header
        // nothing is reported.
        this.contentApi.loadSeriesInfo(this.seriesId, location.split("/player_api.php")[0]);
      }
    }
  }
}
