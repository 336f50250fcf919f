/*
 * Retrofit callback that turns a series-info JSON reply into VodItem episodes and hands them to
 * the presenter's vodCallback. The Gson body is turned back into text and parsed with org.json:
 * onResponse reads "episodes" as an object keyed by season, and if that parse throws, the same
 * text goes to parseEpisodes, which reads "episodes" as an array of arrays. Parsed items are
 * appended to the caller's list, stored in the ChannelListHolder singleton, then shown. A 301 or
 * 302 reply is retried through the presenter's loadSeriesInfo against the host cut from the
 * Location header, with the same streamId.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.support.annotation.NonNull;

import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;
import com.briretix.goodflixsmartersplayer.e.VodItem;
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
     * Shared with the caller; this class only appends to it and never clears it, so anything it
     * already holds stays ahead of the parsed episodes.
     */
    final ArrayList episodes;
    final ContentFetcher presenter;
    /**
     * Kept only so a redirected request can be reissued for the same series.
     */
    final int streamId;

    EpisodeListCallback(ContentFetcher presenter, ArrayList arrayList, int streamId) {
        this.presenter = presenter;
        this.episodes = arrayList;
        this.streamId = streamId;
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable th) {
        // Called when no HTTP response is received; a generic message is shown and the list is
        // left as it was.
        this.presenter.vodCallback.showError("Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful()) {
            JsonObject body = response.body();
            // A 2xx reply can still carry an empty body, which is reported rather than parsed.
            if (body == null) {
                this.presenter.vodCallback.showError("No data");
                return;
            }
            Gson gson = new Gson();
            // Gson's tree is written back to text so org.json can walk it; the same string is
            // reused by the fallback parser.
            String response_string = gson.toJson(body);

            try {
                JSONObject jsonObject = new JSONObject(response_string);
                // A reply without an "episodes" key is reported and leaves both the list and the
                // holder untouched.
                if (!jsonObject.has("episodes")) {
                    this.presenter.vodCallback.showError("No data available of this series ");
                    return;
                }

                // getJSONObject throws JSONException when "episodes" is an array, which sends
                // control to the catch block and on to parseEpisodes.
                JSONObject episodesJo = jsonObject.getJSONObject("episodes");
                if (episodesJo != null) {

                    // Each key's value should be an array of episode objects, and keys are visited
                    // in the iterator's order, which sets the list order: {"1":[a,b],"2":[c]}
                    // yields a, b, c when the iterator returns "1" first.
                    Iterator<?> keys = episodesJo.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        // Values that are not arrays are skipped without a message.
                        if (episodesJo.get(key) instanceof JSONArray) {
                            // The array is rebuilt from its own text, giving a separate copy to
                            // index into.
                            JSONArray jArray = new JSONArray(episodesJo.get(key).toString());

                            int length = jArray.length();

                            for (int i = 0; i < length; i++) {
                                JSONObject jo = jArray.getJSONObject(i);
                                VodItem vodItem = new VodItem();

                                // Every field is optional: a missing key leaves the VodItem's
                                // default, while a present key whose value cannot be read as a
                                // string throws and moves to the fallback.
                                if (jo.has("id")) {
                                    vodItem.setVodId(jo.getString("id"));
                                }
                                if (jo.has("title")) {
                                    vodItem.setTitle(jo.getString("title"));
                                }
                                if (jo.has("container_extension")) {
                                    vodItem.setContainerExtension(jo.getString("container_extension"));
                                }
                                if (jo.has("added")) {
                                    vodItem.setAdded(jo.getString("added"));
                                }
                                if (jo.has("season")) {
                                    // getInt accepts a number or a numeric string; anything else
                                    // throws.
                                    vodItem.setSeason(jo.getInt("season"));
                                }

                                if (jo.has("info")) {
                                    // optJSONObject yields null when "info" is not an object, so
                                    // such info is ignored instead of failing the parse.
                                    JSONObject jo_info = jo.optJSONObject("info");
                                    if (jo_info != null) {

                                        if (jo_info.has("movie_image")) {
                                            vodItem.setMovieImage(jo_info.getString("movie_image"));
                                        }
                                        if (jo_info.has("plot")) {
                                            vodItem.setPlot(jo_info.getString("plot"));
                                        }
                                        if (jo_info.has("releasedate")) {
                                            vodItem.setReleaseDate(jo_info.getString("releasedate"));
                                        }
                                        if (jo_info.has("rating")) {
                                            vodItem.setRating(jo_info.getString("rating"));
                                        }
                                        if (jo_info.has("name")) {
                                            vodItem.setName(jo_info.getString("name"));
                                        }

                                        if (jo_info.has("duration")) {
                                            vodItem.setDuration(jo_info.getString("duration"));
                                        }
                                    }
                                }

                                this.episodes.add(vodItem);
                            }

                        }

                    }
                    // The parsed list is stored in the ChannelListHolder singleton before it is
                    // passed to showVodItems.
                    ChannelListHolder.getInstance().setItems(this.episodes);
                    this.presenter.vodCallback.showVodItems(this.episodes);

                    return;
                }
            } catch (Exception e) {
                // Any exception inside the try, not only the array-shaped "episodes" case, hands
                // the whole text to the array parser.
                parseEpisodes(response_string);
                return;
            }
        } else if (response == null || !(response.code() == 301 || response.code() == 302)) {
            this.presenter.vodCallback.showError("Network error occured! Please try again");
        } else {
            String redirectUrl = response.raw().header("Location");
            if (redirectUrl != null) {

                String[] urlHostSplit = redirectUrl.split("/player_api.php");
                this.presenter.loadSeriesInfo(streamId, urlHostSplit[0]);
            }
        }
    }


    // Fallback for responses where "episodes" is an array of season arrays
    private void parseEpisodes(String response_string) {
        JSONArray jsonArray;
        try {
            jsonArray = new JSONObject(response_string).getJSONArray("episodes");


            if (jsonArray != null) {
                // Outer elements are walked in index order, so [[a,b],[c]] gives a, b, c.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each outer element is re-parsed from its text; an element that is not an
                    // array throws and ends the whole parse with the generic error.
                    JSONArray jArray = new JSONArray(jsonArray.get(i).toString());

                    int length = jArray.length();

                    for (int index = 0; index < length; index++) {
                        JSONObject jo = jArray.getJSONObject(index);
                        VodItem vodItem = new VodItem();
                        // Fields are copied under the same rules as in onResponse: absent keys are
                        // skipped and a non-object "info" is ignored.
                        if (jo.has("id")) {
                            vodItem.setVodId(jo.getString("id"));
                        }
                        if (jo.has("title")) {
                            vodItem.setTitle(jo.getString("title"));
                        }
                        if (jo.has("container_extension")) {
                            vodItem.setContainerExtension(jo.getString("container_extension"));
                        }
                        if (jo.has("added")) {
                            vodItem.setAdded(jo.getString("added"));
                        }
                        if (jo.has("season")) {
                            vodItem.setSeason(jo.getInt("season"));
                        }

                        if (jo.has("info")) {
                            JSONObject jo_info = jo.optJSONObject("info");
                            if (jo_info != null) {

                                if (jo_info.has("movie_image")) {
                                    vodItem.setMovieImage(jo_info.getString("movie_image"));
                                }
                                if (jo_info.has("plot")) {
                                    vodItem.setPlot(jo_info.getString("plot"));
                                }
                                if (jo_info.has("releasedate")) {
                                    vodItem.setReleaseDate(jo_info.getString("releasedate"));
                                }
                                if (jo_info.has("rating")) {
                                    vodItem.setRating(jo_info.getString("rating"));
                                }
                                if (jo_info.has("name")) {
                                    vodItem.setName(jo_info.getString("name"));
                                }

                                if (jo_info.has("duration")) {
                                    vodItem.setDuration(jo_info.getString("duration"));
                                }
                            }
                        }

                        this.episodes.add(vodItem);
                    }
                }
                // Stored in the holder and shown only when the whole array parsed without an
                // exception.
                ChannelListHolder.getInstance().setItems(this.episodes);
                this.presenter.vodCallback.showVodItems(this.episodes);

            }


        } catch (Exception e) {
            // Any parse failure here, including "episodes" not being an array, ends with this
            // message and no holder or view update.
            this.presenter.vodCallback.showError("Something went wrong, Please try again");
        }
    }
}
