/*
 * Retrofit callback that turns a series-info JSON reply into VodItem episodes, appends them to the
 * caller-supplied list, caches that list in CacheDB and hands it to the presenter's
 * categoryListener. onResponse first reads "episodes" as an object whose array values hold episode
 * objects. If any step of that parse throws, the same JSON text is reparsed by
 * parseFallbackEpisodes, which expects an array of arrays. Results reach the listener as
 * onVodItemsLoaded, onVodsStatus for an empty body or a missing "episodes" key, or onVodsError. A
 * 301/302 redirect instead starts a new loadSeriesInfo request against the redirected base URL.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.support.annotation.NonNull;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CacheDB;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpisodeListCallback implements Callback<JsonObject> {
    /**
     * Supplies categoryListener for every reported result and loadSeriesInfo for the redirect
     * retry.
     */
    final VodApi presenter;
    /**
     * Caller-owned list that parsed items are appended to; the same list object is then cached and
     * passed to the listener.
     */
    final ArrayList episodes;
    /**
     * Read only to repeat the request after a redirect.
     */
    final int seriesId;

    EpisodeListCallback(VodApi presenter, ArrayList episodes, int seriesId) {
        super();
        this.presenter = presenter;
        this.episodes = episodes;
        this.seriesId = seriesId;
    }

    // Handles responses where "episodes" is an array of per-season arrays.
    private void parseFallbackEpisodes(String json) {
        try {
            JSONObject episodeJsonObject = new JSONObject(json);
            // getJSONArray throws when "episodes" is not an array, which lands in the catch below;
            // this path has no further fallback.
            JSONArray vodArray = episodeJsonObject.getJSONArray("episodes");
            if(vodArray != null) {
                int vodResults;
                for(vodResults = 0; vodResults < vodArray.length(); ++vodResults) {
                    // Each element is reparsed from its string form, so an element that is not
                    // itself an array throws and ends the whole parse with an error.
                    JSONArray vodReal = new JSONArray(vodArray.get(vodResults).toString());
                    int length = vodReal.length();
                    for(int i = 0; i < length; ++i) {
                        JSONObject vods = vodReal.getJSONObject(i);
                        // Each field is set only when its key is present, so missing keys leave
                        // the VodItem defaults in place.
                        VodItem vodItem = new VodItem();
                        if(vods.has("id")) {
                            vodItem.setVodId(vods.getString("id"));
                        }

                        if(vods.has("title")) {
                            vodItem.setTitle(vods.getString("title"));
                        }

                        if(vods.has("container_extension")) {
                            vodItem.setContainerExtension(vods.getString("container_extension"));
                        }

                        if(vods.has("added")) {
                            vodItem.setAdded(vods.getString("added"));
                        }

                        if(vods.has("season")) {
                            // getInt accepts a JSON number or a numeric string, so 2 and "2" both
                            // give season 2; any other value throws.
                            vodItem.setSeason(Integer.valueOf(vods.getInt("season")));
                        }

                        if(vods.has("info")) {
                            // optJSONObject yields null when "info" is not an object, for example
                            // an empty array, so the info fields are skipped instead of failing.
                            JSONObject vinfos = vods.optJSONObject("info");
                            if(vinfos != null) {
                                if(vinfos.has("movie_image")) {
                                    vodItem.setMovieImage(vinfos.getString("movie_image"));

                                }
                                if(vinfos.has("plot")) {
                                    vodItem.setPlot(vinfos.getString("plot"));
                                }
                                if(vinfos.has("releasedate")) {
                                    vodItem.setReleaseDate(vinfos.getString("releasedate"));
                                }
                                if(vinfos.has("rating")) {
                                    vodItem.setRating(vinfos.getString("rating"));
                                }
                                if(vinfos.has("name")) {
                                    vodItem.setName(vinfos.getString("name"));
                                }
                                if(vinfos.has("duration")) {
                                    vodItem.setDuration(vinfos.getString("duration"));
                                }
                            }
                        }

                        this.episodes.add(vodItem);
                    }
                }

                // The cache is filled before the listener is notified, so a listener reading
                // CacheDB already sees these items.
                CacheDB.getInstance().setItems(this.episodes);
                this.presenter.categoryListener.onVodItemsLoaded(this.episodes);
            }
            return;
        }
        catch(Exception e1) {
            // Items appended before the exception stay in the list.
            this.presenter.categoryListener.onVodsError("Something went wrong, Please try again");
        }
    }

    @Override public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Called when no HTTP response arrives at all, for example on a connection failure.
        this.presenter.categoryListener.onVodsError("Something went wrong, Please try again");
    }

    @Override public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // Only 2xx codes count as successful here; 3xx codes fall through to the redirect branch
        // below.
        if(response.isSuccessful()) {
            if(response.body() == null) {
                this.presenter.categoryListener.onVodsStatus("No data");
                return;
            }

            Gson gson = new Gson();
            // The Gson tree is written back to text so the org.json classes can walk it, and the
            // same text is kept for the fallback parser.
            String jsonResponse = gson.toJson(response.body());
            try {
                JSONObject responseObject = new JSONObject(jsonResponse);
                if(!responseObject.has("episodes")) {
                    this.presenter.categoryListener.onVodsStatus("No data available of this series ");
                    return;
                }

                // getJSONObject throws when "episodes" is an array, and that exception routes the
                // text to parseFallbackEpisodes.
                JSONObject episodeJsonObject = responseObject.getJSONObject("episodes");
                if(episodeJsonObject != null) {
                    Iterator iterator = episodeJsonObject.keys();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        Object vod = episodeJsonObject.get(key);
                        // Values that are not arrays are skipped without any report.
                        if(vod instanceof JSONArray) {
                            JSONArray vodReal = new JSONArray(episodeJsonObject.get(key).toString());
                            int vodCount = vodReal.length();
                            for(int vodResults = 0; vodResults < vodCount; ++vodResults) {
                                JSONObject vods = vodReal.getJSONObject(vodResults);
                                VodItem vodItem = new VodItem();
                                if(vods.has("id")) {
                                    vodItem.setVodId(vods.getString("id"));
                                }

                                if(vods.has("title")) {
                                    vodItem.setTitle(vods.getString("title"));
                                }

                                if(vods.has("container_extension")) {
                                    vodItem.setContainerExtension(vods.getString("container_extension"));
                                }

                                if(vods.has("added")) {
                                    vodItem.setAdded(vods.getString("added"));
                                }

                                if(vods.has("season")) {
                                    vodItem.setSeason(Integer.valueOf(vods.getInt("season")));
                                }

                                if(vods.has("info")) {
                                    JSONObject vinfos = vods.optJSONObject("info");
                                    if(vinfos != null) {
                                        if(vinfos.has("movie_image")) {
                                            vodItem.setMovieImage(vinfos.getString("movie_image"));
                                        }

                                        if(vinfos.has("plot")) {
                                            vodItem.setPlot(vinfos.getString("plot"));
                                        }

                                        if(vinfos.has("releasedate")) {
                                            vodItem.setReleaseDate(vinfos.getString("releasedate"));
                                        }

                                        if(vinfos.has("rating")) {
                                            vodItem.setRating(vinfos.getString("rating"));
                                        }

                                        if(vinfos.has("name")) {
                                            vodItem.setName(vinfos.getString("name"));
                                        }

                                        if(vinfos.has("duration")) {
                                            vodItem.setDuration(vinfos.getString("duration"));
                                        }
                                    }
                                }

                                this.episodes.add(vodItem);
                            }
                        }
                    }

                    CacheDB.getInstance().setItems(this.episodes);
                    this.presenter.categoryListener.onVodItemsLoaded(this.episodes);
                    return;
                }

            }
            catch(Exception e) {
                // Any exception in the first pass triggers the fallback, not only the array case,
                // and items that pass already appended remain ahead of whatever the fallback adds.
                this.parseFallbackEpisodes(jsonResponse);
            }
        }
        else if(response == null || response.code() != 301 && response.code() != 302) {
            this.presenter.categoryListener.onVodsError("Network error occured! Please try again");
        }
        else {
            // Retry the request against the base URL the server redirected to.
            String vodReal1 = response.raw().header("Location");
            if(vodReal1 != null) {
                String[] vodResults1 = vodReal1.split("/player_api.php");
                this.presenter.loadSeriesInfo(this.seriesId, vodResults1[0]);
                return;
            }

        }
    }
}
