/*
 * Static helpers shared across screens: integer parsing, choosing and launching a player activity
 * from the saved player choice, showing and hiding one progress dialog, wiping data before a
 * re-import, locale and theme setup, logout, and the add-to-playlist popup. The playlist flow
 * keeps its state in static fields. showPlaylistPopup stores the pending item and builds
 * playlistDialog; the new-playlist listeners create and reuse createPlaylistDialog; addToPlaylist
 * reads the stored item when a playlist is chosen. Because these fields are static, only one popup
 * and one pending item exist at a time, and each new popup overwrites the last.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.activities.ImportStreamsActivity;
import com.belvirio.streambondmyrootsmartersplayer.activities.LoginActivity;
import com.belvirio.streambondmyrootsmartersplayer.adapters.PlaylistAdapter;
import com.belvirio.streambondmyrootsmartersplayer.cache.BackdropCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryStore;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesCategory;
import com.belvirio.streambondmyrootsmartersplayer.player.series.SeriesPlayerActivity;
import com.belvirio.streambondmyrootsmartersplayer.player.series.VodPlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlayerHelper {

    /**
     * Shared by the spinner and the plain progress bar; each show replaces the reference, so a
     * hide reaches only the most recently shown dialog.
     */
    private static Dialog progressDialog;
    /**
     * playlistDialog is the list popup; createPlaylistDialog is the name-entry dialog built by
     * NewPlaylistClickListener and dismissed by the cancel and create listeners.
     */
    static Dialog playlistDialog, createPlaylistDialog;
    /**
     * Created lazily by showPlaylistPopup or addToPlaylist; loadPlaylists expects it to be set
     * already.
     */
    static PlaylistMoviesSeriesDb playlistDatabase;
    private static ArrayList<SeriesCategory> playlists;
    private static int streamId, contentId;
    /**
     * Details of the item waiting to be added, written by showPlaylistPopup and read by
     * addToPlaylist.
     */
    private static String streamName = "", contentType = "", username = "", password = "", movieName = "", imageUrl = "",
            containerExtension = "", likedCategoryId = "", categoryName = "", likedSeriesName = "", seasonName = "",
            episodeName = "", episodeId = "", lastPlayedTime = "", totalLength = "";
    private static RecyclerView playlistRecycler;

    /**
     * Any input that does not parse, including null, empty or out-of-range text such as
     * "3000000000", yields 0.
     */
    public static int parseIntOrZero(String input) {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Works like parseIntOrZero but returns -1 on failure, so callers can tell failure from a real
     * 0; the input "-1" also returns -1.
     */
    public static int parseIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Only "vlc" or "mx", in any case, launch a player; any other choice returns without starting
     * anything. The id is put as a String extra, and the "type" extra carries categoryId.
     */
    public static void playWithExternalPlayer(
            Context context,
            String streamId,
            String containerExtension,
            String selectedPlayer,
            String categoryId) {
        Intent intent;
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (selectedPlayer.equalsIgnoreCase("mx")) {
            intent = new Intent(context, PlayerActivity.class);
        } else {
            return;
        }

        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", categoryId);
        context.startActivity(intent);
    }

    /**
     * The player choice comes from UserPreferences. An unknown choice falls back to
     * VodPlayerActivity with its own extra keys instead of returning, and currentCategory travels
     * as the intent action.
     */
    public static void openPlayerForStream(Context context, int streamId, String containerExtension, String categoryId, String imageUrl,
            String movieName, String currentCategory, String streamType) {
        Intent intent;
        if (UserPreferences.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (UserPreferences.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            intent = new Intent(context, PlayerActivity.class);
        } else {
            Intent vodPlayerIntent = new Intent(context, VodPlayerActivity.class);
            vodPlayerIntent.setAction(currentCategory);
            vodPlayerIntent.putExtra("streamId", streamId);
            vodPlayerIntent.putExtra("MovieName", movieName);
            vodPlayerIntent.putExtra("ContainerExtension", containerExtension);
            vodPlayerIntent.putExtra("catid", categoryId);
            vodPlayerIntent.putExtra("ImageUrl", imageUrl);
            context.startActivity(vodPlayerIntent);
            return;
        }

        // The id goes in as an int extra, which is how VlcPlayerActivity reads it for the movie
        // type.
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", streamType);
        context.startActivity(intent);
    }

    public static int getDatabaseVersion() {
        return 7;
    }

    /**
     * Returns true unless there is no active network; if the lookup throws, the exception is
     * swallowed and true is still returned.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            assert connectivityManager != null;
            if (connectivityManager.getActiveNetworkInfo() == null) {
                isAvailable = false;
            }
        } catch (Exception exception) {
        }
        return isAvailable;
    }

    /**
     * Only literal spaces are replaced, e.g. "my film.mp4" becomes "my%20film.mp4"; other
     * characters are left as they are.
     */
    public static String encodeSpacesForUrl(String url) {
        return url.replaceAll(" ", "%20");
    }

    /**
     * Checks for null first, so it does nothing if no dialog was ever shown or the dialog is
     * already closed.
     */
    public static void hideSpinner() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The user can cancel this dialog, unlike the one from showProgressBar; both go into the same
     * shared field.
     */
    public static void showSpinner(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.spinkitanimation);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Unlike hideSpinner there is no null check, so a show call must come first.
     */
    public static void hideProgressBar() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showProgressBar(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.smiple_progressbar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so it closes only through hideProgressBar or hideSpinner.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Relaunches a new instance of the same activity class; no extras are carried over.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * dialogMessage picks what to wipe: movies only, series only, or, for any other text, movies,
     * series and backdrops together. Status flags are set to "0", in-memory caches are cleared,
     * and the message is passed as the action to ImportStreamsActivity. Without a network nothing
     * is reset and only a toast appears; any exception is swallowed.
     */
    public static void restartWithAction(Activity activity, String dialogMessage) {
        try {
            if (PlayerHelper.isNetworkAvailable(activity)) {
                MovieDatabase movieDatabase;
                SeriesDatabaseHelper seriesDatabaseHelper;
                if (dialogMessage.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
                    movieDatabase = new MovieDatabase(activity);
                    movieDatabase.resetTables();
                    UserPreferences.setMovieCatStatus("0", activity);
                    UserPreferences.setMovieDataStatus("0", activity);
                    CategoryCacheManager.getInstance().setCategories(null);
                } else if (dialogMessage.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
                    seriesDatabaseHelper = new SeriesDatabaseHelper(activity);
                    UserPreferences.setSeriesCatStatus("0", activity);
                    UserPreferences.setSeriesDataStatus("0", activity);
                    seriesDatabaseHelper.resetTables();
                } else {
                    MovieDatabase movieDatabase2 = new MovieDatabase(activity);
                    seriesDatabaseHelper = new SeriesDatabaseHelper(activity);
                    movieDatabase2.resetTables();
                    UserPreferences.setMovieCatStatus("0", activity);
                    UserPreferences.setMovieDataStatus("0", activity);
                    UserPreferences.setSeriesCatStatus("0", activity);
                    UserPreferences.setSeriesDataStatus("0", activity);
                    BackdropDbHelper backdropDbHelper = new BackdropDbHelper(activity);
                    backdropDbHelper.resetTable();
                    UserPreferences.setBackdropDataStatus("0", activity);
                    seriesDatabaseHelper.resetTables();
                    CategoryCacheManager.getInstance().setCategories(null);
                    MovieCache.getInstance().setMovies(null);
                    BackdropCache.getInstance().setBackdrops(null);
                }
                Intent intent = new Intent(activity, ImportStreamsActivity.class);
                intent.setAction(dialogMessage);
                activity.startActivity(intent);
                // The current activity finishes after the launch, and the return skips the
                // network-error toast.
                activity.finish();
                return;
            }
            showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception ex) {

        }
    }

    /**
     * Decodes with default flags; below API level 19 the decoded bytes are discarded and an empty
     * string is returned.
     */
    public static String base64Decode(String code) {
        byte[] data = Base64.decode(code, 0);
        return Build.VERSION.SDK_INT >= 19 ? new String(data, StandardCharsets.UTF_8) : "";
    }

    /**
     * Applies the stored language to both this context's resources and the application's
     * resources, and also sets it as the default Locale.
     */
    public static void applyLocale(Context context) {
        String language = UserPreferences.getLanguage(context);
        if (context != null) {
            Resources resources = context.getResources();
            Resources resources1 = context.getApplicationContext().getResources();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            resources1.updateConfiguration(configuration, resources.getDisplayMetrics());
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            context.getApplicationContext().createConfigurationContext(config);
            context.createConfigurationContext(config);
        }
    }

    public static void logout(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Page size returns to 5 and every cache is cleared, so nothing from the previous session
        // is kept in memory before the login screen opens.
        Constants.pageSize = 5;
        UserPreferences.setUserLogin("no", context);
        CategoryCacheManager.getInstance().setCategories(null);
        MovieCache.getInstance().setMovies(null);
        CategoryStore.getInstance().setCategoryList(null);
        BackdropCache.getInstance().setBackdrops(null);
        // NEW_TASK | CLEAR_TOP | EXCLUDE_FROM_RECENTS | CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing until showPlaylistPopup has assigned playlistRecycler. A null or empty result
     * leaves any earlier adapter in place.
     */
    static void loadPlaylists(Context context) {
        if (playlistRecycler != null) {
            playlistRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            playlists = playlistDatabase.getCategories();
            if (playlists != null && playlists.size() > 0) {
                PlaylistAdapter playlistAdapter = new PlaylistAdapter(context, playlists, playlistDialog);
                playlistRecycler.setAdapter(playlistAdapter);
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores every argument in static fields for a later addToPlaylist call, then builds a fresh
     * playlistDialog on every call. password is stored, but only the movie path of addToPlaylist
     * uses it.
     */
    public static void showPlaylistPopup(Context context, int streamId, String streamName, String contentType, String username,
            String password, String imageUrl, String containerExtension, String categoryName, String seriesName, String seasonName,
            String episodeName, String episodeId, String lastPlayedTime, String totalDuration) {

        PlayerHelper.streamId = streamId;
        PlayerHelper.streamName = streamName;
        PlayerHelper.contentType = contentType;
        PlayerHelper.username = username;
        PlayerHelper.password = password;
        PlayerHelper.imageUrl = imageUrl;
        PlayerHelper.categoryName = categoryName;
        PlayerHelper.likedSeriesName = seriesName;
        PlayerHelper.containerExtension = containerExtension;
        PlayerHelper.seasonName = seasonName;
        PlayerHelper.episodeName = episodeName;
        PlayerHelper.episodeId = episodeId;
        PlayerHelper.lastPlayedTime = lastPlayedTime;
        PlayerHelper.totalLength = totalDuration;

        // Reused by later popups once it exists.
        if (playlistDatabase == null) {
            playlistDatabase = new PlaylistMoviesSeriesDb(context);
        }
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        playlistRecycler = playlistDialog.findViewById(R.id.playlist_recyclerView);
        TextView tv_new_playlist = playlistDialog.findViewById(R.id.tv_new_playlist);
        tv_new_playlist.setOnClickListener(new NewPlaylistClickListener(context));
        // Runs after playlistRecycler is assigned above, because loadPlaylists skips its work
        // while that field is null.
        loadPlaylists(context);
        playlistDialog.show();
        // The background is made transparent after show; any failure is ignored and the dialog
        // stays visible.
        try {
            if (playlistDialog.getWindow() != null) {
                playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Duplicates are found by playlist name plus the stored streamId. Movies are inserted with the
     * stored credentials; any other type is inserted with the full series and episode details. A
     * row id above 0 counts as success. The static playlistDialog is dismissed in preference to
     * the passed dialog, which is used only when this class has not yet built a popup.
     */
    public static void addToPlaylist(Context context, String playlist_name, String playlistid, Dialog AlertDailog) {
        if (playlistDatabase == null) {
            playlistDatabase = new PlaylistMoviesSeriesDb(context);
        }
        Long PlaylistContentTableRowId = -1L;
        boolean hasMovie = playlistDatabase.hasMovieInPlaylist(playlist_name, streamId);
        if (!hasMovie) {
            // The comparison ignores case, so "Movie" also takes this branch.
            if (contentType.equalsIgnoreCase("movie")) {
                PlaylistContentTableRowId = playlistDatabase.insertPlaylistItem(streamName, contentType, streamId, username,
                                password, playlist_name, playlistid);
            } else {
                PlaylistContentTableRowId = playlistDatabase.insertMovieItem(playlist_name, playlistid,
                                streamId, streamName, username, imageUrl, categoryName, likedSeriesName,
                                containerExtension, episodeId, seasonName, lastPlayedTime, totalLength,
                                contentType);
            }
            if (PlaylistContentTableRowId > 0) {
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (AlertDailog != null) {
                    AlertDailog.dismiss();
                }
                showToast(context, "Added to " + playlist_name + " Playlist");
            } else {
                showToast(context, "Error on Adding to Playlist");
            }

        } else {
            showToast(context, "Already added in this playlist");
        }

    }

    /**
     * Chooses the player the same way as openPlayerForStream, but the fallback opens
     * SeriesPlayerActivity, passing categoryId under the "Name" key and currentCategory as the
     * action; for the external players nodeData becomes the "type" extra.
     */
    public static void playMovieOrSeries(Context context, String streamId, String containerExtension,
            String categoryId, String currentCategory, String nodeData) {
        Intent intent;
        if (UserPreferences.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (UserPreferences.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            intent = new Intent(context, PlayerActivity.class);
        } else {
            Intent seriesPlayerIntent = new Intent(context, SeriesPlayerActivity.class);
            seriesPlayerIntent.setAction(currentCategory);
            seriesPlayerIntent.putExtra("streamId", streamId);
            seriesPlayerIntent.putExtra("Name", categoryId);
            seriesPlayerIntent.putExtra("ContainerExtension", containerExtension);
            context.startActivity(seriesPlayerIntent);
            return;
        }

        // streamId is a String extra here; VlcPlayerActivity reads the id as a String only when
        // "type" is not the movie type.
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", nodeData);
        context.startActivity(intent);
    }

    /**
     * Works like playWithExternalPlayer, but the id is an int extra, which matches how
     * VlcPlayerActivity reads it for the movie type.
     */
    public static void openExternalPlayer(Context context, int streamId, String containerExtension,
            String selectedPlayer, String type) {
        Intent intent;
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (selectedPlayer.equalsIgnoreCase("mx")) {
            intent = new Intent(context, PlayerActivity.class);
        } else {
            return;
        }

        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Fits as many 180 dp columns as the width allows and truncates. For example, 1080 px at
     * density 3.0 is 360 dp, giving 2, and 1920 px at density 2.0 is 960 dp, or 5.33, giving 5. A
     * screen narrower than 180 dp gives 0.
     */
    public static int getGridColumnCount(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthDp = (float) displayMetrics.widthPixels / displayMetrics.density;
        float columnWidthDp = 180.0f;
        float column = widthDp / columnWidthDp;

        return (int) column;
    }

    /**
     * A stored value matching no case leaves the activity's current theme unchanged. As with any
     * setTheme call, it must run before the activity inflates its views to take effect.
     */
    public static void applyTheme(Activity activity) {
        switch (UserPreferences.getTheme(activity)) {
            case "red":
                activity.setTheme(R.style.AppTheme_Red);
                break;
            case "blue":
                activity.setTheme(R.style.AppTheme_Blue);
                break;
            case "orange":
                activity.setTheme(R.style.AppTheme_Orange);
                break;
            case "purple":
                activity.setTheme(R.style.AppTheme_Purple);
                break;
            case "black":
                activity.setTheme(R.style.AppTheme_Black);
                break;
        }
    }

    /**
     * Restyles tv between two drawables and text colors on focus changes and animates the scale of
     * view over 150 ms.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        TextView tv;
        Context context;

        public FocusHighlighter(View view, TextView tv, Context context) {
            this.view = view;
            this.tv = tv;
            this.context = context;
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "alpha", alphaValue);
                animator.setDuration(150);
                animator.start();
            }
        }

        private void animateScaleX(float f) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleX", f);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleY", f);
            animator.setDuration(150);
            animator.start();
        }

        @Override
        @SuppressLint({ "ResourceType" })
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            // The theme attribute is resolved to a color before it is passed to setTextColor.
            TypedValue typedValue = new TypedValue();
            // Resolved on every change so the current theme's accent is used, though only the
            // focus-lost branch applies it.
            this.context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
            int color = typedValue.data;
            // Focus gained: white text on button1_drawable, and scaleX animated to 1.0.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", this.view.getTag() + "");
                if (this.tv != null) {
                    this.tv.setBackgroundResource(R.drawable.button1_drawable);
                    this.tv.setTextColor(this.context.getResources().getColor(R.color.colorWhite));
                    return;
                }
                return;
            }
            // Focus lost: both scales return to 1.0, and tv gets button2_drawable with the
            // resolved accent color.
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
            if (this.tv != null) {
                this.tv.setBackgroundResource(R.drawable.button2_drawable);
                this.tv.setTextColor(color);
            }
        }
    }
}
