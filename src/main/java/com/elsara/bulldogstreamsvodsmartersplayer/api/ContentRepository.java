/*
 * Builds a Retrofit client for the player API on each request, then enqueues a call for series
 * lists, series episodes, series categories, VOD streams, VOD details or VOD categories. Each call
 * gets a callback class that reports to one of three listeners. Credentials are copied from
 * LoginPrefs at construction. The base URL comes from LoginPrefs unless a caller passes one; the
 * callbacks pass a redirected base back into the same load method. Each constructor sets only one
 * listener, so an instance should be used only with the load methods that report to that listener.
 * Results arrive asynchronously through the callbacks, never as return values.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.content.Context;

import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api2.PlayerApi;
import com.elsara.bulldogstreamsvodsmartersplayer.api2.RetrofitFactory;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.ChannelCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.ContentCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.PlaylistCallback;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ContentRepository {
    /**
     * Static, so all instances share it. Every load method except loadSeriesEpisodes overwrites it
     * with a client for its own URL, and each method uses it right after assigning it.
     */
    private static PlayerApi apiService;
    /**
     * Empty until a constructor copies the saved login; these copies are not refreshed if
     * LoginPrefs changes later.
     */
    private String username = "";
    private String password = "";
    /**
     * Package-private, like the listeners below, so the callback classes in this package read them
     * directly.
     */
    Context context;
    /**
     * Set only by the ChannelCallback constructor; loadVodInfo and MovieInfoCallback report to it.
     */
    ChannelCallback vodListener;
    /**
     * Set only by the ContentCallback constructor; loadSeries, loadSeriesCategories,
     * loadSeriesInfo, loadVodStreams and loadVodCategories, and their callbacks, report to it.
     */
    ContentCallback seriesListener;
    /**
     * Set only by the PlaylistCallback constructor; in this class only loadSeriesEpisodes reports
     * to it.
     */
    PlaylistCallback categoryListener;

    /**
     * Wires the listener used by the series, VOD-stream and category loads; the other two
     * listeners stay null.
     */
    public ContentRepository(Context context, ContentCallback loginListener) {
        this.context = context;
        this.seriesListener = loginListener;
        username = LoginPrefs.getUsername(context);
        password = LoginPrefs.getPassword(context);
    }

    /**
     * Wires only the listener that loadSeriesEpisodes uses when offline.
     */
    public ContentRepository(Context context, PlaylistCallback categoryListener) {
        this.context = context;
        this.categoryListener = categoryListener;
        username = LoginPrefs.getUsername(context);
        password = LoginPrefs.getPassword(context);
    }

    /**
     * Wires only the listener used by loadVodInfo and its callback.
     */
    public ContentRepository(Context context, ChannelCallback loginListener) {
        this.context = context;
        this.vodListener = loginListener;
        username = LoginPrefs.getUsername(context);
        password = LoginPrefs.getPassword(context);
    }

    /**
     * Requests the get_series action. Without a network connection it shows a toast and reports
     * through onCategoryError instead of enqueuing.
     */
    public void loadSeries(String loginUrl) {
        if (PlaylistHelper.isNetworkAvailable(context)) {
            final Retrofit retrofit;
            // A null loginUrl selects the stored URL; the callbacks pass a non-null base only when
            // retrying after a 301 or 302.
            String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
            retrofit = RetrofitFactory.buildRetrofit(url);
            apiService = retrofit.create(PlayerApi.class);
            apiService.getServerInfo(username, password, "get_series").enqueue(new SeriesListCallback(this));

        } else {
            PlaylistHelper.showToast(context, "Please check Your Internet Connection");
            seriesListener.onCategoryError("Please check Your Internet Connection");
        }
    }

    /**
     * Fetches get_series_info for one series. A new empty list is made on each call and handed to
     * EpisodesCallback with seriesId. A local client is used, so the shared apiService is left
     * untouched. When offline, the PlaylistCallback listener gets onEmpty.
     */
    public void loadSeriesEpisodes(int seriesId, String loginUrl) {
        ArrayList liveTVCategories = new ArrayList<>();
        if (PlaylistHelper.isNetworkAvailable(context)) {
            final Retrofit retrofit;
            String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
            retrofit = RetrofitFactory.buildRetrofit(url);
            retrofit.create(PlayerApi.class).getSeriesInfo(username, password, "get_series_info", seriesId)
                    .enqueue(new EpisodesCallback(this, liveTVCategories, seriesId));
        } else {
            PlaylistHelper.showToast(context, "Please check Your Internet Connection");
            categoryListener.onEmpty("Network error occurred! Please check your internet connection");
        }
    }

    /**
     * Requests get_series_categories. The try block covers only building and enqueuing, so an
     * exception thrown there is reported as onEpisodeError. Problems with the reply reach
     * SeriesCategoriesCallback instead.
     */
    public void loadSeriesCategories(String loginUrl) {
        try {
            if (PlaylistHelper.isNetworkAvailable(context)) {
                final Retrofit retrofit;
                String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
                retrofit = RetrofitFactory.buildRetrofit(url);
                apiService = retrofit.create(PlayerApi.class);
                Call<ArrayList<SeriesCategory>> call = apiService.getSeriesList(username, password, "get_series_categories");
                call.enqueue(new SeriesCategoriesCallback(this));
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                seriesListener.onEpisodeError("Network error occurred! Please check your internet connection");
            }
        } catch (Exception e) {
            seriesListener.onEpisodeError("Series category downloads Failed");
        }
    }

    /**
     * Sends the get_vod_info action with the given seriesId and routes the reply to
     * SeriesInfoCallback. A null context is reported as onAccountError before the network check,
     * which needs the context.
     */
    public void loadSeriesInfo(int seriesId, String loginUrl) {
        try {
            if (context == null) {
                seriesListener.onAccountError("Failed");
            } else {
                if (PlaylistHelper.isNetworkAvailable(context)) {
                    final Retrofit retrofit;
                    String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
                    retrofit = RetrofitFactory.buildRetrofit(url);
                    apiService = retrofit.create(PlayerApi.class);
                    Call<JsonObject> call = apiService.getVodInfo(username, password, "get_vod_info", seriesId);
                    call.enqueue(new SeriesInfoCallback(this, seriesId));
                } else {
                    PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                    seriesListener.onAccountError("Failed");
                }
            }
        } catch (Exception e) {
            seriesListener.onAccountError("Failed");
        }

    }

    /**
     * Requests get_vod_streams. Local errors report "Failed" through onSeriesError;
     * StreamsCallback handles the reply.
     */
    public void loadVodStreams(String loginUrl) {
        try {
            if (PlaylistHelper.isNetworkAvailable(context)) {
                final Retrofit retrofit;
                String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
                retrofit = RetrofitFactory.buildRetrofit(url);
                apiService = retrofit.create(PlayerApi.class);
                Call<ArrayList<StreamItem>> call = apiService.getVodList(username, password, "get_vod_streams");
                call.enqueue(new StreamsCallback(this));
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                seriesListener.onSeriesError("Failed");
            }
        } catch (Exception e) {
            seriesListener.onSeriesError("Failed");
        }

    }

    /**
     * Same flow as loadSeriesInfo, but it reports to vodListener through MovieInfoCallback and
     * uses the lower-case "failed" message for local errors.
     */
    public void loadVodInfo(int vodId, String loginUrl) {
        try {
            if (context == null) {
                vodListener.onError("failed");
            } else {
                if (PlaylistHelper.isNetworkAvailable(context)) {
                    final Retrofit retrofit;
                    String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
                    retrofit = RetrofitFactory.buildRetrofit(url);
                    apiService = retrofit.create(PlayerApi.class);
                    Call<JsonObject> call = apiService.getVodInfo(username, password, "get_vod_info", vodId);
                    call.enqueue(new MovieInfoCallback(this, vodId));
                } else {
                    PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                    vodListener.onError("failed");
                }
            }
        } catch (Exception e) {
            vodListener.onError("failed");
        }

    }

    /**
     * Requests get_vod_categories for CategoriesCallback; offline and local errors go to
     * seriesListener.onError.
     */
    public void loadVodCategories(String loginUrl) {
        try {
            if (PlaylistHelper.isNetworkAvailable(context)) {
                final Retrofit retrofit;
                String url = loginUrl == null ? LoginPrefs.getUrl(context) : loginUrl;
                retrofit = RetrofitFactory.buildRetrofit(url);
                apiService = retrofit.create(PlayerApi.class);
                // Unlike the other loads, this reads username and password from LoginPrefs at call
                // time instead of using the constructor's copies.
                Call<ArrayList<LiveCategory>> call = apiService.getItemList(LoginPrefs.getUsername(context), LoginPrefs.getPassword(context), "get_vod_categories");
                call.enqueue(new CategoriesCallback(this));
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                seriesListener.onError("Failed");
            }
        } catch (Exception e) {
            seriesListener.onError("Failed");
        }
    }
}
