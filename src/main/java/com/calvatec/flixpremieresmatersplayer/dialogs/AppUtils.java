/*
 * Static helpers shared across the app's screens: locale and theme setup, loading dialogs, network
 * and screen-size checks, number and Base64 parsing, account reset and logout, and launching
 * playback in VLC, an external player or the built-in players. Playback routing reads the selected
 * player from SettingsPreferences and sends stream id, extension and type extras, which
 * VlcPlayerActivity reads back. The add-to-playlist flow keeps its state in static fields.
 * showPlaylistPopup stores the chosen item and builds playlistDialog; the create and confirm
 * listeners use playlistDialog, createPlaylistDialog and playlistStore to add a playlist;
 * addToPlaylist then writes the stored item into the chosen playlist. Because the fields are
 * static, only one popup and one loading dialog are tracked at a time.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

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
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.PlaylistAdapter;
import com.calvatec.flixpremieresmatersplayer.activities.LoginActivity;
import com.calvatec.flixpremieresmatersplayer.activities.ImportActivity2;
import com.calvatec.flixpremieresmatersplayer.cache.BackdropCache;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.SeriesCategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.database.BackdropDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.LiveCategory;
import com.calvatec.flixpremieresmatersplayer.ui.series.SeriesPlayerActivity;
import com.calvatec.flixpremieresmatersplayer.ui.series.VodPlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class AppUtils {
    /**
     * Exposed only through getMaxPlaylistItems; nothing in this class checks a count against it.
     */
    private static final int MAX_PLAYLIST_ITEMS = 7;
    /**
     * Category list from the most recent loadPlaylists call that found a store.
     */
    private static ArrayList<LiveCategory> playlists;
    /**
     * Created lazily by showPlaylistPopup or addToPlaylist and then reused; loadPlaylists and
     * ConfirmPlaylistClickListener read it without a null check, so one of those two methods must
     * have run first.
     */
    static MoviesSeriesPlaylistDatabase playlistStore;
    /**
     * Taken from the current popup; loadPlaylists does nothing while this is null.
     */
    private static RecyclerView playlistRecyclerView;
    /**
     * Shared by showSpinner and showProgressBar; each show replaces the reference, so a hide call
     * only closes the most recently shown dialog.
     */
    private static Dialog loadingDialog;
    /**
     * Package-visible so the playlist click listeners can hide, re-show and dismiss the popup.
     */
    static Dialog playlistDialog;
    static Dialog createPlaylistDialog;

    /**
     * Returns 0 for any unparsable input, e.g. "42" gives 42 while "4x" or null gives 0, so
     * callers cannot tell "0" from bad input.
     */
    public static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Switches the app to the language stored in SettingsPreferences by updating both this
     * context's resources and the application's resources, so strings loaded through either one
     * follow the choice.
     */
    public static void applyLocale(Context context) {
        String language = SettingsPreferences.getLanguage(context);
        Locale locale;
        if (context == null) return;
        Resources resources = context.getResources();
        Resources appResources = context.getApplicationContext().getResources();
        Configuration configuration;
        locale = new Locale(language);
        // Also changes the process-wide default locale, which affects any formatting that relies
        // on the default.
        Locale.setDefault(locale);
        configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The application resources are updated with the metrics of the passed context's
        // resources, not their own.
        appResources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Configuration configuration1 = resources.getConfiguration();
        configuration1.setLocale(locale);
        context.getApplicationContext().createConfigurationContext(configuration1);
        context.createConfigurationContext(configuration1);
    }

    /**
     * Null-safe counterpart of hideProgressBar: it does nothing if no loading dialog was ever
     * shown or it is already closed.
     */
    public static void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Cancelable loading spinner; the back button can close it, unlike showProgressBar.
     */
    public static void showSpinner(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.spinkitanimation);
        // A transparent window background leaves only the layout's animation visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Clears cached movie and/or series data according to message, then restarts the import
     * screen. Offline, it only shows a toast and clears nothing.
     */
    public static void switchAccount(Activity activity, String message) {
        MovieDatabase movieRepository;
        SeriesDatabaseHelper seriesRepository;
        try {
            if (isNetworkAvailable(activity)) {
                // The message is matched ignoring case. A null message throws here, and the catch
                // ends the call with nothing reset or started.
                if (message.equalsIgnoreCase(AppConstants.dropOnlyMovieMessage)) {
                    // Movie-only reset: movie tables, both movie status flags and the in-memory
                    // category cache.
                    movieRepository = new MovieDatabase(activity);
                    movieRepository.resetTables();

                    SettingsPreferences.setMovieCatStatus("0", activity);
                    SettingsPreferences.setMovieDataStatus("0", activity);

                    CategoryCache.getInstance().setItems(null);
                } else if (message.equalsIgnoreCase(AppConstants.dropOnlySeriesMessage)) {
                    // Series-only reset: both series status flags and the series tables.
                    seriesRepository = new SeriesDatabaseHelper(activity);

                    SettingsPreferences.setSeriesCatStatus("0", activity);
                    SettingsPreferences.setSeriesDataStatus("0", activity);

                    seriesRepository.resetTables();
                } else {
                    movieRepository = new MovieDatabase(activity);
                    seriesRepository = new SeriesDatabaseHelper(activity);

                    movieRepository.resetTables();
                    SettingsPreferences.setMovieCatStatus("0", activity);
                    SettingsPreferences.setMovieDataStatus("0", activity);
                    SettingsPreferences.setSeriesCatStatus("0", activity);
                    SettingsPreferences.setSeriesDataStatus("0", activity);

                    new BackdropDatabaseHelper(activity).resetTable();
                    SettingsPreferences.setBackdropDataStatus("0", activity);
                    seriesRepository.resetTables();

                    CategoryCache.getInstance().setItems(null);
                    FavoriteListHolder.getInstance().setItems(null);
                    BackdropCache.getInstance().setItems(null);
                }
                // The message travels as the intent action so the import screen receives which
                // reset was done; finishing removes the current activity from the back stack.
                Intent intent = new Intent(activity, ImportActivity2.class);
                intent.setAction(message);
                activity.startActivity(intent);
                activity.finish();
            } else
                showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception e) {

        }
    }

    /**
     * Launches VLC or the external player only for "vlc" or "mx" (case-insensitive); any other
     * value returns without starting anything. selectedPlayer must not be null. The id is sent as
     * an int, which matches VlcPlayerActivity's getIntExtra read on the movie path.
     */
    public static void playWithExternalPlayer(Context activity, int streamId, String streamExt, String selectedPlayer, String mediaType) {
        Intent intent = null;
        if (selectedPlayer.equalsIgnoreCase("vlc"))
            intent = new Intent(activity, VlcPlayerActivity.class);
        else if (selectedPlayer.equalsIgnoreCase("mx"))
            intent = new Intent(activity, ExternalPlayerActivity.class);
        else return;
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", streamExt);
        intent.putExtra("type", mediaType);
        activity.startActivity(intent);
    }

    /**
     * Routes by the stored player preference. "vlc" and "mx" get the same three extras as
     * playWithExternalPlayer. Anything else opens VodPlayerActivity with different extra keys, the
     * given action, and streamType sent under "catid".
     */
    public static void playStream(Context activity, int streamId, String streamExt, String streamType, String streamIcon, String streamName, String action, String mediaType) {
        String player = SettingsPreferences.getSelectedPlayer(activity);
        if (player.equalsIgnoreCase("vlc")) {
            Intent intent = new Intent(activity, VlcPlayerActivity.class);
            intent.putExtra("OPENED_STREAM_ID", streamId);
            intent.putExtra("container_extention", streamExt);
            intent.putExtra("type", mediaType);
            activity.startActivity(intent);
        } else if (player.equalsIgnoreCase("mX")) {
            Intent intent = new Intent(activity, ExternalPlayerActivity.class);
            intent.putExtra("OPENED_STREAM_ID", streamId);
            intent.putExtra("container_extention", streamExt);
            intent.putExtra("type", mediaType);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, VodPlayerActivity.class);
            intent.setAction(action);
            intent.putExtra("streamId", streamId);
            intent.putExtra("MovieName", streamName);
            intent.putExtra("ContainerExtension", streamExt);
            intent.putExtra("catid", streamType);
            intent.putExtra("ImageUrl", streamIcon);
            activity.startActivity(intent);
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same routing as playWithExternalPlayer, but it sends the id as a String, which
     * VlcPlayerActivity reads with getStringExtra on its non-movie path.
     */
    public static void playExternal(Context activity, String streamId, String streamExt, String selectedPlayer, String mediaType) {
        Intent intent = null;
        if (selectedPlayer.equalsIgnoreCase("vlc"))
            intent = new Intent(activity, VlcPlayerActivity.class);
        else if (selectedPlayer.equalsIgnoreCase("mx"))
            intent = new Intent(activity, ExternalPlayerActivity.class);
        else return;
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", streamExt);
        intent.putExtra("type", mediaType);
        activity.startActivity(intent);
    }

    /**
     * String-id variant of playStream. Its fallback opens SeriesPlayerActivity with "Name" as the
     * title key and sends no type extra.
     */
    public static void playStreamWithPlayer(Context activity, String streamId, String streamExt, String streamName, String action, String streamType) {
        String player = SettingsPreferences.getSelectedPlayer(activity);
        if (player.equalsIgnoreCase("vlc")) {

            Intent videoPlayerIntent = new Intent(activity, VlcPlayerActivity.class);

            videoPlayerIntent.putExtra("OPENED_STREAM_ID", streamId);
            videoPlayerIntent.putExtra("container_extention", streamExt);
            videoPlayerIntent.putExtra("type", streamType);
            activity.startActivity(videoPlayerIntent);
        } else if (player.equalsIgnoreCase("mx")) {

            Intent videoPlayerIntent = new Intent(activity, ExternalPlayerActivity.class);

            videoPlayerIntent.putExtra("OPENED_STREAM_ID", streamId);
            videoPlayerIntent.putExtra("container_extention", streamExt);
            videoPlayerIntent.putExtra("type", streamType);
            activity.startActivity(videoPlayerIntent);
        } else {

            Intent videoPlayerIntent = new Intent(activity, SeriesPlayerActivity.class);

            videoPlayerIntent.setAction(action);
            videoPlayerIntent.putExtra("streamId", streamId);
            videoPlayerIntent.putExtra("Name", streamName);
            videoPlayerIntent.putExtra("ContainerExtension", streamExt);

            activity.startActivity(videoPlayerIntent);
        }
    }

    /**
     * Reports true whenever the system returns any active network entry. If the lookup itself
     * throws, it also returns true, so callers go on as if online.
     */
    public static boolean isNetworkAvailable(Context context) {

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            assert cm != null;
            if (cm.getActiveNetworkInfo() != null) {
                return true;
            }
            return false;
        } catch (Exception e) {

            return true;
        }
    }

    /**
     * Fits as many 180 dp columns as the screen width allows, rounding down. For example, 1920 px
     * at density 2.0 gives 960 dp, and 960 / 180 = 5.33, so 5 columns. A screen narrower than 180
     * dp gives 0.
     */
    public static int calculateGridColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float density = displayMetrics.density;
        float dpWidth = displayMetrics.widthPixels / density;

        int desiredColumnWidth = 180;

        return (int) (dpWidth / desiredColumnWidth);
    }

    /**
     * Uses -1 as the failure value, so a parsed 0 stays distinguishable: "7" gives 7, "abc" or
     * null gives -1.
     */
    public static int parseIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Must follow showSpinner or showProgressBar, because loadingDialog is dereferenced without a
     * null check.
     */
    public static void hideProgressBar() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Non-cancelable progress dialog; it stays up until hideProgressBar or hideLoadingDialog is
     * called.
     */
    public static void showProgressBar(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Remembers the item in static fields for addToPlaylist, then builds and shows the playlist
     * chooser.
     */
    public static void showPlaylistPopup(Context context, int streamId, String streamExtension, String mediaType, String movieName, String logoUrl, String channelNumber, String categoryId, String title, String description, String startTime, String genre, String season, String episode, String source) {
        // Arguments are stored by position, not by matching name: streamExtension goes to
        // streamId, title to seriesName, description to coverUrl, startTime to streamTitle, genre
        // to ratingText, season to releaseDate, episode to plot, source to duration and
        // channelNumber to genre.
        AppUtils.streamNumber = streamId;
        AppUtils.streamId = streamExtension;
        AppUtils.mediaType = mediaType;
        AppUtils.movieName = movieName;
        AppUtils.imageUrl = logoUrl;
        AppUtils.categoryId = categoryId;
        AppUtils.seriesName = title;
        AppUtils.coverUrl = description;
        AppUtils.streamTitle = startTime;
        AppUtils.ratingText = genre;
        AppUtils.releaseDate = season;
        AppUtils.plot = episode;
        AppUtils.duration = source;
        AppUtils.genre = channelNumber;

        if (playlistStore == null) playlistStore = new MoviesSeriesPlaylistDatabase(context);

        // Each call builds a new dialog and replaces the reference the listeners use.
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);

        playlistRecyclerView = playlistDialog.findViewById(R.id.playlist_recyclerView);

        // Create a new playlist in Dialog
        TextView newPlaylistTV = playlistDialog.findViewById(R.id.tv_new_playlist);
        // The listener hides this popup and opens the create-playlist dialog in its place.
        newPlaylistTV.setOnClickListener(new CreatePlaylistClickListener(context));

        // Fills the list only after playlistRecyclerView points at this dialog's view.
        loadPlaylists(context);

        playlistDialog.show();
        try {
            // The background is made transparent after show(); if this throws, the dialog stays
            // visible with its default background.
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {

        }
    }

    /**
     * Details of the item from the last showPlaylistPopup call, which addToPlaylist reads. The
     * empty-string defaults keep the mediaType comparison from throwing before any popup has
     * opened.
     */
    private static int selectedId;
    private static int streamNumber;
    private static String streamId = "";
    private static String mediaType = "";
    private static String movieName = "";
    private static String imageUrl = "";
    private static String streamName = "";
    private static String categoryId = "";
    private static String seriesName = "";
    private static String seriesId = "";
    private static String coverUrl = "";
    private static String streamTitle = "";
    private static String ratingText = "";
    private static String releaseDate = "";
    private static String plot = "";
    private static String duration = "";
    private static String genre = "";

    /**
     * Stores the remembered item in the playlist named categoryName and shows a toast with the
     * result.
     */
    public static void addToPlaylist(Context activity, String categoryName, String categoryId, Dialog dialog) {
        if (playlistStore == null) playlistStore = new MoviesSeriesPlaylistDatabase(activity);
        Long finalId = -1L;
        String message;
        // Duplicates are detected by playlist name plus streamNumber; a duplicate gets a message
        // and is not inserted.
        if (playlistStore.containsMovie(categoryName, streamNumber)) {
            message = "Already added in this playlist";
        } else {

            long id = -1;
            // Movies use the short insert. Other types pass the chosen playlist's categoryId
            // parameter as well as the item's stored AppUtils.categoryId.
            if (mediaType.equalsIgnoreCase("movie")) {
                id = playlistStore.insertMovie(streamId, mediaType, streamNumber, movieName, imageUrl, categoryName, categoryId);
            } else {
                id = playlistStore.insertMovieDetails(categoryName, categoryId, streamNumber, streamId, movieName, genre, seriesName, coverUrl, AppUtils.categoryId, releaseDate, streamTitle, plot, duration, mediaType);
            }
            // Only a positive row id counts as success; otherwise an error toast is shown and the
            // dialogs stay open.
            if (id > 0) {
                // The popup is dismissed first; the passed dialog is closed only when
                // playlistDialog is null.
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
                message = "Added to " + categoryName + " Playlist";
            } else {
                message = "Error on Adding to Playlist";
            }
        }
        showToast(activity, message);
    }

    /**
     * Rebuilds the layout manager and adapter on each call, which is how a newly created playlist
     * appears. A null or empty category list leaves the view as it was.
     */
    static void loadPlaylists(Context context) {
        if (playlistRecyclerView != null) {
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            playlists = playlistStore.getCategories();
            if (playlists != null && playlists.size() > 0) {
                PlaylistAdapter playlistAdapter = new PlaylistAdapter(context, playlists, playlistDialog);
                playlistRecyclerView.setAdapter(playlistAdapter);
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }

    public static int getMaxPlaylistItems() {
        return MAX_PLAYLIST_ITEMS;
    }

    /**
     * Replaces each space with %20 and leaves every other character as is; for example, "My
     * Movie.mp4" becomes "My%20Movie.mp4".
     */
    public static String encodeSpaces(String encodeSpace) {
        encodeSpace = encodeSpace.replaceAll(" ", "%20");
        return encodeSpace;
    }

    /**
     * Applies one of five named themes; any other stored value leaves the activity's current
     * theme. Android only applies setTheme to views created afterwards, so call this before
     * setContentView.
     */
    public static void applyTheme(Activity activity) {
        switch (SettingsPreferences.getTheme(activity)) {
            case "red":
                activity.setTheme(R.style.AppTheme_Red);
                break;
            case "blue":
                activity.setTheme(R.style.AppTheme_Blue);
                break;
            case "orange":
                activity.setTheme(R.style.AppTheme_Orange);
                break;
            case "black":
                activity.setTheme(R.style.AppTheme_Black);
                break;
            case "purple":
                activity.setTheme(R.style.AppTheme_Purple);
                break;
        }
    }

    /**
     * Marks the user logged out, clears the four in-memory caches, and opens the login screen as
     * the only activity.
     */
    public static void logout(Context activity) {
        Intent mIntent = new Intent(activity, LoginActivity.class);
        // Resets the shared page size to its starting value of 5.
        AppConstants.pageSize = 5;
        SettingsPreferences.setUserLogin("no", activity);
        CategoryCache.getInstance().setItems(null);
        FavoriteListHolder.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        BackdropCache.getInstance().setItems(null);
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so back
        // cannot return to logged-in screens; NEW_TASK also lets a non-Activity context start the
        // login screen.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mIntent);
    }

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Below KitKat it returns an empty
     * string, and malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static String decodeBase64(String base64Str) {
        byte[] decodedBytes = Base64.decode(base64Str, Base64.DEFAULT);
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ? new String(decodedBytes, StandardCharsets.UTF_8) : "";
    }

    /**
     * The new intent carries no extras or action, so the restarted instance does not receive the
     * original intent's data.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        Intent intent = new Intent(activity, activity.getClass());
        activity.startActivity(intent);
    }

    /**
     * Focus listener for dialog buttons: it swaps the text view's background and text colour, and
     * animates the constructor's view over 150 ms.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {
        /**
         * Animation target, taken from the constructor rather than from the view passed to
         * onFocusChange.
         */
        private final View view;
        TextView textView;
        Context context;

        public FocusHighlighter(View view, TextView textView, Context context) {

            this.view = view;
            this.textView = textView;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // On focus gain, the text view gets the focused drawable and white text; a null text
            // view skips the styling.
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", this.view.getTag() + "");
                if (textView == null) return;
                textView.setBackgroundResource(R.drawable.button1_drawable);
                textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (textView == null) return;
                textView.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // The unfocused text colour comes from the current theme's colorAccentBackground
                // attribute, so it follows whichever theme applyTheme set.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                textView.setTextColor(typedValue.data);
            }
        }

        private void animateScaleX(float f) {
            ObjectAnimator.ofFloat(view, "scaleX", f)
                    .setDuration(150)
                    .start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator.ofFloat(view, "scaleY", f)
                    .setDuration(150)
                    .start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus)
                ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f)
                        .setDuration(150)
                        .start();
        }
    }
}
