/*
 * Runs the import as a chain driven by persisted flags: next() picks the first unfinished step and
 * asks ContentApi for it, and the matching success callback stores the data, sets that step's flag
 * to "1" and calls next() again. Because progress lives in SettingsPrefs rather than in fields, a
 * screen opened again resumes at the first unfinished step instead of starting over. Every error
 * callback stops the chain by showing the message, with no retry. The activity is both the screen
 * and the callback object handed to ContentApi.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.ContentApi;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.BackdropDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesInfo;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.ContentCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Import screen: downloads what the status flags mark as not loaded ("0") from the panel, in
 * order movie categories, movies, series categories, series (whose backdrops feed the home
 * slider), stores each in its database, then opens the dashboard.
 */
public class ImportStreamsActivity extends AppCompatActivity implements ContentCallback {
    ContentApi contentApi;
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);
        status = findViewById(R.id.tv_importing_streams);
        // The activity is passed for both arguments; as the ContentCallback it receives every
        // result and error handled below.
        contentApi = new ContentApi(this, this);
        // Called once here; after this only the success callbacks advance the chain.
        next();
    }

    /** Starts the first download whose flag is not "1", or opens the dashboard when all are. */
    void next() {
        // Comparing from the literal side treats a flag that was never set (null) as not loaded,
        // so a first run starts at movie categories without a null check.
        if (!"1".equals(SettingsPrefs.getMovieCatStatus(this))) {
            contentApi.loadVodCategories(null);
        } else if (!"1".equals(SettingsPrefs.getMovieDataStatus(this))) {
            contentApi.loadVodStreams(null);
        } else if (!"1".equals(SettingsPrefs.getSeriesCatStatus(this))) {
            contentApi.loadSeriesCategories(null);
        } else if (!"1".equals(SettingsPrefs.getSeriesDataStatus(this))) {
            contentApi.loadSeries(null);
        } else {
            // Reached only when all four flags are "1"; Locale.US keeps the yyyy-MM-dd HH:mm:ss
            // digits in ASCII whatever the device language.
            SettingsPrefs.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), this);
            startActivity(new Intent(this, NewDashboardActivity.class));
            // finish() removes the import screen, so Back from the dashboard does not land here
            // and restart the chain.
            finish();
        }
    }

    @Override
    public void onVodCategoriesLoaded(List<VodCategory> categories) {
        // The flag is set only after the save returns, so if the process dies during the save this
        // step is downloaded again next time.
        new MovieDatabaseHelper(this).saveCategories(categories);
        SettingsPrefs.setMovieCatStatus("1", this);
        next();
    }

    @Override
    public void onLiveStreamsLoaded(ArrayList<StreamItem> streams) {
        // Movie streams arrive through the live-streams callback and are written to the movie
        // database before the movie-data flag is set.
        new MovieDatabaseHelper(this).addMovies(streams);
        SettingsPrefs.setMovieDataStatus("1", this);
        next();
    }

    @Override
    public void onLiveCategoriesLoaded(ArrayList<LiveCategory> categories) {
        // Series categories arrive through the live-categories callback and go to the series
        // database, not the movie one.
        new SeriesDatabaseHelper(this).saveCategories(categories);
        SettingsPrefs.setSeriesCatStatus("1", this);
        next();
    }

    @Override
    public void onVodInfoLoaded(ArrayList<SeriesItem2> items) {
        new SeriesDatabaseHelper(this).saveStreams(items);
        SettingsPrefs.setSeriesDataStatus("1", this);
        // Backdrops have their own flag, so once stored they are not inserted again by a later
        // series import.
        if (!"1".equals(SettingsPrefs.getBackdropDataStatus(this))) {
            ArrayList<SeriesItem> backdrops = new ArrayList<>();
            for (SeriesItem2 series : items) {
                // Only series with a non-empty backdrop path become slides: of three series whose
                // paths are null, "" and a real path, one item is stored.
                if (series.getBackdropPath() == null || series.getBackdropPath().isEmpty()) continue;
                SeriesItem item = new SeriesItem();
                item.setMovieSeriesId(series.getSeriesId());
                item.setName(series.getName());
                item.setMovieSeriesImage(series.getCover());
                // Every slide is tagged "series" because all of them come from the series list.
                item.setStreamType("series");
                item.setPlot(series.getPlot());
                item.setCast(series.getCast());
                item.setDirector(series.getDirector());
                item.setGenre(series.getGenre());
                item.setReleaseDate(series.getReleaseDate());
                item.setRating(series.getRating());
                item.setBackdropPath(series.getBackdropPath());
                item.setYoutubeTrailer(series.getYoutubeTrailer());
                backdrops.add(item);
            }
            // All slides go in with one call and the flag is set afterwards; an empty list still
            // marks backdrops as done.
            new BackdropDbHelper(this).insertAll(backdrops);
            SettingsPrefs.setBackdropDataStatus("1", this);
        }
        // Runs whether or not backdrops were copied; with all four flags now "1", it takes the
        // dashboard branch.
        next();
    }

    /**
     * Not part of the import chain: the items are ignored and next() is not called.
     */
    @Override
    public void onSeriesInfoLoaded(ArrayList<SeriesInfo> items) {
    }

    /**
     * Shows the message both as a toast and in the status text; next() is not called, so the
     * import stays at the failing step until the screen is opened again.
     */
    private void failed(String error) {
        PlaylistDialogs.showToast(this, error);
        status.setText(error);
    }

    /**
     * All five error callbacks lead to failed(); the only record of which step failed is that its
     * flag is still unset.
     */
    @Override
    public void onCategoriesError(String error) {
        failed(error);
    }

    @Override
    public void onLiveCategoriesError(String error) {
        failed(error);
    }

    @Override
    public void onLiveError(String error) {
        failed(error);
    }

    @Override
    public void onDetailsError(String error) {
        failed(error);
    }

    @Override
    public void onSeriesError(String msg) {
        failed(msg);
    }
}
