/*
 * Static helper shared across screens. It runs the add-to-playlist flow and also bundles small
 * utilities for parsing, display, theming, locale, logout, cache resets and starting the chosen
 * video player. The playlist flow keeps its state in static fields: showPlaylistPopup records the
 * stream or series being added, opens playlistDialog and fills its list from playlistDb. The
 * create-playlist listeners reuse those same fields, and addToPlaylist later reads the recorded
 * details to insert a row. Because that state is global, addToPlaylist relies on the most recent
 * showPlaylistPopup call, and a new popup overwrites the previous details.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.PlaylistAdapter;
import com.briretix.goodflixsmartersplayer.activities.LoginActivity;
import com.briretix.goodflixsmartersplayer.activities.ImportStreamsActivity;
import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.store.SliderCache;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.e.VodCategory;
import com.briretix.goodflixsmartersplayer.movieplayer.SeriesPlayerActivity;
import com.briretix.goodflixsmartersplayer.movieplayer.VodPlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlaylistDialogs {
    /**
     * Keeps referencing the popup after it is dismissed, so later null checks only tell whether
     * any popup was ever opened.
     */
    static Dialog playlistDialog;
    static Dialog createPlaylistDialog;
    /**
     * Created lazily by showPlaylistPopup or addToPlaylist and then reused; the create-playlist
     * listeners use it without creating it.
     */
    static PlaylistMoviesSeriesDbHelper playlistDb;
    /**
     * Shared by both spinner variants; whichever show method ran last owns it, so
     * hideLoadingAnimation and dismissProgress reach only that dialog.
     */
    private static Dialog progressDialog;
    private static ArrayList<VodCategory> playlists;
    /**
     * This field and the stream and series fields below hold the item passed to the latest
     * showPlaylistPopup call until addToPlaylist reads them.
     */
    private static int sourceId;
    private static int lastStreamId;
    private static String streamKey ="";
    private static String streamType ="";
    private static String streamName ="";
    private static String imageUrl ="";
    /**
     * Bound to the current popup's list; it is null until the first popup, so
     * refreshPlaylistAdapter does nothing before then.
     */
    private static RecyclerView playlistRecyclerView;
    private static String streamTitle = "";
    private static String seriesName="";
    private static String seriesPoster="";
    private static String seriesPlot="";
    private static String seriesDirector="";
    private static String seriesGenre="";
    private static String seriesReleaseDate="";
    private static String seriesRuntime="";
    private static String seriesBackdrop="";
    private static String seriesTmdbId="";
    private static String seriesAddedDate="";

    /**
     * Returns -1 for any text that is not a base-10 int, e.g. "12a", "" or an out-of-range
     * "3000000000"; null also gives -1 because parseInt rejects it with the same exception.
     */
    public static int parseIntOrMinusOne(String digits) {
        try {
            return Integer.parseInt(digits);
        }
        catch (NumberFormatException nfe) {
            return -1;
        }
    }

    /**
     * Converts the screen width from pixels to dp and divides it by a 180 dp column. A 1080 px
     * screen at density 3.0 is 360 dp, giving 2 columns; the cast truncates, so widths under 180
     * dp give 0.
     */
    public static int calculateGridColumns(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels/metrics.density;
        float columnWidth = 180;
        return (int)(widthPixels / columnWidth);
    }

    /**
     * Only literal spaces are escaped, e.g. "my movie.mp4" becomes "my%20movie.mp4"; other
     * characters pass through unchanged.
     */
    public static String encodeSpaces(String url) {
        return url.replaceAll(" ", "%20");
    }

    /**
     * Decodes the Base64 and reads the bytes as UTF-8; below KitKat an empty string is returned
     * instead. Malformed input makes Base64.decode throw.
     */
    public static String decodeBase64(String base64File) {
        byte[] data = Base64.decode(base64File, Base64.DEFAULT);
        String stringData = "";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            stringData = new String(data, StandardCharsets.UTF_8);
        return stringData;
    }

    /**
     * Shows a cancellable spinner centred on a transparent window and stores it in progressDialog,
     * so hideLoadingAnimation closes this one.
     */
    public static void showLoadingAnimation(Activity context) {
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.spinkitanimation);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created or it is already closed.
     */
    public static void hideLoadingAnimation() {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Like showLoadingAnimation but with a plain progress bar the user cannot cancel, so
     * dismissProgress must be called to close it.
     */
    public static void showProgress(Activity context) {
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.smiple_progressbar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if(progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Maps the stored theme name to a style; any other value leaves the activity's current theme.
     * setTheme affects only views inflated afterwards, so call this before setContentView.
     */
    public static void applyTheme(Activity active) {
        String theme = AppSettingsStore.getTheme(active);
        switch(theme) {
            case "blue":
                active.setTheme(R.style.AppTheme_Blue);
                break;
            case "red":
                active.setTheme(R.style.AppTheme_Red);
                break;
            case "orange":
                active.setTheme(R.style.AppTheme_Orange);
                break;
            case "purple":
                active.setTheme(R.style.AppTheme_Purple);
                break;
            case "black":
                active.setTheme(R.style.AppTheme_Black);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the app to a logged-out state: the page size goes back to 5, the login flag becomes
     * "no" and the four in-memory caches are cleared. LoginActivity then starts, and the flags
     * make it the only activity in a new task kept out of recents, so Back cannot return to
     * signed-in screens.
     */
    public static void logout(Context intent) {
        Intent logout_intent = new Intent(intent, LoginActivity.class);
        Constants.maxItems=5;
        AppSettingsStore.setUserLogin("no",intent);
        CategoryCache.getInstance().setItems(null);
        MovieListHolder.getInstance().setItems(null);
        HistoryCacheManager.getInstance().setItems(null);
        SliderCache.getInstance().setItems(null);
        logout_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.startActivity(logout_intent);
    }

    public static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static int getDefaultCount(){
        return 7;
    }

    /**
     * Finishes this instance and starts a new one of the same class, so onCreate runs again with
     * the current settings.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * Applies the stored language code as the JVM default locale and to both the activity's and
     * the application's Resources, so strings loaded through either context use it.
     */
    public static void applyLanguage(Context context) {
        String language = AppSettingsStore.getLanguage(context);
        if(context != null) {
            Resources resources = context.getResources();
            Resources appResources = context.getApplicationContext().getResources();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            appResources.updateConfiguration(config, resources.getDisplayMetrics());

            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            context.getApplicationContext().createConfigurationContext(configuration);
            context.createConfigurationContext(configuration);
        }
    }

    /**
     * Records the chosen item's details in the static fields before building the popup, because
     * addToPlaylist reads them rather than taking them as parameters.
     */
    public static void showPlaylistPopup(Context context, int source_id, String stream_id, String type, String stream_name, String imageUrl, String series_namenew, String series_posternew,
                                         String series_plotnew, String series_directornew, String series_genrenew, String series_releaseDatenew, String series_runtimenew,
                                         String series_casts, String series_tmdbid)
    {
        sourceId = source_id;
        streamKey = stream_id;
        streamType = type;
        streamName = stream_name;
        PlaylistDialogs.imageUrl = imageUrl;
        seriesName=series_namenew;
        seriesPlot=series_plotnew;
        seriesDirector=series_directornew;
        seriesPoster=series_posternew;
        seriesGenre=series_genrenew;
        seriesReleaseDate=series_releaseDatenew;
        seriesRuntime=series_runtimenew;
        seriesBackdrop=series_casts;
        seriesTmdbId=series_tmdbid;

        // Created once; the create-playlist listeners reuse this instance.
        if (playlistDb == null) {
            playlistDb = new PlaylistMoviesSeriesDbHelper(context);
        }
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        // Stored so refreshPlaylistAdapter can reload this popup's list after a new playlist is
        // created.
        playlistRecyclerView = playlistDialog.findViewById(R.id.playlist_recyclerView);
        TextView textView = playlistDialog.findViewById(R.id.tv_new_playlist);
        // Tapping "new playlist" hides this popup and opens the create dialog; a successful create
        // shows this popup again.
        textView.setOnClickListener(new CreatePlaylistClickListener(context));
        refreshPlaylistAdapter(context);
        playlistDialog.show();
        // The background change is tried after show, and any failure is ignored, which leaves the
        // style's background in place.
        try {
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        catch (Exception ex) {}
    }

    /**
     * Clears cached data for the chosen scope and then restarts the import with action as the intent
     * action. Any exception is swallowed silently, so a failed clear leaves the user on the
     * current screen.
     */
    public static void openPlaylistMode(Activity activity, String action) {
        try {
            // Without a network nothing is cleared and the user only sees a toast, so cached data
            // survives an offline tap.
            if (isNetworkAvailable(activity)) {
                // Movie-only scope drops the movie tables and the category cache and sets the
                // movie category and data status to "0".
                if (action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
                    new MovieDatabase(activity).clearMovieTables();
                    AppSettingsStore.setMovieCatStatus("0", activity);
                    AppSettingsStore.setMovieDataStatus("0", activity);
                    CategoryCache.getInstance().setItems(null);
                } else if (action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
                    SeriesDatabase seriesDb = new SeriesDatabase(activity);
                    AppSettingsStore.setSeriesCatStatus("0", activity);
                    AppSettingsStore.setSeriesDataStatus("0", activity);
                    seriesDb.resetTables();
                } else {
                    MovieDatabase movieDb = new MovieDatabase(activity);
                    SeriesDatabase seriesDb = new SeriesDatabase(activity);
                    movieDb.clearMovieTables();
                    AppSettingsStore.setMovieCatStatus("0", activity);
                    AppSettingsStore.setMovieDataStatus("0", activity);
                    AppSettingsStore.setSeriesCatStatus("0", activity);
                    AppSettingsStore.setSeriesDataStatus("0", activity);
                    BackdropDatabaseHelper backdropDb = new com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper(activity);
                    backdropDb.resetTable();
                    AppSettingsStore.setBackdropDataStatus("0", activity);
                    seriesDb.resetTables();
                    CategoryCache.getInstance().setItems(null);
                    MovieListHolder.getInstance().setItems(null);
                    SliderCache.getInstance().setItems(null);
                }
                // The same action is passed on so ImportStreamsActivity receives the scope;
                // finishing removes this screen from the back stack.
                Intent intent = new Intent(activity, ImportStreamsActivity.class);
                intent.setAction(action);
                activity.startActivity(intent);
                activity.finish();
            } else {
                showMessage(activity, "Network error occurred! Please check your internet connection");
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Counts the device as online whenever an active network exists.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            assert cm != null;
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null;
        } catch (Exception e) {
            // A failed lookup is treated as connected
            return true;
        }
    }
    /**
     * Rebuilds the popup's list from playlistDb on each call. When there are no playlists the
     * previous adapter, if any, stays in place.
     */
    static void refreshPlaylistAdapter(Context context) {
        if (playlistRecyclerView != null) {
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            playlists = playlistDb.getCategories();
            if (playlists != null && playlists.size() > 0) {
                // The popup dialog is passed along with the list, so the adapter has the dialog
                // this list belongs to.
                PlaylistAdapter playlistAdapter = new PlaylistAdapter(context, playlists, playlistDialog);
                playlistRecyclerView.setAdapter(playlistAdapter);
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts only the VLC or MX launcher; any other player name returns without starting anything.
     * The id is put as an int, which VlcLauncherActivity reads when type is the movie tag.
     */
    public static void launchExternalPlayerWithId(Context context, int streamId, String c_ext, String selectedPlayer, String type) {
        Intent newIntent;
        if(selectedPlayer.equalsIgnoreCase("vlc")) {
            newIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.VlcLauncherActivity.class);
        }   else if(selectedPlayer.equalsIgnoreCase("mx")) {
            newIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.ExternalPlayerActivity.class);
        }   else
            return;
        newIntent.putExtra("OPENED_STREAM_ID", streamId);
        newIntent.putExtra("container_extention", c_ext);
        newIntent.putExtra("type", type);
        context.startActivity(newIntent);
    }

    /**
     * Reads the player setting on each call. For the built-in player, the episode opens in
     * SeriesPlayerActivity with channelId as the intent action and its own extra keys; for VLC or
     * MX the id is sent as a String.
     */
    public static void openSeriesOrPlayer(Context context, String episode_id, String c_ext, String channel_name, String channelId, String type) {
        Intent newSeriesIntent;
        if(AppSettingsStore.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            newSeriesIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.VlcLauncherActivity.class);
        }   else if(AppSettingsStore.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            newSeriesIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.ExternalPlayerActivity.class);
        }   else {
            newSeriesIntent = new Intent(context, SeriesPlayerActivity.class);
            newSeriesIntent.setAction(channelId);
            newSeriesIntent.putExtra("streamId", episode_id);
            newSeriesIntent.putExtra("Name", channel_name);
            newSeriesIntent.putExtra("ContainerExtension", c_ext);
            context.startActivity(newSeriesIntent);
            return;
        }
        newSeriesIntent.putExtra("OPENED_STREAM_ID", episode_id);
        newSeriesIntent.putExtra("container_extention", c_ext);
        newSeriesIntent.putExtra("type", type);
        context.startActivity(newSeriesIntent);
    }

    /**
     * Same as launchExternalPlayerWithId, but the id goes in as a String, which
     * VlcLauncherActivity reads only when type is not the movie tag.
     */
    public static void launchExternalPlayer(Context context, String vod_stream_id, String c_ext, String selectedPlayer, String type) {
        Intent newIntent;
        if(selectedPlayer.equalsIgnoreCase("vlc")) {
            newIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.VlcLauncherActivity.class);
        }   else if(selectedPlayer.equalsIgnoreCase("mx")) {
            newIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.ExternalPlayerActivity.class);
        }   else
            return;
        newIntent.putExtra("OPENED_STREAM_ID", vod_stream_id);
        newIntent.putExtra("container_extention", c_ext);
        newIntent.putExtra("type", type);
        context.startActivity(newIntent);
    }

    public static void openVodOrPlayer(Context context,
                                       int vod_stream_id, String c_ext, String catID,
                                       String imageUrl, String channel_name, String channelId, String type) {
        Intent newIntent;
        if(AppSettingsStore.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            newIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.VlcLauncherActivity.class);
        }   else if(AppSettingsStore.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            newIntent = new Intent(context, com.briretix.goodflixsmartersplayer.api.ExternalPlayerActivity.class);

        }   else {
            // Built-in path: VodPlayerActivity also receives the category and image, under its own
            // extra keys.
            newIntent = new Intent(context, VodPlayerActivity.class);
            newIntent.setAction(channelId);
            newIntent.putExtra("streamId", vod_stream_id);
            newIntent.putExtra("MovieName", channel_name);
            newIntent.putExtra("ContainerExtension", c_ext);
            newIntent.putExtra("catid", catID);
            newIntent.putExtra("ImageUrl", imageUrl);
            context.startActivity(newIntent);
            return;
        }
        newIntent.putExtra("OPENED_STREAM_ID", vod_stream_id);
        newIntent.putExtra("container_extention", c_ext);
        newIntent.putExtra("type", type);
        context.startActivity(newIntent);
    }

    /**
     * Restyles a button-like view when focus changes: focused views get the button1 background and
     * white text, and unfocused ones get the button2 background and the theme's
     * colorAccentBackground colour. view is animated and textView is restyled, and callers may
     * pass the same button for both.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        Context context;

        TextView textView;
        public FocusHighlighter(View targetView, TextView targetView1 ,  Context context)
        {this.view = targetView; this.textView = targetView1 ; this.context = context;

        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Scale X animates to 1, so gaining focus adds no enlargement; the view's tag is also
            // logged.
            if(hasFocus) {
                animateScaleX(1);
                Log.e("id is", ""+view.getTag());
                if(textView ==null)
                    return;
                textView.setBackgroundResource(R.drawable.button1_drawable);
                textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);
                // With no textView only the animations run.
                if(textView ==null)
                    return;
                textView.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved against the current theme to get the color value
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                textView.setTextColor(typedValue.data);

            }

        }

        /**
         * Fades view to 0.6 alpha only when hasFocus is true; a false argument leaves alpha
         * unchanged.
         */
        private void animateAlpha(boolean hasFocus) {
            if(hasFocus) {
                float alp=0.5f;
                if (hasFocus)
                    alp = 0.6f;
                ObjectAnimator alphaI = ObjectAnimator.ofFloat(view, "alpha", alp);
                alphaI.setDuration(150);
                alphaI.start();
            }
        }

        /**
         * Runs a 150 ms ObjectAnimator on the view's scaleX property towards f; animateScaleY does
         * the same for scaleY.
         */
        private void animateScaleX(float f) {
            ObjectAnimator object = ObjectAnimator.ofFloat(view, "scaleX", f);
            object.setDuration(150);
            object.start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator object = ObjectAnimator.ofFloat(view, "scaleY", f);
            object.setDuration(150);
            object.start();
        }

    }

    /**
     * Shows a short toast, so it needs a thread with a Looper, such as the main thread.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void addToPlaylist(Context context, String name, String playlistId, Dialog dialog) {
        if (playlistDb == null) {
            playlistDb = new PlaylistMoviesSeriesDbHelper(context);
        }
        // The duplicate check uses the playlist name and the recorded sourceId; a match shows a
        // toast and inserts nothing.
        boolean isKeyExisting = playlistDb.isInPlaylist(name, sourceId);
        Long valueOf = -1L;
        if (!isKeyExisting) {
            // Type "movie" in any case stores only the plain stream fields; every other type also
            // stores the recorded series details.
            if (streamType.equalsIgnoreCase("movie")) {
                valueOf = playlistDb.insertStream(streamKey, streamType, sourceId, streamName, imageUrl, name, playlistId);
            } else {
                valueOf = playlistDb.insertMovie(name, playlistId, sourceId, streamKey, streamName, seriesName, seriesPlot,
                        seriesDirector, seriesPoster, seriesRuntime, seriesGenre, seriesBackdrop, seriesTmdbId, streamType);
            }
            // A positive returned id counts as success; anything else shows an error toast.
            if (valueOf > 0L) {
                // playlistDialog stays set once any popup has opened, so the dialog argument is
                // dismissed only when no popup was ever created.
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
                showMessage(context, "Added to " + name + " Playlist");
                return;
            }
            showMessage(context, "Error on Adding to Playlist");
            return;
        }
        showMessage(context, "Already added in this playlist");
    }

}
