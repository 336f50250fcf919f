/*
 * Static helpers shared across the app: dialogs for picking, creating and adding to playlists,
 * loading spinners, player launchers, resets of cached stream data, theme and language setup, and
 * small parsing utilities. The playlist flow keeps its state in static fields. showPlaylistPopup
 * records the chosen stream, creates the database helper and the picker dialog, and fills the
 * picker's list. The new-playlist listeners and addToPlaylist then read those same fields, so
 * showPlaylistPopup must run first. The launchers choose VlcPlayerActivity, PlayerActivity or a
 * built-in player from a player name and pass the stream id, container and type as intent extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.util.TypedValue;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.PlaylistDialogAdapter;
import com.dalrolio.topkatcinemasmatersplayer.activities.ImportStreamsActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.favorites.BackdropCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.storage.LiveStreamDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlaylistDialogs {
    /**
     * Created by NewPlaylistClickListener and dismissed by its Cancel and Create listeners.
     */
    static Dialog createPlaylistDialog;
    /**
     * The picker built by showPlaylistPopup. It is never cleared, so after the first popup it
     * stays non-null even once dismissed.
     */
    static Dialog playlistDialog;
    /**
     * Created lazily by showPlaylistPopup or addToPlaylist and reused after that.
     */
    static PlaylistMoviesDbHelper playlistDb;
    /**
     * Shared by showLoading and showProgressBar. Each call replaces it, so only the most recently
     * shown dialog can be closed through these helpers.
     */
    private static Dialog loadingDialog;
    /**
     * streamId and the strings below hold the stream recorded by the last showPlaylistPopup call,
     * and addToPlaylist reads them. Before any popup they keep their initial values.
     */
    private static int streamId, streamCount;
    private static String streamKey = "", mediaType = "", categoryId = "", categoryName = "",
            movieName = "", imageUrl = "", description = "", releaseDate = "",
            plot = "", cast = "", director = "", genre = "", duration = "", rating = "";
    private static String tvgId = "";

    private static ArrayList<CategoryInfo> playlists;
    /**
     * Set only by showPlaylistPopup; refreshPlaylists does nothing while it is null.
     */
    private static RecyclerView playlistRecycler;

    /**
     * Parses a decimal integer and returns 0 for any text Integer.parseInt rejects, including
     * null. For example, "42" gives 42 and "4.2" gives 0.
     */
    public static int toIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Safe to call when no loading dialog was ever shown or it is already closed.
     */
    public static void dismissLoading() {
        if (PlaylistDialogs.loadingDialog != null && PlaylistDialogs.loadingDialog.isShowing()) {
            PlaylistDialogs.loadingDialog.dismiss();
        }
    }

    /**
     * Cancelable, so the user can close it with back, unlike the dialog from showProgressBar.
     */
    public static void showLoading(Activity activity) {
        PlaylistDialogs.loadingDialog = new Dialog(activity);
        PlaylistDialogs.loadingDialog.setContentView(R.layout.spinkitanimation);
        PlaylistDialogs.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        PlaylistDialogs.loadingDialog.getWindow().setGravity(Gravity.CENTER);
        PlaylistDialogs.loadingDialog.setCancelable(true);
        PlaylistDialogs.loadingDialog.show();
    }

    public static int getDbVersion() {
        return 7;
    }

    /**
     * Resets stored stream data and then reopens the import screen. The message decides the scope:
     * the movie message resets the movie tables, flags and category cache, and the series message
     * resets the series tables and flags. Any other message resets movies, series and live streams
     * together with the category, favourite and backdrop caches. Any exception is swallowed
     * without a message.
     */
    public static void clearAndOpen(Activity activity, String message) {
        try {
            // Without an active network nothing is reset; only a toast is shown.
            if (PlaylistDialogs.isNetworkAvailable(activity)) {
                Intent intent;
                if (message.equalsIgnoreCase(ApiConstants.dropMovieMessage)) {
                    MovieDatabaseHelper moviesDatabaseHelper = new MovieDatabaseHelper(activity);
                    moviesDatabaseHelper.resetTables();
                    AppSettings.setMovieCatStatus("0", activity);
                    AppSettings.setMovieDataStatus("0", activity);
                    CategoryCache.getInstance().setItems(null);
                } else {
                    if (message.equalsIgnoreCase(ApiConstants.dropSeriesMessage)) {
                        SeriesDatabaseHelper seriesDatabaseHelper = new SeriesDatabaseHelper(activity);
                        AppSettings.setSeriesDataStatus("0", activity);
                        AppSettings.setSeriesCatStatus("0", activity);
                        seriesDatabaseHelper.recreateTables();
                    } else {
                        MovieDatabaseHelper moviesDatabaseHelper = new MovieDatabaseHelper(activity);
                        SeriesDatabaseHelper seriesDatabaseHelper = new SeriesDatabaseHelper(activity);
                        moviesDatabaseHelper.resetTables();
                        AppSettings.setMovieCatStatus("0", activity);
                        AppSettings.setMovieDataStatus("0", activity);
                        AppSettings.setSeriesDataStatus("0", activity);
                        AppSettings.setSeriesCatStatus("0", activity);
                        new LiveStreamDatabaseHelper(activity).resetTables();
                        AppSettings.setLiveStreamStatus("0", activity);
                        seriesDatabaseHelper.recreateTables();
                        CategoryCache.getInstance().setItems(null);
                        FavoriteCategoryHolder.getInstance().setItems(null);
                        BackdropCache.getInstance().setItems(null);
                    }
                }

                // The message is passed on as the intent action, and the current activity finishes
                // once the import screen starts.
                intent = new Intent(activity, ImportStreamsActivity.class);
                intent.setAction(message);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception ignore) {
        }
    }

    /**
     * Launches a player with the stream id as a String extra, the type that VlcPlayerActivity
     * reads for non-movie streams. A player name other than vlc or mx (in any case) starts
     * nothing.
     */
    public static void openPlayerByStreamId(Context context, String streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else {
            if (!player.equalsIgnoreCase("mx")) {
                return;
            }

            intent = new Intent(context, PlayerActivity.class);
        }

        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * A selected player other than vlc or mx falls back to the internal VOD player, which uses
     * different extra keys and the given action.
     */
    public static void openPlayerOrDetails(Context context, int streamId, String containerExtension, String categoryId, String imageUrl, String movieName, String action, String type) {
        Intent intent;
        // The selected player is read from settings rather than passed in, unlike openPlayer.
        if (AppSettings.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else {
            // The comparison ignores case, so "mX" matches mx in any case, as in the other
            // launchers.
            if (!AppSettings.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
                intent = new Intent(context, com.dalrolio.topkatcinemasmatersplayer.series.VodPlayerActivity.class);

                intent.setAction(action);
                intent.putExtra("streamId", streamId);
                intent.putExtra("MovieName", movieName);
                intent.putExtra("ContainerExtension", containerExtension);
                intent.putExtra("catid", categoryId);
                intent.putExtra("ImageUrl", imageUrl);
                context.startActivity(intent);
                return;
            }
            intent = new Intent(context, PlayerActivity.class);
        }

        // The stream id is put as an int, which is what VlcPlayerActivity reads for the movie
        // type.
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Works like openPlayerOrDetails but for episodes. The id is a String, and the fallback is the
     * series player with its own extra keys.
     */
    public static void openEpisodePlayer(Context context, String streamId, String containerExtension, String name, String action, String type) {
        Intent intent;
        if (AppSettings.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else {
            if (!AppSettings.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
                intent = new Intent(context, com.dalrolio.topkatcinemasmatersplayer.series.SeriesPlayerActivity.class);

                intent.setAction(action);
                intent.putExtra("streamId", streamId);
                intent.putExtra("Name", name);
                intent.putExtra("ContainerExtension", containerExtension);
                context.startActivity(intent);
                return;
            }
            intent = new Intent(context, PlayerActivity.class);
        }

        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as openPlayerByStreamId, except the id is an int extra, which VlcPlayerActivity reads
     * for movies.
     */
    public static void openPlayer(Context context, int streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else {
            if (!player.equalsIgnoreCase("mx")) {
                return;
            }

            intent = new Intent(context, PlayerActivity.class);
        }

        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Records the stream in static fields for a later addToPlaylist, then builds and shows the
     * picker dialog. The type is kept as mediaType, and a value of "movie" later selects the short
     * insert.
     */
    public static void showPlaylistPopup(Context ctx, int streamId, String streamKey,
                                         String type, String categoryId, String categoryName,
                                         String movieName, String imageUrl, String description,
                                         String plot, String cast, String director, String genre,
                                         String duration, String rating) {
        PlaylistDialogs.streamId = streamId;
        PlaylistDialogs.streamKey = streamKey;
        PlaylistDialogs.mediaType = type;
        PlaylistDialogs.categoryId = categoryId;
        PlaylistDialogs.categoryName = categoryName;

        PlaylistDialogs.movieName = movieName;
        PlaylistDialogs.description = description;
        PlaylistDialogs.imageUrl = imageUrl;
        PlaylistDialogs.plot = plot;
        PlaylistDialogs.cast = cast;
        PlaylistDialogs.director = director;
        PlaylistDialogs.genre = genre;
        PlaylistDialogs.duration = duration;
        PlaylistDialogs.rating = rating;


        // The helper must exist before refreshPlaylists reads playlists from it below.
        if (playlistDb == null) {
            playlistDb = new PlaylistMoviesDbHelper(ctx);
        }

        playlistDialog = new Dialog(ctx, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);

        playlistDialog.setContentView(R.layout.playlist_popup);

        // Set before refreshPlaylists, which returns early while the recycler is null.
        playlistRecycler = playlistDialog.findViewById(R.id.playlist_recyclerView);

        TextView newplaylist = playlistDialog.findViewById(R.id.tv_new_playlist);

        newplaylist.setOnClickListener(new NewPlaylistClickListener(ctx));

        refreshPlaylists(ctx);
        playlistDialog.show();

        // The background is cleared after show, and a failure there is ignored.
        try {
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignore) {
        }

    }

    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds the stream recorded by showPlaylistPopup to the named playlist and stores key with the
     * entry. Every outcome is reported as a toast: added, error, or already present.
     */
    public static void addToPlaylist(Context ctx, String playlistName, String key, Dialog dialog) {

        if (playlistDb == null) {
            playlistDb = new PlaylistMoviesDbHelper(ctx);
        }

        // Duplicates are detected by playlist name and stream id only.
        boolean id = playlistDb.isMovieInPlaylist(playlistName, streamId);
        Long rowId = -1L;
        String message;
        if (!id) {
            // Movies are stored with their category fields only. Every other type stores the full
            // details, such as name, plot, cast, genre and rating.
            if (mediaType.equalsIgnoreCase("movie")) {
                rowId = playlistDb.insertPlaylistEntry(streamKey, mediaType, streamId, categoryId,
                        categoryName, playlistName, key);
            } else {
                rowId = playlistDb.insertDetailedPlaylistEntry(playlistName, key, streamId, streamKey,
                        categoryId, movieName, description, plot, imageUrl,
                        genre, cast, duration, rating, mediaType
                );
            }


            // Only a positive row id counts as success.
            if (rowId > 0) {
                // playlistDialog takes priority, so the dialog passed in is dismissed only while
                // no picker has ever been created.
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (dialog != null) {
                    dialog.dismiss();
                }

                message = "Added to " + playlistName + " Playlist";

            } else message = "Error on Adding to Playlist";

        } else {
            message = "Already added in this playlist";
        }

        showToast(ctx, message);
    }

    /**
     * Reports only whether an active network exists, not whether it can reach a server.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

            assert cm != null;
            return cm.getActiveNetworkInfo() != null;

        } catch (Exception ignore) {
            // a failed lookup counts as connected
            return true;
        }
    }

    /**
     * The screen width in dp is divided by 180 dp per column and truncated. For example, 1080 px
     * at density 3.0 is 360 dp, giving 2 columns; widths under 180 dp give 0.
     */
    public static int getColumnCount(Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        float width = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (width / 180);

    }

    /**
     * Makes the saved language code the default locale and writes it into both the given context's
     * resources and the application's resources. For example, "fr" makes Locale("fr") the default.
     * A null context returns before any change.
     */
    public static void applyLanguage(Context context) {
        String lanCode = AppSettings.getLanguage(context);

        if (context == null) return;


        Resources resources = context.getResources();
        Resources appResources = context.getApplicationContext().getResources();

        Locale locale = new Locale(lanCode);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        appResources.updateConfiguration(configuration, resources.getDisplayMetrics());

        android.content.res.Configuration newConfig = resources.getConfiguration();
        newConfig.setLocale(locale);

        context.getApplicationContext().createConfigurationContext(newConfig);

        context.createConfigurationContext(newConfig);

    }

    /**
     * Marks the user as logged out, sets the retry counter back to 5 and empties the four caches
     * before starting the login screen. The flags clear the existing task, so back does not return
     * to earlier screens.
     */
    public static void logout(Context ctx) {

        Intent loginIntent = new Intent(ctx, LoginActivity.class);
        ApiConstants.maxRetries = 5;
        AppSettings.setUserLogin("no", ctx);
        CategoryCache.getInstance().setItems(null);
        FavoriteCategoryHolder.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        BackdropCache.getInstance().setItems(null);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(loginIntent);

    }

    /**
     * Escapes only literal spaces; for example, "my movie.mp4" becomes "my%20movie.mp4". Other
     * characters pass through unchanged.
     */
    public static String encodeSpaces(String s) {
        return s.replaceAll(" ", "%20");
    }

    /**
     * Decodes the Base64 text and reads the bytes as UTF-8. On Android versions before KitKat it
     * returns an empty string instead.
     */
    public static String decodeBase64(String base64Text) {

        byte[] encodedData = Base64.decode(base64Text, Base64.DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return new String(encodedData, StandardCharsets.UTF_8);
        }

        return "";
    }

    /**
     * Starts a fresh instance of the same activity class with a plain intent, so extras of the
     * current intent are not carried over.
     */
    public static void restartActivity(Activity activity) {

        activity.finish();
        Intent intent = new Intent(activity, activity.getClass());
        activity.startActivity(intent);
    }

    /**
     * Focus effect for buttons. On focus the label gets the highlighted background and white text.
     * On losing focus it gets the plain background and the colour resolved from the theme's
     * colorAccentBackground attribute. Scale animations in both cases run back to 1.0.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        TextView label;
        Context context;

        public FocusHighlighter(View view, TextView label, Context context) {
            this.view = view;
            this.label = label;
            this.context = context;
        }


        /**
         * Each animation runs 150 ms from the view's current value to the given end value.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{scale});
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Animates alpha to 0.6 only when hasFocus is true; otherwise nothing changes.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float f1;
                if (hasFocus) {
                    f1 = 0.6F;
                } else {
                    f1 = 0.5F;
                }

                ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{f1});
                animator.setDuration(150);
                animator.start();
            }

        }

        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{scale});
            animator.setDuration(150);
            animator.start();
        }


        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                this.animateScaleX(1.0F);

                Log.e("id is", "" + this.view.getTag());
                // A null label still gets the scale animation before returning.
                if (this.label == null) return;
                this.label.setBackgroundResource(R.drawable.button1_drawable);

                this.label.setTextColor(this.context.getResources().getColor(R.color.colorWhite));
            } else {
                this.animateScaleX(1.0F);
                this.animateScaleY(1.0F);
                this.animateAlpha(hasFocus);

                if (this.label == null) return;
                this.label.setBackgroundResource(R.drawable.button2_drawable);

                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                this.label.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                this.label.setTextColor(typedValue.data);
            }
        }
    }


    /**
     * Reloads the playlists from the database into the picker's list, with a new adapter each
     * time. A null or empty result leaves any previous adapter in place. playlistDb is set
     * whenever the recycler is, since showPlaylistPopup creates the helper first.
     */
    static void refreshPlaylists(Context ctx) {
        if (playlistRecycler == null) return;
        playlistRecycler.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));

        playlists = playlistDb.getCategories();

        if (playlists != null && playlists.size() > 0) {
            PlaylistDialogAdapter adapter = new PlaylistDialogAdapter(ctx, playlists, playlistDialog);

            playlistRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the saved theme name to a style. Any other name returns without calling setTheme, so
     * the activity keeps its current theme. setTheme must run before views are inflated to take
     * effect.
     */
    public static void applyTheme(Activity activity) {

        int themeId;
        String currentTheme = AppSettings.getTheme(activity);
        switch (currentTheme) {
            case "blue":
                themeId = R.style.AppTheme_Blue;
                break;
            case "red":
                themeId = R.style.AppTheme_Red;
                break;
            case "purple":
                themeId = R.style.AppTheme_Purple;
                break;
            case "orange":
                themeId = R.style.AppTheme_Orange;
                break;
            case "black":
                themeId = R.style.AppTheme_Black;
                break;
            default:
                return;
        }
        activity.setTheme(themeId);
    }

    /**
     * Like toIntOrZero but returns -1 for unparseable input, so 0 stays a valid parsed value.
     */
    public static int toIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e1) {
            return -1;
        }
    }

    /**
     * Days after the install during which the players skip their key check. The first commit does
     * not carry the number: 0 keeps the check in force from the first day.
     */
    public static int getAllowedDays() {
        return 0;
    }

    /**
     * Unlike dismissLoading, it has no null check, so showLoading or showProgressBar must have run
     * first.
     */
    public static void forceDismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same placement as showLoading but with a progress-bar layout. It is not cancelable, so only
     * code can close it.
     */
    public static void showProgressBar(Activity act) {

        loadingDialog = new Dialog(act);
        loadingDialog.setContentView(R.layout.smiple_progressbar);

        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);

        loadingDialog.setCancelable(false);
        loadingDialog.show();

    }

}
