/*
 * Delivers the reply to the "get_vod_streams" request from ContentApi.loadVodStreams. A non-null
 * LiveStream list goes to categoryListener.onLiveStreams, and other outcomes go to onVodError. A
 * 301 or 302 calls loadVodStreams again with the base address cut from the Location header.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.support.annotation.NonNull;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodStreamCallback implements Callback<ArrayList<LiveStream>> {

    final ContentApi owner;

    VodStreamCallback(ContentApi parentClass){
        this.owner = parentClass;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<LiveStream>> call, @NonNull Response<ArrayList<LiveStream>> response) {

        if(response.isSuccessful()){
            if (response.body() != null) {
                // The list Retrofit built is passed straight through; an empty list still counts
                // as success.
                owner.categoryListener.onLiveStreams(response.body());
            } else {
                owner.categoryListener.onVodError("Movie downloads Failed");
            }
        }else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String url = response.raw().header("Location");
                if (url != null) {
                    // Text before "/player_api.php" becomes the base URL for the retry, or the
                    // whole header if that marker is absent.
                    String[] parts = url.split("/player_api.php");
                    String part1 = parts[0];

                    // A new call and a new VodStreamCallback handle the redirected reply.
                    owner.loadVodStreams(part1);
                }
            } else {
                owner.categoryListener.onVodError("Movie downloads Failed");
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<LiveStream>> call, @NonNull Throwable t) {
        owner.categoryListener.onVodError("Failed");
    }
}
