/*
 * Every piece of state here is static and process-wide, so only one loading dialog and one pending
 * playlist item are tracked at a time, and a second call replaces the first. Playback routing
 * reads the player chosen in the settings: "vlc" or "mx" go through PlayerLauncherActivity,
 * anything else opens the built-in movie or series player. The playlist flow depends on call
 * order, because addToPlaylist reads whatever showPlaylistPopup stored last.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.ImportActivity2;
import com.solrodor.rubenreynasmatersplayer.activities.LoginActivity;
import com.solrodor.rubenreynasmatersplayer.adapters.PlaylistAdapter;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.cache.MovieCache;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.BackdropDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.series.MoviePlayerActivity;
import com.solrodor.rubenreynasmatersplayer.series.SeriesPlayerActivity;

import java.util.Locale;

/**
 * Static helpers shared by the screens: toasts, theme and language, the loading dialog, player
 * launching, the add-to-playlist popup, logout and data reset. showPlaylistPopup keeps the item in
 * static fields until addToPlaylist stores it in the playlist the user picks.
 */
public class PlaylistHelper {

    /**
     * Only the newest loading dialog is referenced; showing another one overwrites this, so
     * hideLoading can close only the latest.
     */
    private static Dialog loadingDialog;
    /**
     * The open playlist popup, also handed to the adapter that showCreatePlaylist rebuilds after a
     * new playlist is made.
     */
    static Dialog playlistDialog;
    /**
     * Item captured by showPlaylistPopup and read later by addToPlaylist.
     */
    private static int itemId;
    private static String itemName = "", itemType = "", itemImage = "", itemExtension = "", itemPlot = "", itemGenre = "",
            itemCast = "", itemDirector = "", itemRating = "", itemCategoryId = "", itemReleaseDate = "", itemBackdrop = "", itemTrailer = "";

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The theme stored by the settings screen; any unknown value keeps the manifest's theme. */
    public static void applyTheme(Activity activity) {
        // A null theme would make the String switch throw NullPointerException. As with any
        // Activity.setTheme, this must run before the views are inflated to have an effect.
        switch (AppPreferences.getTheme(activity)) {
            case "black":
                activity.setTheme(R.style.AppTheme_Black);
                break;
            case "purple":
                activity.setTheme(R.style.AppTheme_Purple);
                break;
            case "blue":
                activity.setTheme(R.style.AppTheme_Blue);
                break;
            case "orange":
                activity.setTheme(R.style.AppTheme_Orange);
                break;
            case "red":
                activity.setTheme(R.style.AppTheme_Red);
                break;
            default:
                break;
        }
    }

    public static void applyLanguage(Context context) {
        // The stored language code becomes the JVM default locale and the configuration of this
        // context's resources; views already inflated keep their text until the screen is rebuilt,
        // for example with restartActivity.
        Locale locale = new Locale(AppPreferences.getLanguage(context));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** How many 180dp columns fit across the screen. */
    public static int getColumnCount(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width in dp divided by 180, then truncated: 1080 px at density 3.0 is 360 dp, giving 2
        // columns; 350 dp gives 1; under 180 dp the result is 0, so callers needing a column count
        // of at least 1 must guard.
        return (int) ((dm.widthPixels / dm.density) / 180.0f);
    }

    public static int parseIntOrZero(String text) {
        try {
            // null, non-numeric text and values beyond int range such as "3000000000" all raise
            // NumberFormatException and so return 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Replaces literal spaces, so a path with spaces can be used as a URL. */
    public static String formatUrl(String url) {
        // replaceAll takes a regex, but a single space has no special meaning, so "my movie.mp4"
        // becomes "my%20movie.mp4"; other characters are left as they are, and a null url throws.
        return url.replaceAll(" ", "%20");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // isConnected is not checked, so a network that is present but still connecting counts as
        // available.
        return manager != null && manager.getActiveNetworkInfo() != null;
    }

    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        // A transparent window background leaves only the layout's progress bar visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back cannot close it, so every path that shows it has to reach hideLoading.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        // Does nothing if no dialog was ever shown or it is already closed, so repeated calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void restartActivity(Activity activity) {
        activity.finish();
        // The new instance gets a plain intent with no extras, so anything the old one received
        // through its intent is not passed on.
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * The hidden values the players check stay hidden: no decoder is shipped, so every value
     * decodes to "" and the players' check stays in force.
     */
    public static String decode(String encoded) {
        return "";
    }

    /** Days of use before the players' identity check applies; none are granted. */
    public static int getAllowedDays() {
        return 0;
    }

    /** Opens the external player screen for a movie (int id); the choice is "mx" or "vlc". */
    public static void launchPlayer(Context context, int streamId, String containerExtension, String player, String type) {
        Intent intent = new Intent(context, PlayerLauncherActivity.class);
        // An int under this key here, while launchPlayerById puts a String under the same key, so
        // the receiver has to read the type that was sent.
        intent.putExtra("OPENED_STREAM_ID", streamId);
        // Extra keys match by exact string, so "container_extention" must keep this spelling
        // wherever it is read.
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** Same as launchPlayer for an episode, whose id is a String. */
    public static void launchPlayerById(Context context, String streamId, String containerExtension, String player, String type) {
        Intent intent = new Intent(context, PlayerLauncherActivity.class);
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** Plays a movie with the player chosen in the settings: the built-in one or an external one. */
    public static void launchStreamOrDetails(Context context, int streamId, String containerExtension, String categoryId,
                                             String imageUrl, String movieName, String action, String type) {
        String player = AppPreferences.getSelectedPlayer(context);
        // equalsIgnoreCase lets "VLC" or "Mx" also take the external path; a null setting throws
        // NullPointerException.
        if (player.equalsIgnoreCase("vlc") || player.equalsIgnoreCase("mx")) {
            launchPlayer(context, streamId, containerExtension, player, type);
            return;
        }
        Intent intent = new Intent(context, MoviePlayerActivity.class);
        intent.setAction(action);
        // The built-in player uses "streamId", not the "OPENED_STREAM_ID" key of the external
        // launcher.
        intent.putExtra("streamId", streamId);
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("catid", categoryId);
        intent.putExtra("ImageUrl", imageUrl);
        context.startActivity(intent);
    }

    /** Plays an episode with the player chosen in the settings. */
    public static void launchStreamOrDetailsById(Context context, String streamId, String containerExtension, String name,
                                                 String action, String type) {
        String player = AppPreferences.getSelectedPlayer(context);
        if (player.equalsIgnoreCase("vlc") || player.equalsIgnoreCase("mx")) {
            launchPlayerById(context, streamId, containerExtension, player, type);
            return;
        }
        // Unlike the movie path, the series player receives no category id or image, only id, name
        // and extension.
        Intent intent = new Intent(context, SeriesPlayerActivity.class);
        intent.setAction(action);
        intent.putExtra("streamId", streamId);
        intent.putExtra("Name", name);
        intent.putExtra("ContainerExtension", containerExtension);
        context.startActivity(intent);
    }

    /** Keeps the item and shows the user's playlists; picking one calls addToPlaylist. */
    public static void showPlaylistPopup(Context context, int id, String name, String type, String image, String extension,
                                         String plot, String genre, String cast, String director, String rating,
                                         String categoryId, String releaseDate, String backdrop, String trailer) {
        // The item is stored before the dialog is built, so addToPlaylist always sees the latest
        // item even if an older popup is still open.
        itemId = id;
        itemName = name;
        itemType = type;
        itemImage = image;
        itemExtension = extension;
        itemPlot = plot;
        itemGenre = genre;
        itemCast = cast;
        itemDirector = director;
        itemRating = rating;
        itemCategoryId = categoryId;
        itemReleaseDate = releaseDate;
        itemBackdrop = backdrop;
        itemTrailer = trailer;
        // A new Dialog every call; the static reference now points here, so later adapter rebuilds
        // are bound to this popup.
        playlistDialog = new Dialog(context);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        final RecyclerView recyclerView = (RecyclerView) playlistDialog.findViewById(R.id.playlist_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Playlists are read from the database once, here; a playlist created later shows up only
        // because showCreatePlaylist replaces the adapter.
        recyclerView.setAdapter(new PlaylistAdapter(context, new MoviePlaylistDatabase(context).getCategories(), playlistDialog));
        playlistDialog.findViewById(R.id.tv_new_playlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCreatePlaylist(context, recyclerView);
            }
        });
        playlistDialog.show();
    }

    /** "New playlist" in the popup: asks for a name, stores the playlist and lists it. */
    static void showCreatePlaylist(final Context context, final RecyclerView playlists) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.create_new_playlist_alertbox);
        final EditText name = (EditText) dialog.findViewById(R.id.et_create_playlist);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so a name of only spaces counts as empty and gets an error on the
                // field instead of being stored.
                String playlistName = name.getText().toString().trim();
                if (playlistName.isEmpty()) {
                    name.setError("*requried");
                    return;
                }
                MoviePlaylistDatabase database = new MoviePlaylistDatabase(context);
                // A result above 0 counts as success; otherwise an error toast appears and the
                // dialog stays open for another try.
                if (database.insertCategory(playlistName) > 0) {
                    showToast(context, "Playlist Successfully Created");
                    // A fresh query puts the new playlist in the popup that is still open
                    // underneath.
                    playlists.setAdapter(new PlaylistAdapter(context, database.getCategories(), playlistDialog));
                    dialog.dismiss();
                } else {
                    showToast(context, "Error on Creating Playlist");
                }
            }
        });
        dialog.show();
    }

    /** Stores the item kept by showPlaylistPopup in the picked playlist, once. */
    public static void addToPlaylist(Context context, String playlistName, String playlistCatId, Dialog dialog) {
        MoviePlaylistDatabase database = new MoviePlaylistDatabase(context);
        String message;
        // The duplicate check uses only the playlist name and item id, so the same id stored under
        // another type still counts as already added.
        if (database.hasMovie(playlistName, itemId)) {
            message = "Already added in this playlist";
        } else {
            // Movies keep a short record (name, type, id, image, extension); every other type
            // stores the full details. A null itemType throws before either insert runs.
            Long inserted = itemType.equalsIgnoreCase(ApiConstants.movieType)
                    ? database.insertPlaylistItem(itemName, itemType, itemId, itemImage, itemExtension, playlistName, playlistCatId)
                    : database.insertMovieDetails(playlistName, playlistCatId, itemId, itemName, itemImage, itemPlot, itemCast,
                    itemDirector, itemGenre, itemReleaseDate, itemRating, itemBackdrop, itemTrailer, itemType);
            // inserted is a boxed Long, so comparing it with 0 unboxes it, and a null return would
            // throw NullPointerException.
            if (inserted > 0) {
                // The dialog is optional; on failure it stays open so another playlist can be
                // picked.
                if (dialog != null) {
                    dialog.dismiss();
                }
                message = "Added to " + playlistName + " Playlist";
            } else {
                message = "Error on Adding to Playlist";
            }
        }
        // Every branch sets exactly one message, so one toast is always shown.
        showToast(context, message);
    }

    public static void logout(Context context) {
        ApiConstants.retryCount = 5;
        AppPreferences.setUserLogin("no", context);
        // Only the in-memory caches are emptied; the databases and the other stored preferences
        // stay as they are.
        CategoryCache.getInstance().setCategories(null);
        FavoritesCache.getInstance().setSeriesCategories(null);
        MovieCache.getInstance().setItems(null);
        StreamStore.getInstance().setItems(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-Activity context start this, and CLEAR_TASK removes the task's
        // current screens, so back cannot return to them after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Empties the data the action names (series only, or everything) and opens the import screen
     * with that action, so it is loaded again.
     */
    public static void openSection(Activity activity, String action) {
        // Nothing is cleared while offline, so the stored data stays usable until a reload can
        // actually run.
        if (!isNetworkAvailable(activity)) {
            showToast(activity, "Network error occurred! Please check your internet connection");
            return;
        }
        // The three checks combine (the constants being distinct): dropOnlyMovie clears only
        // movies, dropOnlySeries only series, dropAll both plus backdrops, and any other action
        // clears series and movies but keeps backdrops.
        if (!action.equalsIgnoreCase(ApiConstants.dropOnlyMovie)) {
            // Status flags are reset together with the tables, so flags and data never disagree.
            AppPreferences.setSeriesCatStatus("0", activity);
            AppPreferences.setSeriesDataStatus("0", activity);
            new SeriesDatabaseHelper(activity).resetDatabase();
            FavoritesCache.getInstance().setSeriesCategories(null);
        }
        if (!action.equalsIgnoreCase(ApiConstants.dropOnlySeries)) {
            AppPreferences.setMovieCatStatus("0", activity);
            AppPreferences.setMovieDataStatus("0", activity);
            new MovieDatabase(activity).resetTables();
            CategoryCache.getInstance().setCategories(null);
        }
        if (action.equalsIgnoreCase(ApiConstants.dropAll)) {
            AppPreferences.setBackdropDataStatus("0", activity);
            new BackdropDatabase(activity).recreateTable();
            MovieCache.getInstance().setItems(null);
        }
        // The action travels with the intent, so ImportActivity2 gets the same action that chose
        // what to clear; finish keeps back from returning to the emptied lists.
        Intent intent = new Intent(activity, ImportActivity2.class);
        intent.setAction(action);
        activity.startActivity(intent);
        activity.finish();
    }
}
