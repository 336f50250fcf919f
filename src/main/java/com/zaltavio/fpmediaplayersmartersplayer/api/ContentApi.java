/*
 * Starts asynchronous requests to the player API for movie and series categories, movie streams,
 * per-item info and series lists, and hands each reply to a callback class in this package. Every
 * load method picks its base URL the same way: the stored account URL when updateUrl is null, or
 * the redirect target a callback passes back after a 301 or 302. Each constructor sets only one
 * listener field, so the constructor used decides which methods can report. Offline checks, toasts
 * and most setup failures are reported synchronously; results arrive later through Retrofit's
 * enqueue.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.content.Context;

import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.zaltavio.fpmediaplayersmartersplayer.network.ApiService;
import com.zaltavio.fpmediaplayersmartersplayer.network.RetrofitFactory;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.ContentCallback;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.MovieCallback;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.SeriesCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ContentApi {

    /**
     * Static, so all instances share it, and each load overwrites it with a service for that
     * call's URL; a Call already enqueued was created before the overwrite and is not affected by
     * it.
     */
    private static ApiService apiService;
    Context context;
    /**
     * Read once in the constructor, so credentials saved later are not seen by the methods that
     * use these fields; loadVodCategories reads AccountPrefs again instead.
     */
    private String username = "";
    private String password = "";
    /**
     * Only one of these three listeners is non-null per instance, set by the matching constructor.
     * The callbacks in this package read them and context directly, which is why these fields are
     * package-private.
     */
    MovieCallback networkListener;
    SeriesCallback vodInfoListener;
    ContentCallback contentListener;

    /**
     * Pairs with loadSeriesInfo, whose offline path reports to networkListener.
     */
    public ContentApi(Context context, MovieCallback networkListener) {
        this.context=context;
        this.networkListener=networkListener;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
    }

    /**
     * Pairs with loadVodInfo: VodInfoCallback and every error path of that method report to
     * vodInfoListener.
     */
    public ContentApi(Context context, SeriesCallback vodInfoListener) {
        this.context=context;
        this.vodInfoListener=vodInfoListener;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
    }

    /**
     * Pairs with the category, stream, stream info, series category and series list loads, which
     * all report to contentListener.
     */
    public ContentApi(Context context, ContentCallback contentListener) {
        this.context=context;
        this.contentListener=contentListener;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
    }

    /**
     * Fetches get_vod_info for one stream. A null context, no network, or an exception thrown
     * while building the request each report "failed" at once. Otherwise VodInfoCallback reports
     * later, and streamId travels with it so that a redirect retry asks for the same stream.
     */
    public void loadVodInfo(int streamId, String updateUrl){
        try{
            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    String url;
                    // Null on the first call; a callback supplies the redirect base when the
                    // server answered 301 or 302.
                    if (updateUrl == null) {
                        url = AccountPrefs.getUrl(context);
                    } else {
                        url = updateUrl;
                    }
                    Retrofit retrofit = RetrofitFactory.createRetrofit(url);
                    apiService = retrofit.create(ApiService.class);
                    Call<JsonObject> cat = apiService.getVodInfo(username, password, "get_vod_info", streamId);
                    // enqueue returns at once, so on this path the listener is called from the
                    // callback, not from this method.
                    cat.enqueue(new VodInfoCallback(ContentApi.this,streamId));
            }
            else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
               vodInfoListener.onError("failed");
            }
        }else {
                vodInfoListener.onError("failed");
            }
    }catch (Exception e){
        vodInfoListener.onError("failed");
    }
    }

    /**
     * Unlike the other context-based loads, this one has no null-context check. Errors go to
     * contentListener.onCategoriesError, and CategoriesCallback calls back into this method with
     * the redirect base.
     */
    public void loadVodCategories(String updateUrl){

        try {

            if (PlaylistDialogs.isNetworkAvailable(context)){

                String url;
                if (updateUrl == null) {
                    url = AccountPrefs.getUrl(context);
                } else {
                    url = updateUrl;
                }
                Retrofit retrofit = RetrofitFactory.createRetrofit(url);
                apiService = retrofit.create(ApiService.class);
                // Credentials are read from AccountPrefs at call time rather than taken from the
                // fields set in the constructor.
                Call<ArrayList<VodCategory>> categoryCall = apiService.getVodCategories(AccountPrefs.getUsername(context), AccountPrefs.getPassword(context), "get_vod_categories");
                categoryCall.enqueue(new CategoriesCallback(ContentApi.this));
            }
            else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                contentListener.onCategoriesError("Failed");
            }
    }catch (Exception e){
        contentListener.onCategoriesError("Failed");
    }

}

    /**
     * Sends the same get_vod_info request as loadVodInfo but routes the reply to
     * SeriesInfoCallback. Results and errors therefore go to contentListener (onSeriesInfoLoaded,
     * onDetailsError) instead of vodInfoListener.
     */
    public void loadVodStreamInfo(int streamId, String updateUrl){

        try{
            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    String url;
                    if (updateUrl == null) {
                        url = AccountPrefs.getUrl(context);
                    } else {
                        url = updateUrl;
                    }
                    Retrofit retrofit = RetrofitFactory.createRetrofit(url);
                    apiService = retrofit.create(ApiService.class);
                    Call<JsonObject> cat = apiService.getVodInfo(username, password, "get_vod_info", streamId);
                    cat.enqueue(new SeriesInfoCallback(ContentApi.this,streamId));
                }
                else {
                    PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                    contentListener.onDetailsError("Failed");
                }
            }else {
                contentListener.onDetailsError("Failed");
            }
        }catch (Exception e){
            contentListener.onDetailsError("Failed");
        }
    }

    public void loadVodStreams(String updateUrl){

        try {
        if (PlaylistDialogs.isNetworkAvailable(context)){
            String url;
            if (updateUrl == null) {
                url = AccountPrefs.getUrl(context);
            } else {
                url = updateUrl;
            }
            Retrofit retrofit = RetrofitFactory.createRetrofit(url);
            apiService = retrofit.create(ApiService.class);
            // The VOD stream list is requested through getLiveStreams with the action
            // get_vod_streams, so the reply is read as StreamItem objects.
            Call<ArrayList<StreamItem>> cat = apiService.getLiveStreams(username, password, "get_vod_streams");
            cat.enqueue(new StreamsCallback(ContentApi.this));
        }
        else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            contentListener.onCategoriesError("Failed");
        }
    }catch (Exception e){
        contentListener.onCategoriesError("Failed");
    }

    }

    /**
     * Not wrapped in try, so an exception from building the Retrofit instance reaches the caller
     * instead of a listener.
     */
    public void loadSeriesInfo(int seriesId, String updateUrl) {

        // A new empty list is made on each call and handed to SeriesEpisodesCallback together with
        // seriesId.
        final ArrayList<Movie2> seriesList = new ArrayList<>();
        if (PlaylistDialogs.isNetworkAvailable(context)) {
            String url;
            if (updateUrl == null) {
                url = AccountPrefs.getUrl(context);
            } else {
                url = updateUrl;
            }
            Retrofit retrofit = RetrofitFactory.createRetrofit(url);
            // Kept in a local variable rather than in the shared static field.
            ApiService seriesService = retrofit.create(ApiService.class);
            Call<JsonObject> loadSeries2 = seriesService.getSeriesInfo(username, password, "get_series_info", seriesId);
            loadSeries2.enqueue(new SeriesEpisodesCallback(ContentApi.this,seriesList,seriesId));
        }
        else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            networkListener.onDetailsError("Network error occurred! Please check your internet connection");
        }

        }

    public void loadSeriesCategories(String updateUrl){

        try{
            if (PlaylistDialogs.isNetworkAvailable(context)){
                String url;
                if (updateUrl == null) {
                    url = AccountPrefs.getUrl(context);
                } else {
                    url = updateUrl;
                }
                Retrofit retrofit = RetrofitFactory.createRetrofit(url);
                apiService=retrofit.create(ApiService.class);
                // Series categories are requested through getLiveCategories, so the reply is typed
                // as LiveCategory, and errors go to onLiveError rather than onCategoriesError.
                Call<ArrayList<LiveCategory>> loadSeriesCategories= apiService.getLiveCategories(username,password,"get_series_categories");
                loadSeriesCategories.enqueue(new SeriesCategoryCallback(ContentApi.this));
            }
            else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                contentListener.onLiveError("Network error occurred! Please check your internet connection");
            }
        }catch (Exception e){
            contentListener.onLiveError("Series category downloads Failed");
        }

    }

    /**
     * There is no try block here either; only the offline case is reported synchronously, to
     * onSeriesError.
     */
    public  void loadSeries(String updateUrl){

        if (PlaylistDialogs.isNetworkAvailable(context)){

            String url;
            if (updateUrl == null) {
                url = AccountPrefs.getUrl(context);
            } else {
                url = updateUrl;
            }
            Retrofit retrofit = RetrofitFactory.createRetrofit(url);
            apiService = retrofit.create(ApiService.class);
            // Requested as a raw JsonElement rather than a typed list, leaving the parsing to
            // SeriesListCallback.
            Call<JsonElement> categoryCall = apiService.getRawResponse(username, password, "get_series");
            categoryCall.enqueue(new SeriesListCallback(ContentApi.this));


        }
        else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            contentListener.onSeriesError("Please check Your Internet Connection");
        }

    }

}
