/*
 * Builds and sends catalogue requests for movie info, VOD categories and streams, series, series
 * categories, series info and episodes. The base URL comes from the caller or, when null, from
 * AccountPreferences. Each method creates a Retrofit client for that URL, enqueues one call and
 * hands the reply to a package callback class, which reports back through one of the three
 * listener fields. The constructor used decides which listener is set, so an instance only suits
 * the methods that report through that listener. When a callback sees a 301 or 302, it calls the
 * same load method again with the redirected base URL.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.content.Context;

import com.dallafen.flixsupremesmartersplayer.api.PlayerApi;
import com.dallafen.flixsupremesmartersplayer.api.RetrofitFactory;
import com.dallafen.flixsupremesmartersplayer.api.callback.ContentCallback;
import com.dallafen.flixsupremesmartersplayer.api.callback.VodListCallback;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ContentLoader {
    /**
     * Static, so every ContentLoader shares and overwrites it; each load method reassigns it just
     * before use, so its value only reflects the most recent request.
     */
    private static PlayerApi apiService;
    /**
     * The fully qualified type is the api listener interface, not the catalog VodInfoCallback
     * response handler of the same simple name. It is set only by the constructor that takes it
     * and is null otherwise; loadMovieInfo and the catalog VodInfoCallback report through it.
     */
    com.dallafen.flixsupremesmartersplayer.api.callback.VodInfoCallback infoListener;
    /**
     * Set only by the constructor that takes a VodListCallback; here only loadSeriesEpisodes uses
     * it, on its offline path.
     */
    VodListCallback networkListener;
    /**
     * Set only by the constructor that takes a ContentCallback; the category, stream and series
     * methods and their response callbacks report through it.
     */
    ContentCallback contentListener;
    Context context;
    /**
     * Read once at construction from AccountPreferences, so an existing instance keeps these
     * credentials; only loadVodCategories reads them again at call time.
     */
    private String username = "";
    private String password = "";

    /**
     * Only networkListener is set; the other two listeners stay null, so the error paths of the
     * other load methods would reach a null listener.
     */
    public ContentLoader(Context context, VodListCallback networkListener) {
        this.context = context;
        this.networkListener = networkListener;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    /**
     * Only infoListener is set, which matches loadMovieInfo and its VodInfoCallback.
     */
    public ContentLoader(Context context, com.dallafen.flixsupremesmartersplayer.api.callback.VodInfoCallback infoListener) {
        this.context = context;
        this.infoListener = infoListener;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    /**
     * Only contentListener is set, which matches the category, stream and series methods.
     */
    public ContentLoader(Context context, ContentCallback contentListener) {
        this.context = context;
        this.contentListener = contentListener;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    /**
     * Requests get_vod_info for vod_id. url is null on the first call and holds the redirected
     * base URL when VodInfoCallback retries. A null context or no network falls through to
     * onError("failed"), and so does any exception while building the request; a successful
     * enqueue returns early and skips that line.
     */
    public void loadMovieInfo(int vod_id, String url) {
        try {
            if (context != null) {
                if (DialogHelper.isNetworkAvailable(context)) {
                    String baseUrl = (url == null) ? AccountPreferences.getUrl(context) : url;
                    Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                    apiService = retrofit.create(PlayerApi.class);
                    Call<JsonObject> call = apiService.getVodInfo(username, password, "get_vod_info", vod_id);
                    // vod_id travels with the callback so that a redirect can repeat this exact
                    // request.
                    call.enqueue(new VodInfoCallback(this, vod_id));
                    return;
                } else {
                    DialogHelper.showToast(context, "Please check Your Internet Connection");
                }
            }
            infoListener.onError("failed");

        } catch (Exception e) {
            infoListener.onError("failed");
        }
    }

    /**
     * The credentials here come straight from AccountPreferences rather than from the fields. The
     * reply is typed as a LiveCategory list and goes to VodCategoriesCallback, which reports
     * through contentListener's live-category methods.
     */
    public void loadVodCategories(String url) {
        try {
            if (DialogHelper.isNetworkAvailable(context)) {
                String baseUrl = (url == null) ? AccountPreferences.getUrl(context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                apiService = retrofit.create(PlayerApi.class);
                Call<ArrayList<LiveCategory>> call = apiService.getLiveCategories(AccountPreferences.getUsername(context),
                        AccountPreferences.getPassword(context), "get_vod_categories");

                call.enqueue(new VodCategoriesCallback(this));

            } else {
                DialogHelper.showToast(context, "Please check Your Internet Connection");
                contentListener.onLiveError("Failed");
            }
        } catch (Exception e) {
            contentListener.onLiveError("Failed");
        }
    }

    /**
     * Sends the get_vod_streams action through getLiveStreams; VodStreamsCallback passes the
     * StreamItem list on to onLiveStreamsLoaded, and every failure here reports onVodError.
     */
    public void loadVodStreams(String url) {
        try {
            if (DialogHelper.isNetworkAvailable(context)) {
                String baseUrl = (url == null) ? AccountPreferences.getUrl(context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                apiService = retrofit.create(PlayerApi.class);
                Call<ArrayList<StreamItem>> call = apiService.getLiveStreams(username, password, "get_vod_streams");
                call.enqueue(new VodStreamsCallback(this));

            } else {
                DialogHelper.showToast(context, "Please check Your Internet Connection");
                contentListener.onVodError("Failed");
            }
        } catch (Exception e) {
            contentListener.onVodError("Failed");
        }
    }

    /**
     * Builds the same request as loadMovieInfo, get_vod_info with the id, but sends the reply to
     * SeriesInfoCallback and reports errors through contentListener.onUnknownError.
     */
    public void loadSeriesInfo(int series_id, String url) {
        try {
            if (context != null) {
                if (DialogHelper.isNetworkAvailable(context)) {
                    String baseUrl = (url == null) ? AccountPreferences.getUrl(context) : url;
                    Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                    apiService = retrofit.create(PlayerApi.class);
                    Call<JsonObject> call = apiService.getVodInfo(username, password, "get_vod_info", series_id);
                    call.enqueue(new SeriesInfoCallback(this, series_id));
                    return;
                } else {
                    DialogHelper.showToast(context, "Please check Your Internet Connection");
                }
            }
            contentListener.onUnknownError("Failed");

        } catch (Exception e) {
            contentListener.onUnknownError("Failed");
        }
    }

    /**
     * This method has no try block, so an exception while building the request reaches the caller.
     * The empty list and series_id are handed to SeriesEpisodesCallback; when offline, the toast
     * is shown and then networkListener.onEmpty is called.
     */
    public void loadSeriesEpisodes(int series_id, String baseUrl) {
        ArrayList episodesList = new ArrayList<>();
        if (DialogHelper.isNetworkAvailable(context)) {
            // A non-null baseUrl, such as one passed on a redirect retry, is used as given.
            if (baseUrl == null) baseUrl = AccountPreferences.getUrl(context);
            Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
            // Uses a local PlayerApi instead of the shared static field.
            PlayerApi playerApi = retrofit.create(PlayerApi.class);

            playerApi.getSeriesInfo(username, password, "get_series_info", series_id)
                    .enqueue(new SeriesEpisodesCallback(this, episodesList, series_id));

        } else {
            DialogHelper.showToast(context, "Please check Your Internet Connection");
            networkListener.onEmpty("Network error occurred! Please check your internet connection");
        }
    }

    /**
     * Fetches get_series_categories. SeriesCategoriesCallback delivers the VodCategory list
     * through onVodCategoriesLoaded, and both failure paths here report onSeriesError.
     */
    public void loadSeriesCategories(String url) {
        try {
            if (DialogHelper.isNetworkAvailable(context)) {
                String baseUrl = (url == null) ? AccountPreferences.getUrl(context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                apiService = retrofit.create(PlayerApi.class);
                Call<ArrayList<VodCategory>> call = apiService.getVodCategories(username, password, "get_series_categories");

                call.enqueue(new SeriesCategoriesCallback(this));

            } else {
                DialogHelper.showToast(context, "Please check Your Internet Connection");
                contentListener.onSeriesError("Network error occurred! Please check your internet connection");
            }
        } catch (Exception e) {
            contentListener.onSeriesError("Series category downloads Failed");
        }
    }

    /**
     * Fetches get_series as a raw JsonElement, which SeriesListCallback parses field by field.
     * With no try block, exceptions from building the request reach the caller, and the offline
     * path reports onDetailError.
     */
    public void loadSeries(String url) {
        if (DialogHelper.isNetworkAvailable(context)) {
            String baseUrl = (url == null) ? AccountPreferences.getUrl(context) : url;
            Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
            apiService = retrofit.create(PlayerApi.class);

            Call<JsonElement> call = apiService.getSeries(username, password, "get_series");
            call.enqueue(new SeriesListCallback(this));

        } else {
            DialogHelper.showToast(context, "Please check Your Internet Connection");
            contentListener.onDetailError("Please check Your Internet Connection");
        }
    }
}
