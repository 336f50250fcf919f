/*
 * Builds Retrofit requests against the account's player API for movie and series catalog data, and
 * hands each reply to a package-local callback class that reports back through one of three
 * listener fields. Each constructor stores the context, one listener and the credentials read from
 * AccountPrefs. An instance can therefore serve only the load methods whose listener it was given.
 * Every load method checks the network, uses the stored URL unless a base URL is passed in,
 * creates the service and enqueues the call. The callbacks re-enter the same method with a new
 * base URL when the server answers with a 301 or 302 redirect.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.d.PlayerApi;
import com.telrirex.miraitivismartersplayer.d.RetrofitFactory;
import com.telrirex.miraitivismartersplayer.d.a.ContentCallback;
import com.telrirex.miraitivismartersplayer.d.a.SeriesCallback;
import com.telrirex.miraitivismartersplayer.d.a.VodCallback;

public class CatalogApi {

    /**
     * Package-visible; CategoriesCallback passes it to AppPrefs, and loadVodInfo and
     * loadSeriesInfo report failure when it is null.
     */
    Context context;
    /**
     * Only the listener passed to the constructor is set and the other two stay null, so each load
     * method needs an instance built with the listener it reports to.
     */
    ContentCallback listListener;
    VodCallback seriesInfoListener;
    SeriesCallback vodInfoListener;
    /**
     * Captured once at construction, so later AccountPrefs changes do not reach this instance's
     * requests, except in loadVodCategories, which re-reads them on each call.
     */
    private String username="", password="";
    /**
     * Static, so every instance overwrites the same field with the service built for its latest
     * URL; loadSeriesDetails uses a local variable instead.
     */
    private static PlayerApi service;

    /**
     * Sets seriesInfoListener, the listener loadSeriesDetails warns when offline.
     */
    public CatalogApi(Context context, VodCallback seriesInfoListener) {
        this.context  = context;
        this.seriesInfoListener = seriesInfoListener;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
    }

    /**
     * Sets vodInfoListener, which loadVodInfo and VodInfoCallback report to.
     */
    public CatalogApi(Context context, SeriesCallback vodInfoListener) {
        this.context  = context;
        this.vodInfoListener = vodInfoListener;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
    }

    /**
     * Sets listListener, used by the category, stream, series list and loadSeriesInfo paths.
     */
    public CatalogApi(Context context, ContentCallback listListener) {
        this.context = context;
        this.listListener = listListener;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
    }

    // Requests the movie details
    public void loadVodInfo(final int vod_id, String url) {
        // Needs an instance built with a SeriesCallback. A null context, no network, or an
        // exception while building the request all reach vodInfoListener.onError at once; results
        // arrive later through VodInfoCallback.
        try {
            if (context != null) {
                if (PlaylistDialogHelper.isNetworkAvailable(context)) {
                    // A null url means a first attempt against the saved server; the redirect path
                    // in the callback passes the base taken from the Location header instead.
                    String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
                    Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);
                    service = retrofit.create(PlayerApi.class);

                    Call<JsonObject> vodInfoCall = service.getVodInfo(username, password, "get_vod_info", vod_id);
                    // The id is kept in the callback so a redirect can re-issue the same request.
                    vodInfoCall.enqueue(new VodInfoCallback(this, vod_id));
                }else {
                    PlaylistDialogHelper.showToast(context,"Please check Your Internet Connection");
                    vodInfoListener.onError("failed");
                }
            } else {
                vodInfoListener.onError("failed");
            }
        }
        catch (Exception e) {
            vodInfoListener.onError("failed");
        }
    }

    // Requests the movie categories
    public void loadVodCategories(String url) {

        // Every failure path here and in CategoriesCallback reports to
        // listListener.onStreamsError.
        try {

            if (PlaylistDialogHelper.isNetworkAvailable(context)) {
                String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);

                service = retrofit.create(PlayerApi.class);
                // Unlike the other methods, credentials are read from AccountPrefs at call time
                // rather than from the fields set by the constructor.
                Call<ArrayList<VodCategory>> vodCategoryCall = service.getVodCategories(AccountPrefs.getUsername(context),AccountPrefs.getPassword(context), "get_vod_categories");
                vodCategoryCall.enqueue(new CategoriesCallback(this));

            }else {
                PlaylistDialogHelper.showToast(context,"Please check Your Internet Connection");
                listListener.onStreamsError("Failed");
            }

        }
        catch (Exception exception) {
            listListener.onStreamsError("Failed");
        }
    }

    // Requests the movie streams
    public void loadVodStreams(String url) {
        // Success arrives at listListener.onStreamsLoaded via VodStreamsCallback; the offline and
        // exception cases go to onCategoriesError, the same method the callback's error paths use.
        try {
            if (PlaylistDialogHelper.isNetworkAvailable(context)) {
                String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);
                service = retrofit.create(PlayerApi.class);
                Call<ArrayList<StreamItem>> vodStreamsCall = service.getVodStreams(username, password, "get_vod_streams");
                vodStreamsCall.enqueue(new VodStreamsCallback(this));

            } else {
                PlaylistDialogHelper.showToast(context, "Please check Your Internet Connection");
                listListener.onCategoriesError("Failed");
            }
        } catch (Exception exception) {
            listListener.onCategoriesError("Failed");
        }
    }

    // Requests the VOD info for the content listener
    public void loadSeriesInfo(final int series_id, String url) {
        // Sends the same get_vod_info action as loadVodInfo with series_id as the id, but
        // SeriesInfoCallback parses the reply and reports to listListener: onDetailsLoaded on
        // success, onFailure otherwise.
        try {
            if (context != null) {
                if (PlaylistDialogHelper.isNetworkAvailable(context)) {
                    String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
                    Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);
                    service = retrofit.create(PlayerApi.class);

                    Call<JsonObject> vodInfoCall = service.getVodInfo(username, password, "get_vod_info", series_id);
                    vodInfoCall.enqueue(new SeriesInfoCallback(this, series_id));

                    }else {
                    PlaylistDialogHelper.showToast(context,"Please check Your Internet Connection");
                    listListener.onFailure("Failed");
                }
            } else {
                listListener.onFailure("Failed");
            }
        }
        catch (Exception exception) {
            listListener.onFailure("Failed");
        }
    }

    // Requests the series info
    public void loadSeriesDetails(final int series_id, String url) {
        // Raw-typed and empty; handed to SeriesEpisodesCallback together with series_id.
        final ArrayList seasonsList = new ArrayList<>();
        // There is no try block, so an exception while building the request propagates to the
        // caller. Offline goes to seriesInfoListener.onWarning, which requires the VodCallback
        // constructor.
        if (PlaylistDialogHelper.isNetworkAvailable(context)) {
            String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
            Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);
            // A local service, leaving the shared static field untouched.
            PlayerApi service = retrofit.create(PlayerApi.class);

            Call<JsonObject> seriesInfoCall = service.getSeriesInfo(username, password, "get_series_info", series_id);
            seriesInfoCall.enqueue(new SeriesEpisodesCallback(this, seasonsList,series_id));

        } else {
            PlaylistDialogHelper.showToast(context, "Please check Your Internet Connection");
            seriesInfoListener.onWarning("Network error occurred! Please check your internet connection");
        }

    }

    // Requests the series categories
    public void loadSeriesCategories(String url) {
        // The offline case and the exception case send different messages to onSeriesError;
        // success and callback errors go through SeriesCategoriesCallback.
        try {
            if (PlaylistDialogHelper.isNetworkAvailable(context)) {
                String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);

                service = retrofit.create(PlayerApi.class);
                Call<ArrayList<SeriesCategory>> seriesCategoriesCall = service.getSeriesCategories(username, password, "get_series_categories");
                seriesCategoriesCall.enqueue(new SeriesCategoriesCallback(this));

            }else {
                PlaylistDialogHelper.showToast(context,"Please check Your Internet Connection");
                listListener.onSeriesError("Network error occurred! Please check your internet connection");
            }
        }
        catch (Exception exception) {
            listListener.onSeriesError("Series category downloads Failed");
        }

    }

    // Requests the series list
    public void loadSeries(String url) {

        // There is no try block here either. Offline reports to onDetailsError, while every error
        // inside SeriesListCallback goes to onSeriesError.
        if (PlaylistDialogHelper.isNetworkAvailable(context)) {
            String urlToUse = (url == null) ? AccountPrefs.getUrl(context) : url;
            Retrofit retrofit = RetrofitFactory.createRetrofit(urlToUse);

            service = retrofit.create(PlayerApi.class);
            // Fetched as a raw JsonElement; SeriesListCallback parses the array itself.
            Call<JsonElement> seriesListCall = service.getRawJson(username, password, "get_series");
            seriesListCall.enqueue(new SeriesListCallback(this));
        }else {
            PlaylistDialogHelper.showToast(context,"Please check Your Internet Connection");
            listListener.onDetailsError("Please check Your Internet Connection");
        }

    }
}
