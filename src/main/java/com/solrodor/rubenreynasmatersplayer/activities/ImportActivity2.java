/*
 * Imports the catalogue in fixed steps. Each step is an asynchronous ContentService request whose
 * ContentCallback answer stores the data, marks that step's preference status "1" and calls
 * nextPart again, so nextPart always picks the first step still unmarked. Movie backdrops form the
 * last step: recentMovies is walked one entry at a time through backdropIndex, with one info
 * request outstanding, and the collected entries are saved together at the end. An error in any of
 * the first four steps shows a toast and opens the dashboard without marking that step, so the
 * next run of this activity starts again at that step.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.BackdropDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.listeners.ContentCallback;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;
import com.solrodor.rubenreynasmatersplayer.models.SeriesInfo;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.ContentService;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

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
    ContentService service;
    MovieDatabase movieStore;
    SeriesDatabaseHelper seriesStore;
    BackdropDatabase backdropStore;
    ArrayList<LiveStream> recentMovies;
    ArrayList<SeriesItem> backdrops;
    /**
     * Index into recentMovies of the movie whose info request is outstanding; both the success and
     * the error callback advance it before asking for the next one.
     */
    int backdropIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_import);
        context = this;
        movieStore = new MovieDatabase(context);
        seriesStore = new SeriesDatabaseHelper(context);
        backdropStore = new BackdropDatabase(context);
        service = new ContentService(context, (ContentCallback) this);
        // The chain starts straight from onCreate, so a recreated activity begins it again and
        // skips every step already marked.
        nextPart();
    }

    /** Starts the first part that is not loaded yet. */
    void nextPart() {
        if (!"1".equals(AppPreferences.getMovieCatStatus(context))) {
            service.loadVodCategories(null);
        } else if (!"1".equals(AppPreferences.getMovieDataStatus(context))) {
            service.loadVodStreams(null);
        } else if (!"1".equals(AppPreferences.getSeriesCatStatus(context))) {
            service.loadSeriesCategories(null);
        } else if (!"1".equals(AppPreferences.getSeriesDataStatus(context))) {
            service.loadSeries(null);
        } else if (!"1".equals(AppPreferences.getBackdropDataStatus(context))) {
            // Entering this branch resets the backdrop loop, so an interrupted backdrop step
            // restarts from the first recent movie and fetches everything again.
            recentMovies = movieStore.loadRecentStreams();
            backdrops = new ArrayList<>();
            backdropIndex = 0;
            nextBackdrop();
        } else {
            openDashboard();
        }
    }

    /**
     * One step of the backdrop loop: asks for the info of the movie at backdropIndex, or, once the
     * index passes the end or recentMovies is null, stores every collected backdrop in one call
     * and marks the step. For three recent movies that is requests at indexes 0, 1 and 2, then the
     * save when the index reaches 3.
     */
    void nextBackdrop() {
        if (recentMovies != null && backdropIndex < recentMovies.size()) {
            service.loadSeriesInfo(recentMovies.get(backdropIndex).getStreamId(), null);
        } else {
            backdropStore.saveBackdrops(backdrops);
            AppPreferences.setBackdropDataStatus("1", context);
            // The step is already marked here, so nextPart falls through to openDashboard; loaded
            // is not called, so this step does not refresh the loaded date.
            nextPart();
        }
    }

    void openDashboard() {
        startActivity(new Intent(this, NewDashboardActivity.class));
        finish();
    }

    /** Marks a part as loaded, with the date the splash screen compares for expiry. */
    private void loaded() {
        // Locale.US keeps the digits and separators of the stored text the same whatever the
        // device language is.
        AppPreferences.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), context);
        nextPart();
    }

    private void failed(String error) {
        PlaylistHelper.showToast(context, error);
        // Nothing is marked here, so the failed step and every later one stay unloaded until the
        // import runs again.
        openDashboard();
    }

    @Override
    public void onLiveCategoriesLoaded(List<LiveCategory> liveCategories) {
        movieStore.insertCategories(liveCategories);
        AppPreferences.setMovieCatStatus("1", context);
        loaded();
    }

    @Override
    public void onLiveStreamsLoaded(ArrayList<LiveStream> liveStreams) {
        movieStore.insertStreams(liveStreams);
        AppPreferences.setMovieDataStatus("1", context);
        loaded();
    }

    @Override
    public void onLiveError(String error) {
        failed(error);
    }

    @Override
    public void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> categories) {
        seriesStore.saveCategories(categories);
        AppPreferences.setSeriesCatStatus("1", context);
        loaded();
    }

    @Override
    public void onSeriesCategoriesError(String error) {
        failed(error);
    }

    @Override
    public void onSeriesLoaded(ArrayList<SeriesStream> series) {
        seriesStore.saveStreams(series);
        AppPreferences.setSeriesDataStatus("1", context);
        loaded();
    }

    @Override
    public void onSeriesError(String error) {
        failed(error);
    }

    /** A movie whose info can't be had gets no backdrop; the next one is asked for. */
    @Override
    public void onVodError(String error) {
        backdropIndex++;
        nextBackdrop();
    }

    @Override
    public void onSeriesInfoLoaded(ArrayList<SeriesInfo> info) {
        // The answer is matched to its movie through backdropIndex, which relies on nextBackdrop
        // having only one request in flight at a time.
        LiveStream movie = recentMovies.get(backdropIndex);
        // The answer must hold at least one entry; only the first is read.
        SeriesInfo vodInfo = info.get(0);
        // Identity and playback fields come from the stored movie, while the descriptive ones
        // (plot, cast, backdrop path, trailer) come from the fetched info.
        SeriesItem backdrop = new SeriesItem();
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
        backdrops.add(backdrop);
        backdropIndex++;
        nextBackdrop();
    }

    @Override
    public void onSeriesInfoError(String error) {
        // An info error is handled like onVodError: the movie is skipped and the loop goes on
        // instead of ending the import.
        onVodError(error);
    }
}
