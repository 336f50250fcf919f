/*
 * Starts asynchronous Retrofit requests for movie and series data and hands each reply to a
 * callback class in this package, which reports back through one of the listener fields. Each
 * constructor stores the context, reads the saved username and password, and sets exactly one
 * listener, leaving the other two null. So on any one instance, only the load methods that report
 * through that listener can be used. Every load method builds a service for the given base URL, or
 * the saved URL when it is null. After a 301 or 302 reply the callbacks call the same load method
 * again with the redirected base URL.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;
import com.dalrolio.topkatcinemasmatersplayer.api.ApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api.PlayerApi;
import com.dalrolio.topkatcinemasmatersplayer.callback.ContentListener;
import com.dalrolio.topkatcinemasmatersplayer.callback.SeriesListener;
import com.dalrolio.topkatcinemasmatersplayer.callback.VodListener;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

import retrofit2.Call;

public class ContentApiClient {

    Context context;
    /**
     * Set only by the VodListener constructor; only loadSeriesInfo's no-network branch reports
     * through it in this class.
     */
    VodListener seriesListener;
    /**
     * Set only by the SeriesListener constructor; loadVodInfo and VodInfoCallback report through
     * it.
     */
    SeriesListener vodInfoListener;
    /**
     * Set only by the ContentListener constructor; every other load method and its callback
     * reports through it. These fields have package access because the callback classes read them
     * directly.
     */
    ContentListener contentListener;


    /**
     * Static, so one service is shared by all instances; every load call except loadSeriesInfo
     * replaces it with a service for that call's URL before enqueuing.
     */
    private static PlayerApi apiService;
    /**
     * Read once in each constructor, so an instance keeps these values even if the saved account
     * changes later; only loadVodCategories reads them again at call time.
     */
    private String username = "", password = "";


    public ContentApiClient(Context context, VodListener seriesListener) {

        this.context = context;
        this.seriesListener = seriesListener;
        username = AccountSettings.getUsername(context);
        password = AccountSettings.getPassword(context);
    }

    public ContentApiClient(Context context, SeriesListener vodInfoListener) {
        this.context = context;
        this.vodInfoListener = vodInfoListener;
        username = AccountSettings.getUsername(context);
        password = AccountSettings.getPassword(context);
    }

    public ContentApiClient(Context context, ContentListener contentListener) {
        this.context = context;
        this.contentListener = contentListener;
        username = AccountSettings.getUsername(context);
        password = AccountSettings.getPassword(context);
    }

    /**
     * Requests details for one movie id; VodInfoCallback handles the reply. With no context, no
     * network, or any exception while building the call, vodInfoListener.onError("failed") is
     * called at once and nothing is enqueued.
     */
    public  void loadVodInfo(int vodId, String url) {
        try {
            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {

                    // A null url means the first attempt; VodInfoCallback passes the redirect base
                    // here instead, which skips the saved URL.
                    if (url == null)
                        url = AccountSettings.getUrl(context);
                    apiService = ApiClient.createRetrofit(url).create(PlayerApi.class);
                    // Sends the get_vod_info action with the id and the credentials read at
                    // construction.
                    Call<JsonObject> movieInfo = apiService.getVodInfo(username, password, "get_vod_info", vodId);
                    movieInfo.enqueue(new VodInfoCallback(this,  vodId));
                } else {
                    PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                    vodInfoListener.onError("failed");
                }
            } else {
                vodInfoListener.onError("failed");
            }
        } catch (Exception e) {
            vodInfoListener.onError("failed");
        }
    }

    /**
     * Fetches the movie category list. Unlike its siblings, it does not check context for null,
     * and it reads the username and password from AccountSettings at call time instead of using
     * the stored fields. Every failure here reports contentListener.onError("Failed").
     */
    public  void loadVodCategories(String url) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {

                if (url == null)
                    url = AccountSettings.getUrl(context);

                apiService = ApiClient.createRetrofit(url).create(PlayerApi.class);
                Call<ArrayList<CategoryData>> catCall = apiService.getVodCategories(AccountSettings.getUsername(context),
                        AccountSettings.getPassword(context), "get_vod_categories");
                catCall.enqueue(new VodCategoriesCallback(this));

            } else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                contentListener.onError("Failed");
            }
        } catch (Exception e) {
            contentListener.onError("Failed");
        }
    }

    /**
     * Uses the same get_vod_info action as loadVodInfo, but sends a series id and hands the reply
     * to SeriesInfoCallback. Every failure path reports contentListener.onCancel("Failed") rather
     * than onError.
     */
    public  void loadVodInfoForSeries(int seriesId, String url) {
        try {
            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {

                    if (url == null) {
                        url = AccountSettings.getUrl(context);
                    }
                    apiService = ApiClient.createRetrofit(url).create(PlayerApi.class);
                    Call<JsonObject> movieInfo = apiService.getVodInfo(username, password, "get_vod_info", seriesId);
                    movieInfo.enqueue(new SeriesInfoCallback(this, seriesId));
                } else {
                    PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                    contentListener.onCancel("Failed");
                }
            } else {
                contentListener.onCancel("Failed");
            }
        } catch (Exception e) {
            contentListener.onCancel("Failed");
        }
    }

    /**
     * Fetches the movie stream list; every failure here reports contentListener.onEmpty("Failed").
     */
    public  void loadVodStreams(String url) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {

                if (url == null)
                    url = AccountSettings.getUrl(context);

                apiService = ApiClient.createRetrofit(url).create(PlayerApi.class);
                Call<ArrayList<StreamItem>> movieCall = apiService.getVodStreams(username, password, "get_vod_streams");
                movieCall.enqueue(new VodStreamsCallback(this));

            } else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                contentListener.onEmpty("Failed");
            }
        } catch (Exception e) {
            contentListener.onEmpty("Failed");
        }
    }

    /**
     * Has no try block, so an exception while building the call reaches the caller. The new empty
     * list, this client and seriesId are all handed to EpisodeListCallback.
     */
    public  void loadSeriesInfo(int seriesId, String url) {
        ArrayList<Movie2> seriesStreams = new ArrayList<>();
        if (PlaylistDialogs.isNetworkAvailable(context)) {

            if (url == null)
                url = AccountSettings.getUrl(context);
            // Uses a fresh service instance without replacing the shared one
            ApiClient.createRetrofit(url).create(PlayerApi.class)
                    .getSeriesInfo(username, password, "get_series_info", seriesId)
                    .enqueue(new EpisodeListCallback(this , seriesStreams, seriesId));
        } else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            // Reached only without network; seriesListener must have been set through the
            // VodListener constructor.
            seriesListener.onStatus("Network error occurred! Please check your internet connection");
        }

    }

    /**
     * Network loss and an exception both report onRetry, but with different messages, so a
     * listener can tell them apart by text.
     */
    public  void loadSeriesCategories(String url) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                if (url == null)
                    url = AccountSettings.getUrl(context);
                apiService = ApiClient.createRetrofit(url).create(PlayerApi.class);
                Call<ArrayList<CategoryBase>> catCall = apiService.getSeriesCategories(username, password, "get_series_categories");
                catCall.enqueue(new SeriesCategoriesCallback(this));
            } else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                contentListener.onRetry("Network error occurred! Please check your internet connection");
            }
        } catch (Exception e) {
            contentListener.onRetry("Series category downloads Failed");
        }
    }

    /**
     * Has no try block, so an exception while building the call reaches the caller. Without
     * network it reports onTimeout; the JsonElement reply is parsed in SeriesListCallback.
     */
    public  void loadSeries(String url) {
        if (PlaylistDialogs.isNetworkAvailable(context)) {
            if (url == null)
                url = AccountSettings.getUrl(context);
            apiService = ApiClient.createRetrofit(url).create(PlayerApi.class);
            Call<JsonElement> movieCall = apiService.getSeriesList(username, password, "get_series");
            movieCall.enqueue(new SeriesListCallback(this));
        } else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            contentListener.onTimeout("Please check Your Internet Connection");
        }
    }
}
