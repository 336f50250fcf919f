/*
 * Parses the get_series reply, expected to be a JSON array of objects, into a SeriesDetails list
 * for contentListener.onSeriesLoaded. The Gson element is written back to text and reparsed as an
 * org.json array, and each element becomes one SeriesDetails that gets only the keys it has. Any
 * exception during parsing gives onRetry, as do a transport failure and a non-redirect error. A
 * 301 or 302 repeats loadSeries at the redirected base.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {

    final ContentApiClient client;

    SeriesListCallback(final ContentApiClient client) {
        this.client = client;
    }


    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        // Called by Retrofit when no usable response was obtained; no new request is started from
        // here.
        client.contentListener.onRetry("Network error occured! Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            String jsonResponseArray = gson.toJson(response.body());
            ArrayList<SeriesDetails> seriesDetails = new ArrayList<>();
            try {
                // The JSONArray constructor throws when the reply is an object or other non-array,
                // and the catch below turns that into onRetry.
                JSONArray jsonArray = new JSONArray(jsonResponseArray);
                // An empty array leaves the list empty, and the empty list is still passed to
                // onSeriesLoaded.
                for (int i = 0; i < jsonArray.length(); i++) {
                    SeriesDetails detailsItem = new SeriesDetails();
                    // getJSONObject throws for an element that is not an object, which abandons
                    // the whole list.
                    JSONObject jSonObject = jsonArray.getJSONObject(i);
                    if (jSonObject.has("num")) {
                        // getInt throws on a value it cannot read as a number, which also abandons
                        // the whole list.
                        detailsItem.setNum(jSonObject.getInt("num"));
                    }
                    if (jSonObject.has("name")) {
                        detailsItem.setName(jSonObject.getString("name"));
                    }
                    if (jSonObject.has("series_id")) {
                        detailsItem.setSeriesId(jSonObject.getInt("series_id"));
                    }
                    if (jSonObject.has("cover")) {
                        detailsItem.setCover(jSonObject.getString("cover"));
                    }
                    if (jSonObject.has("cover")) {
                        detailsItem.setCover(jSonObject.getString("cover"));
                    }
                    if (jSonObject.has("plot")) {
                        detailsItem.setPlot(jSonObject.getString("plot"));
                    }
                    if (jSonObject.has("cast")) {
                        detailsItem.setCast(jSonObject.getString("cast"));
                    }
                    if (jSonObject.has("director")) {
                        detailsItem.setDirector(jSonObject.getString("director"));
                    }
                    if (jSonObject.has("genre")) {
                        detailsItem.setGenre(jSonObject.getString("genre"));
                    }
                    // Key lookups are exact, so only the spelling "releaseDate" is read here.
                    if (jSonObject.has("releaseDate")) {
                        detailsItem.setReleaseDate(jSonObject.getString("releaseDate"));
                    }
                    if (jSonObject.has("last_modified")) {
                        detailsItem.setLastModified(jSonObject.getString("last_modified"));
                    }
                    if (jSonObject.has("rating")) {
                        detailsItem.setRating(jSonObject.getString("rating"));
                    }

                    if (jSonObject.has("youtube_trailer")) {
                        detailsItem.setYoutubeTrailer(jSonObject.getString("youtube_trailer"));
                    }
                    if (jSonObject.has("category_id")) {
                        detailsItem.setCategoryId(jSonObject.getString("category_id"));
                    }
                    // Reset for each element, so one series' backdrop never carries into the next.
                    String backdropPath = "";
                    if (jSonObject.has("backdrop_path")) {

                        // An object's values are joined in names() order; two values x and y give
                        // "x,y", and an empty object gives "".
                        JSONObject backdropObject = jSonObject.optJSONObject("backdrop_path");
                        if (backdropObject != null) {
                            StringBuilder bBulder = new StringBuilder();
                            for (int b = 0; b < backdropObject.length(); b++) {
                                if (b > 0) {
                                    bBulder.append(",");
                                }
                                bBulder.append(backdropObject.get(backdropObject.names().getString(b)));
                            }
                            backdropPath = bBulder.toString();
                            detailsItem.setBackdropPath(backdropPath);
                        } else {
                            JSONArray backdropArray = jSonObject.optJSONArray("backdrop_path");
                            if (backdropArray != null) {

                                StringBuilder bBuilder = new StringBuilder();
                                // A comma follows every element but the last; ["p","q"] gives
                                // "p,q", and an empty array gives "".
                                for (int b = 0; b < backdropArray.length(); b++) {
                                    if (b == backdropArray.length() - 1) {
                                        bBuilder.append(backdropArray.get(b));
                                    } else {
                                        bBuilder.append(backdropArray.get(b));
                                        bBuilder.append(",");
                                    }
                                }

                                backdropPath = bBuilder.toString();
                                detailsItem.setBackdropPath(backdropPath);
                            } else {
                                // Neither an object nor an array, so the value is stored as its
                                // string form.
                                if (jSonObject.has("backdrop_path")) {
                                    backdropPath = jSonObject.getString("backdrop_path");
                                    detailsItem.setBackdropPath(backdropPath);
                                }
                            }
                        }

                    }

                    // Added even when it had none of the keys, so the list length always equals
                    // the array length.
                    seriesDetails.add(detailsItem);
                }

                client.contentListener.onSeriesLoaded(seriesDetails);
            } catch (Exception e) {
                // Catches every exception, so one bad element discards all series parsed before it
                // and the listener gets onRetry instead.
                client.contentListener.onRetry("Series Data download Failed by exception");
            }

        } else {
            assert response != null;
            if (response.code() == 301 || response.code() == 302) {
                // Retry against the redirected base URL
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    // A Location of B/player_api.php?x=1 yields the base B; a missing header means
                    // no listener call at all.
                    String[] urlComponents = newUrl.split("/player_api.php");
                    client.loadSeries(urlComponents[0]);
                }
            } else {
                client.contentListener.onRetry("Network error occured! Please try again");
            }
        }
    }
}
