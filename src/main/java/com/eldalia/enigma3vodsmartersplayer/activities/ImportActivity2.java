/*
 * Runs the import as a chain of asynchronous VodApi calls. nextPart reads five PlayerSettings
 * status flags in a fixed order and starts the first part whose flag is not "1". Each success
 * callback stores its data, sets that flag to "1" and calls nextPart again. The backdrop part
 * walks recentMovies one VodInfo request at a time, using backdropIndex. Other errors show a toast
 * and open the dashboard with the later flags unset, so the next run resumes at the part that
 * failed.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.eldalia.enigma3vodsmartersplayer.api.callback.ContentCallback;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.VodApi;
import com.eldalia.enigma3vodsmartersplayer.database.BackdropDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.model.VodInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads the catalogue from the panel into the app's databases, one part after the other (movie
 * categories, movies, series categories, series, then the backdrops of the newest movies), and
 * opens the dashboard. A part whose status is already "1" is not loaded again.
 */
public class ImportActivity2 extends AppCompatActivity implements ContentCallback {
    Context context;
    VodApi api;
    MovieDatabase movieStore;
    SeriesDatabaseHelper seriesStore;
    BackdropDatabase backdropStore;
    /**
     * Filled from movieStore when the backdrop part starts; backdropIndex points at the movie
     * whose info request is pending.
     */
    ArrayList<ChannelItem> recentMovies;
    int backdropIndex;
    /** Whether this run loaded a part; the date of the load is then kept for the reload shift. */
    boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_import);
        context = this;
        movieStore = new MovieDatabase(context);
        seriesStore = new SeriesDatabaseHelper(context);
        backdropStore = new BackdropDatabase(context);
        // Every load started below reports back through one of this activity's ContentCallback
        // methods, which is what moves the chain on.
        api = new VodApi(context, (ContentCallback) this);
        // Only the first request starts here; every later step is started from a callback.
        nextPart();
    }

    /** Starts the first part that is not loaded yet. */
    void nextPart() {
        // "1".equals also handles a null status, so a never-set flag counts as not loaded and a
        // first run starts with movie categories.
        if (!"1".equals(PlayerSettings.getMovieCatStatus(context))) {
            api.loadVodCategories(null);
        } else if (!"1".equals(PlayerSettings.getMovieDataStatus(context))) {
            api.loadVodStreams(null);
        } else if (!"1".equals(PlayerSettings.getSeriesCatStatus(context))) {
            api.loadSeriesCategories(null);
        } else if (!"1".equals(PlayerSettings.getSeriesDataStatus(context))) {
            api.loadSeries(null);
        } else if (!"1".equals(PlayerSettings.getBackdropDataStatus(context))) {
            // Backdrops are built from movies already in movieStore, which is why this part comes
            // after the movie part.
            recentMovies = movieStore.getRecentStreams();
            backdropIndex = 0;
            nextBackdrop();
        } else {
            openDashboard();
        }
    }

    void nextBackdrop() {
        // A null list or an index past the end finishes the part: with 3 recent movies, indexes 0,
        // 1 and 2 are requested and index 3 sets the flag.
        if (recentMovies != null && backdropIndex < recentMovies.size()) {
            api.loadVodInfo(recentMovies.get(backdropIndex).getStreamId(), null);
        } else {
            // The flag is set before nextPart, so nextPart falls through to openDashboard instead
            // of starting the backdrops again.
            PlayerSettings.setBackdropDataStatus("1", context);
            nextPart();
        }
    }

    void openDashboard() {
        // loaded stays false when every flag was already "1", so a run that fetched nothing keeps
        // the earlier load date.
        if (loaded) {
            // The date is written as local time in yyyy-MM-dd HH:mm:ss, formatted with Locale.US
            // so the digits stay ASCII.
            PlayerSettings.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), context);
        }
        startActivity(new Intent(this, NewDashboardActivity.class));
        // finish removes this screen, so Back from the dashboard does not return to the import.
        finish();
    }

    @Override
    public void onVodCategoriesLoaded(List<VodCategory> categories) {
        movieStore.insertCategories(categories);
        loaded = true;
        // The flag is set only after the insert, so if the app stops between them this part is
        // loaded again next time.
        PlayerSettings.setMovieCatStatus("1", context);
        nextPart();
    }

    @Override
    public void onChannelsLoaded(ArrayList<ChannelItem> channelItems) {
        movieStore.insertStreams(channelItems);
        loaded = true;
        // This callback completes the movie stream part; it sets the movie data flag, not a live
        // channel flag.
        PlayerSettings.setMovieDataStatus("1", context);
        nextPart();
    }

    @Override
    public void onChannelsError(String error) {
        // Stops the chain; the movie data flag stays unset, so the next import retries from this
        // part.
        PlaylistDialogs.showToast(context, error);
        openDashboard();
    }

    @Override
    public void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> seriesCategories) {
        seriesStore.saveCategories(seriesCategories);
        loaded = true;
        PlayerSettings.setSeriesCatStatus("1", context);
        nextPart();
    }

    @Override
    public void onSeriesCategoriesError(String error) {
        // Stops the chain; the series category flag stays unset, so the next import retries from
        // here.
        PlaylistDialogs.showToast(context, error);
        openDashboard();
    }

    @Override
    public void onSeriesLoaded(ArrayList<SeriesItem> seriesItems) {
        seriesStore.saveStreams(seriesItems);
        loaded = true;
        PlayerSettings.setSeriesDataStatus("1", context);
        nextPart();
    }

    @Override
    public void onSeriesError(String error) {
        // Stops the chain; the series data flag stays unset, so the next import retries from here.
        PlaylistDialogs.showToast(context, error);
        openDashboard();
    }

    @Override
    public void onJsonError(String error) {
        // Here a JSON error counts as a miss for the current movie: no backdrop row is written and
        // the loop goes on with the next index.
        backdropIndex++;
        nextBackdrop();
    }

    @Override
    public void onVodInfoLoaded(ArrayList<VodInfo> info) {
        ChannelItem movie = recentMovies.get(backdropIndex);
        // Only the first VodInfo is used; an empty list throws IndexOutOfBoundsException here.
        VodInfo vodInfo = info.get(0);
        // The stored movie supplies the name, type, icon and extension, and VodInfo supplies the
        // details; both go into one SeriesInfo row.
        SeriesInfo backdrop = new SeriesInfo();
        backdrop.setMovieSeriesId(movie.getStreamId());
        backdrop.setName(movie.getName());
        backdrop.setStreamType(movie.getStreamType());
        backdrop.setMovieSeriesImage(movie.getStreamIcon());
        backdrop.setContainerExtension(movie.getContainerExtension());
        backdrop.setPlot(vodInfo.getPlot());
        backdrop.setCast(vodInfo.getCast());
        backdrop.setDirector(vodInfo.getDirector());
        backdrop.setGenre(vodInfo.getGenre());
        backdrop.setReleaseDate(vodInfo.getReleaseDate());
        backdrop.setRating(vodInfo.getRating());
        backdrop.setBackdropPath(vodInfo.getBackdropPath());
        backdrop.setYoutubeTrailer(vodInfo.getYoutubeTrailer());
        ArrayList<SeriesInfo> one = new ArrayList<>();
        one.add(backdrop);
        // Rows are inserted one movie at a time, so rows already written stay even if a later
        // request fails.
        backdropStore.insertAll(one);
        backdropIndex++;
        nextBackdrop();
    }

    @Override
    public void onVodInfoError(String error) {
        // Unlike onJsonError, this ends the loop: the backdrop flag stays unset, and the next run
        // starts the backdrops again from index 0.
        PlaylistDialogs.showToast(context, error);
        openDashboard();
    }
}
