/*
 * Static helpers used across the app: number parsing, grid sizing, loading dialogs, locale and
 * theme setup, player launching, data reset, logout and the add-to-playlist flow. The playlist
 * flow runs on shared static state. showAddToPlaylistDialog stores the chosen item's details and
 * builds playlistDialog and playlistRecyclerView. CreatePlaylistClick and ConfirmPlaylistClick
 * then work through createPlaylistDialog and playlistDatabase. addToPlaylist later inserts
 * whatever item details were stored last, so showAddToPlaylistDialog must run for an item before
 * addToPlaylist. The two loading dialogs also share a single loadingDialog field.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.PlaylistAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.LoginActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.ImportActivity2;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.HomeCache;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.movieplayer.MoviePlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.movieplayer.SeriesPlayerActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlaylistHelper {

    /**
     * Assigned by CreatePlaylistClick on each click and dismissed by CancelPlaylistClick or
     * ConfirmPlaylistClick.
     */
    static Dialog createPlaylistDialog;
    /**
     * Shared by showProgress and showSpinner; each show overwrites it, so the dismiss methods
     * reach only the dialog shown most recently.
     */
    private static Dialog loadingDialog;
    /**
     * The playlist picker. It is hidden while the create dialog is open, shown again after a
     * playlist is created, and dismissed by addToPlaylist on success.
     */
    static Dialog playlistDialog;
    /**
     * Created lazily by showAddToPlaylistDialog or addToPlaylist. ConfirmPlaylistClick and
     * loadPlaylists use it without creating it.
     */
    static PlaylistDatabase playlistDatabase;
    private static ArrayList<VodCategory> playlists;
    /**
     * Stays null until the first showAddToPlaylistDialog call, and loadPlaylists does nothing
     * while it is null.
     */
    private static RecyclerView playlistRecyclerView;
    /**
     * streamId holds the item awaiting addition; addToPlaylist uses it for both the duplicate
     * check and the insert.
     */
    private static int streamId,streamIndex;
    /**
     * Item details captured by showAddToPlaylistDialog for the next addToPlaylist. Note that
     * itemStreamId receives the streamType argument and mediaType receives the flow argument.
     */
    private static String itemStreamId = "", mediaType = "", categoryId = "", containerExtension = "", itemName = "", itemImageUrl = "",itemBackdropUrl = "",itemCoverUrl = "",seriesName = "",
            seasonNumber = "",episodeNumber = "",tmdbId = "",plot = "";
    private static String lastPlaylistName = "", releaseDate = "";

    /**
     * Uses a regex, but the pattern is a single literal space, so only spaces change; for example
     * "My Movie.mkv" becomes "My%20Movie.mkv". VlcPlayerActivity applies it to the whole stream
     * URL.
     */
    public static String encodeSpaces(String text) {
        return text.replaceAll(" ", "%20");
    }

    /**
     * For example, "12" gives 12, while "abc", "" or an out-of-range "3000000000" all give 0. A
     * null input also gives 0, because Integer.parseInt throws NumberFormatException for null.
     */
    public static int parseIntOrZero(String value) {
        int i;
        try {
            i = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            i = 0;
        }
        return i;
    }

    /**
     * Same parsing as parseIntOrZero, but failure gives -1, so a parsed "0" can be told apart from
     * bad input; a literal "-1" cannot.
     */
    public static int parseIntOrMinusOne(String value) {
        int i;
        try {
            i = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            i = -1;
        }
        return i;
    }

    /**
     * Converts the screen width to dp and fits 180 dp per column, truncating the result. For
     * example, 1920 px at density 2.0 gives 960 dp, 960 / 180 = 5.33, so 5 columns; screens
     * narrower than 180 dp give 0.
     */
    public static int calculateGridColumns(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float widthPx = (float) dm.widthPixels;
        float scaleFactor = dm.density;
        float widthDp = widthPx / scaleFactor;
        return (int) (widthDp / 180.0f);
    }

    /**
     * Works even before any loading dialog was created, and does nothing if the dialog was already
     * closed, for example by the user cancelling a spinner.
     */
    public static void dismissSpinner() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Expects showProgress or showSpinner to have run first, because loadingDialog is read
     * directly.
     */
    public static void dismissProgress() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * This dialog cannot be cancelled, so it stays up until dismissProgress or dismissSpinner is
     * called.
     */
    public static void showProgress(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(17);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Unlike showProgress, this dialog is cancelable, so the user can close it with back;
     * dismissSpinner's isShowing check covers that case.
     */
    public static void showSpinner(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.spinkitanimation);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(17);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Works only when a network is reported. It clears the locally imported data selected by
     * actionMessage, sets the matching status preferences to "0", then starts ImportActivity2 with
     * the same message as its action and finishes the caller. When offline, a toast is shown and
     * nothing is cleared. Any exception is swallowed, so a failure partway through can leave data
     * partly cleared and no screen change.
     */
    public static void resetAndOpenActivity(Activity activity, String actionMessage) {
        try {
            if (isNetworkAvailable(activity)) {
                // Messages are matched ignoring case; any message other than the two drop-only
                // constants takes the full reset in the last branch.
                if (actionMessage.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
                    MovieDatabaseHelper movieDb = new MovieDatabaseHelper(activity);
                    movieDb.resetTables();
                    AppPrefs.setMovieCatStatus("0", activity);
                    AppPrefs.setMovieDataStatus("0", activity);
                    CategoryCache.getInstance().setItems(null);
                } else if (actionMessage.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
                    SeriesDatabase seriesDatabase = new SeriesDatabase(activity);
                    AppPrefs.setSeriesCatStatus("0", activity);
                    AppPrefs.setSeriesDataStatus("0", activity);
                    seriesDatabase.resetTables();
                } else {
                    MovieDatabaseHelper movieDb = new MovieDatabaseHelper(activity);
                    SeriesDatabase seriesDatabase = new SeriesDatabase(activity);
                    movieDb.resetTables();
                    AppPrefs.setMovieCatStatus("0", activity);
                    AppPrefs.setMovieDataStatus("0", activity);
                    AppPrefs.setSeriesCatStatus("0", activity);
                    AppPrefs.setSeriesDataStatus("0", activity);
                    BackdropDatabase backdropDatabase = new BackdropDatabase(activity);
                    backdropDatabase.resetTable();
                    AppPrefs.setBackdropDataStatus("0", activity);
                    seriesDatabase.resetTables();
                    CategoryCache.getInstance().setItems(null);
                    FavoriteListStore.getInstance().setItems(null);
                    HomeCache.getInstance().setItems(null);
                }
                // The action message is passed on unchanged, so ImportActivity2 sees which reset
                // was done.
                Intent importAction = new Intent(activity, ImportActivity2.class);
                importAction.setAction(actionMessage);
                activity.startActivity(importAction);
                activity.finish();
                return;
            }
            showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a Locale from the stored language code, makes it the JVM default, and applies it to
     * both the given context's resources and the application's resources. Strings already on
     * screen are not reloaded by this method.
     */
    public static void applyLanguage(Context context) {
        String language = AppPrefs.getLanguage(context);

        if (context != null) {
            // Get the current resources
            Resources resources = context.getResources();
            Resources appResources = context.getApplicationContext().getResources();

            // Create a new locale and set it to the resources
            Locale locale = new Locale(language);
            // Setting the default also changes locale-sensitive formatting elsewhere in the
            // process, not only resource lookup.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;

            // Update the resources with the new locale
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            appResources.updateConfiguration(config, resources.getDisplayMetrics());

            // Create a new context with the updated configuration
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);

            context.getApplicationContext().createConfigurationContext(configuration);
            context.createConfigurationContext(configuration);
        }
    }

    /**
     * Only "vlc" and "mx", matched ignoring case, start anything; any other player name returns
     * silently. The stream id goes in as an int, which is what VlcPlayerActivity's movie branch
     * reads with getIntExtra. The extra keys must match the ones read in VlcPlayerActivity.
     */
    public static void openExternalPlayer(Context context, int streamId, String extension, String selectedPlayer,String type) {
        Intent intent;
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (selectedPlayer.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", extension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Picks the activity from the saved player preference. "vlc" and "mx" (the "mX" comparison
     * ignores case) get the external-player extras. Any other value opens MoviePlayerActivity with
     * its own extra keys and the given action. categoryId and imageUrl reach only the internal
     * player, and mediaType reaches only the external ones.
     */
    public static void openStreamActivity(Context context, int streamId, String containerExtension, String categoryId, String imageUrl, String movieName, String actionString,String mediaType) {
        Intent activity;
        String selectedPlayer = AppPrefs.getSelectedPlayer(context);
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            activity = new Intent(context, VlcPlayerActivity.class);
        } else if (AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            activity = new Intent(context, ExternalPlayerActivity.class);
        } else {
            activity = new Intent(context,
                    MoviePlayerActivity.class);
            activity.setAction(actionString);
            activity.putExtra("streamId", streamId);
            activity.putExtra("MovieName", movieName);
            activity.putExtra("ContainerExtension", containerExtension);
            activity.putExtra("catid", categoryId);
            activity.putExtra("ImageUrl", imageUrl);
            context.startActivity(activity);
            return;
        }
        activity.putExtra("OPENED_STREAM_ID", streamId);
        activity.putExtra("container_extention", containerExtension);
        activity.putExtra("type", mediaType);
        context.startActivity(activity);
    }

    /**
     * Saves every argument into the static fields for a later addToPlaylist, creates the database
     * on first use, and then builds and shows the picker. A second call replaces both the saved
     * item and the picker dialog.
     */
    public static void showAddToPlaylistDialog(Context context, int streamId, String streamType, String flow,
                                               String categoryId, String containerExtension, String itemName, String itemImageUrl,
                                               String itemCoverUrl, String seriesName, String seasonNumber,
                                               String episodeNumber, String tmdbId, String releaseDate,String plot) {
        PlaylistHelper.streamId = streamId;
        PlaylistHelper.itemStreamId = streamType;
        PlaylistHelper.mediaType = flow;
        PlaylistHelper.categoryId = categoryId;
        PlaylistHelper.containerExtension = containerExtension;
        PlaylistHelper.itemName = itemName;
        PlaylistHelper.itemCoverUrl = itemCoverUrl;
        PlaylistHelper.seriesName = seriesName;
        PlaylistHelper.itemImageUrl = itemImageUrl;
        PlaylistHelper.seasonNumber = seasonNumber;
        PlaylistHelper.episodeNumber = episodeNumber;
        PlaylistHelper.tmdbId = tmdbId;
        PlaylistHelper.releaseDate = releaseDate;
        PlaylistHelper.plot = plot;

        // The database is set here before playlistRecyclerView is assigned, so whenever
        // loadPlaylists finds a non-null recycler view, the database already exists.
        if (playlistDatabase == null) {
            playlistDatabase = new PlaylistDatabase(context);
        }
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(1);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        playlistRecyclerView = (RecyclerView) playlistDialog.findViewById(R.id.playlist_recyclerView);
        TextView btnCreatePlaylist = (TextView) playlistDialog.findViewById(R.id.tv_new_playlist);
        btnCreatePlaylist.setOnClickListener(new CreatePlaylistClick(context));

        // Must come after playlistRecyclerView is assigned above, because loadPlaylists returns
        // early while that view is null.
        loadPlaylists(context);
        playlistDialog.show();

        try {
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Focus listener for buttons. On focus gain it scales X to 1.0, logs the view's tag, and gives
     * the label the button1 background and white text. On focus loss it scales X and Y to 1.0 and
     * gives the label the button2 background and the theme's colorAccentBackground colour. A null
     * label limits it to the animations.
     */
    static class FocusAnimator implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        TextView label;

        public FocusAnimator(View view, TextView tv, Context  context) {
            this.view = view;
            this.label = tv;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + this.view.getTag());
                if (label == null) return;
                label.setBackgroundResource(R.drawable.button1_drawable);
                label.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (label == null) return;
                label.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // The resolved attribute's data field is used directly as a colour, so the theme
                // attribute is expected to resolve to a colour value.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                label.setTextColor(typedValue.data);

            }
        }

        /**
         * Animates the view's scaleX from its current value to f over 150 ms.
         */
        private void animateScaleX(float f) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleX", f);
            oa.setDuration(150);
            oa.start();
        }

        private void animateAlpha(boolean f) {
            float val;
            if (f) {
                val = 0.6f;
            } else {
                val = 0.5f;
            }
            if (f) {
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", val);
                oa.setDuration(150);
                oa.start();
            }
        }

        /**
         * Animates the view's scaleY from its current value to f over 150 ms.
         */
        private void animateScaleY(float f) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleY", f);
            oa.setDuration(150);
            oa.start();
        }
    }

    /**
     * Does nothing until showAddToPlaylistDialog has created the recycler view. Each call sets a
     * fresh vertical layout manager and reads the playlists from the database. An adapter is
     * attached only when at least one playlist exists, and that adapter also receives the picker
     * dialog.
     */
    static void loadPlaylists(Context context) {
        if (playlistRecyclerView != null) {
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            playlists = playlistDatabase.getCategories();
            if (playlists != null && playlists.size() > 0) {
                PlaylistAdapter playListAdapter = new PlaylistAdapter(context,playlists,playlistDialog);
                playlistRecyclerView.setAdapter(playListAdapter);
                playListAdapter.notifyDataSetChanged();
            }

        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Matches five exact lowercase names, since a switch on a String is case-sensitive; any other
     * stored value leaves the activity's theme unchanged. The call must come before the activity
     * inflates its views to affect them.
     */
    public static void applyThemeFromPreference(Activity activity) {
        String theme = AppPrefs.getTheme(activity);
        switch (theme) {
            case "orange":
                activity.setTheme(R.style.AppTheme_Orange);
                return;
            case "purple":
                activity.setTheme(R.style.AppTheme_Purple);
                return;
            case "blue":
                activity.setTheme(R.style.AppTheme_Blue);
                return;
            case "red":
                activity.setTheme(R.style.AppTheme_Red);
                return;
            case "black":
                activity.setTheme(R.style.AppTheme_Black);
                return;
        }
    }

    /**
     * Adds the item saved by the last showAddToPlaylistDialog call to the named playlist. It is
     * rejected when the playlist already holds the same streamId. A mediaType of "movie" (ignoring
     * case) uses insertPlaylistItem with the short field set; every other type uses
     * insertMovieItem with the full details. A result above zero counts as success, for example
     * "Added to Rock Playlist". Exactly one toast is shown in every case.
     */
    public static void addToPlaylist(Context context, String playlistName, String playlistCatId, Dialog dialog) {
        if (playlistDatabase == null) {
            playlistDatabase = new PlaylistDatabase(context);
        }
        String message = "";
        if (!playlistDatabase.hasMovieInPlaylist(playlistName, streamId)) {
            if ((PlaylistHelper.mediaType.equalsIgnoreCase("movie") ? playlistDatabase.insertPlaylistItem(itemStreamId, mediaType,
                    streamId, categoryId, containerExtension, playlistName, playlistCatId)
                    : playlistDatabase.insertMovieItem(playlistName,playlistCatId,streamId, itemStreamId, categoryId, itemName,
                            itemCoverUrl, seriesName, itemImageUrl, tmdbId, seasonNumber,
                            releaseDate, plot,mediaType))
                    > 0) {
                // The static picker takes priority; the dialog passed in is dismissed only when no
                // picker has been created.
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
                message = "Added to " + playlistName + " Playlist";
            } else {
                message = "Error on Adding to Playlist";
            }
        } else {
            message = "Already added in this playlist";
        }
        showToast(context, message);
    }

    /**
     * Resets the retry counter to 5, marks the user as logged out, and empties the category,
     * favourites, series-category and home caches before opening LoginActivity.
     */
    public static void logout(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        Constants.maxRetries = 5;
        AppPrefs.setUserLogin("no",context);
        CategoryCache.getInstance().setItems(null);
        FavoriteListStore.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        HomeCache.getInstance().setItems(null);
        // new task, clear task and top, excluded from recents
        intent.addFlags(343965696);
        context.startActivity(intent);
    }

    /**
     * Decodes the base64 text and reads the bytes as UTF-8. Below API 19 it returns "" whatever
     * the input is. Input that is not valid base64 makes Base64.decode throw
     * IllegalArgumentException to the caller.
     */
    public static String base64Decode(String str) {
        byte[] data = Base64.decode(str, 0);
        if (Build.VERSION.SDK_INT >= 19) {
            return new String(data, StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * A non-null active network counts as available even if it cannot actually reach the internet;
     * having no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        // reports a connection when the check itself fails
        boolean available = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            assert connectivityManager != null;
            if (connectivityManager.getActiveNetworkInfo() != null) {
                return true;
            }
            available = false;
        } catch (Exception ignored) {
        }
        return available;
    }

    /**
     * Starts a fresh instance through an explicit intent for the same class, so extras and the
     * action from the original intent are not carried over.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    public static int getMenuPosition() {
        return 7;
    }

    /**
     * Same routing as openExternalPlayer, but the id is put as a String, which matches
     * VlcPlayerActivity's non-movie branch reading it with getStringExtra.
     */
    public static void openExternalPlayerByName(Context context, String streamId, String extension, String selectedPlayer, String type) {
        Intent intent;
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (selectedPlayer.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", extension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same routing as openStreamActivity with a String id. Players other than "vlc" and "mx" open
     * SeriesPlayerActivity, using the "streamId" and "Name" extras and the given action.
     */
    public static void openStreamByName(Context context, String streamId, String containerExtension,
                                        String name, String actionString,String mediaType) {
        Intent activity;
        if (AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            activity = new Intent(context, VlcPlayerActivity.class);
        } else if (AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            activity = new Intent(context, ExternalPlayerActivity.class);
        } else {
            activity = new Intent(context,
                    SeriesPlayerActivity.class);
            activity.setAction(actionString);
            activity.putExtra("streamId",streamId);
            activity.putExtra("Name", name);
            activity.putExtra("ContainerExtension", containerExtension);
            context.startActivity(activity);
            return;
        }
        activity.putExtra("OPENED_STREAM_ID", streamId);
        activity.putExtra("container_extention", containerExtension);
        activity.putExtra("type", mediaType);
        context.startActivity(activity);
    }

}
