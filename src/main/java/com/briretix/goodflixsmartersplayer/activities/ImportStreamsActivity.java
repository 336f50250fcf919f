/*
 * Runs the import as a chain. Each success callback saves its batch, sets that part's flag to "1"
 * and calls importNext, which picks the first part still missing, so parts always load in the same
 * order and a finished part is never fetched twice. When every flag is "1", the dashboard opens as
 * a fresh task and this screen finishes. No error callback calls importNext, so a failure stops
 * the chain at that part.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.ContentFetcher;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.d.a.ContentCallback;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;
import com.briretix.goodflixsmartersplayer.e.VodInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Imports the panel's catalogue into the local database, one part after the other: movie
 * categories, movies, series categories, series (whose backdrops feed the home slider). A part
 * whose status flag is "1" is already stored and skipped, so an account that is already loaded
 * goes straight on to the dashboard.
 */
public class ImportStreamsActivity extends AppCompatActivity implements ContentCallback {
    TextView tv_importing_streams;
    /**
     * Built with this activity as its callback, so its results come back through the show methods
     * below.
     */
    ContentFetcher fetcher;
    /** Whether this screen loaded any part, so that the load date is stored. */
    boolean loaded;
    MovieDatabase movieDb;
    SeriesDatabase seriesDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it sets is in place when the layout inflates.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_import);
        tv_importing_streams = findViewById(R.id.tv_importing_streams);
        movieDb = new MovieDatabase(this);
        seriesDb = new SeriesDatabase(this);
        fetcher = new ContentFetcher(this, (ContentCallback) this);
        // Starts the chain. If every flag is already "1", this goes straight to the dashboard with
        // loaded still false, so the load date is not rewritten.
        importNext();
    }

    /** Starts the first part that is not stored yet; the dashboard once all are. */
    void importNext() {
        // Only the first missing part is fetched per call. For example, with both movie flags "1"
        // and the series categories flag "0", only loadSeriesCategories runs, and its callback
        // comes back here for the series. Comparing with "1".equals also treats a null flag as not
        // loaded.
        if (!"1".equals(AppSettingsStore.getMovieCatStatus(this))) {
            tv_importing_streams.setText("Importing movie categories...");
            // Set before the fetch, so a single part loaded by this screen is enough to store a
            // new load date at the end.
            loaded = true;
            fetcher.loadVodCategories(null);
        } else if (!"1".equals(AppSettingsStore.getMovieDataStatus(this))) {
            tv_importing_streams.setText("Importing movies...");
            loaded = true;
            fetcher.loadVodStreams(null);
        } else if (!"1".equals(AppSettingsStore.getSeriesCatStatus(this))) {
            tv_importing_streams.setText("Importing series categories...");
            loaded = true;
            fetcher.loadSeriesCategories(null);
        } else if (!"1".equals(AppSettingsStore.getSeriesDataStatus(this))) {
            tv_importing_streams.setText("Importing series...");
            loaded = true;
            fetcher.loadSeries(null);
        } else {
            // Only a screen that fetched something stores the date, so an account that was already
            // fully loaded keeps its old date.
            if (loaded) {
                // The splash compares this date with the data update interval of the settings.
                AppSettingsStore.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), this);
            }
            Intent intent = new Intent(this, NewDashboardActivity.class);
            // The new-task and clear-task flags drop this screen and everything under it, so going
            // back from the dashboard does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLiveCategories(ArrayList<Category> categories) {
        // The batch is saved before the flag is set. If saving throws, the flag stays unset and
        // the part is fetched again on the next import.
        movieDb.saveCategories(categories);
        AppSettingsStore.setMovieCatStatus("1", this);
        importNext();
    }

    @Override
    public void showLiveStreams(ArrayList<LiveStream> streams) {
        movieDb.saveMovieStreams(streams);
        AppSettingsStore.setMovieDataStatus("1", this);
        importNext();
    }

    @Override
    public void showSeriesCategories(ArrayList<SeriesCategory> categories) {
        seriesDb.saveCategories(categories);
        AppSettingsStore.setSeriesCatStatus("1", this);
        importNext();
    }

    @Override
    public void showSeriesList(ArrayList<SeriesInfo> series) {
        // Saved before the flag for the same reason: a failed save leaves the part to be fetched
        // again.
        seriesDb.saveStreams(series);
        AppSettingsStore.setSeriesDataStatus("1", this);
        // Backdrops have their own flag, so reloading series keeps the existing slider items
        // unless that flag was reset to "0".
        if (!"1".equals(AppSettingsStore.getBackdropDataStatus(this))) {
            saveBackdrops(series);
        }
        // Called after the backdrops are saved. With all four flags now "1", this opens the
        // dashboard.
        importNext();
    }

    /** The series that have a backdrop become the home screen's slider items. */
    private void saveBackdrops(ArrayList<SeriesInfo> series) {
        ArrayList<SeriesItem> items = new ArrayList<>();
        for (SeriesInfo info : series) {
            // Series whose backdrop path is null or empty are skipped. Of three series with paths
            // "a.jpg", "" and null, only the first becomes a slider item.
            if (info.getBackdropPath() == null || info.getBackdropPath().isEmpty()) {
                continue;
            }
            SeriesItem item = new SeriesItem();
            item.setMovieSeriesId(info.getSeriesId());
            item.setName(info.getName());
            item.setMovieSeriesImage(info.getCover());
            item.setStreamType("series");
            item.setPlot(info.getPlot());
            item.setCast(info.getCast());
            item.setDirector(info.getDirector());
            item.setGenre(info.getGenre());
            item.setReleaseDate(info.getReleaseDate());
            item.setRating(info.getRating());
            item.setBackdropPath(info.getBackdropPath());
            item.setYoutubeTrailer(info.getYoutubeTrailer());
            items.add(item);
        }
        // The whole list is inserted in one call, even when it is empty. The flag is then set
        // whatever the count was.
        new BackdropDatabaseHelper(this).insertAll(items);
        AppSettingsStore.setBackdropDataStatus("1", this);
    }

    /**
     * Vod info results play no part in the import, so they are ignored.
     */
    @Override
    public void showVodInfos(ArrayList<VodInfo> infos) {
    }

    @Override
    public void showError(String error) {
        showFailure(error);
    }

    @Override
    public void showLoadError(String error) {
        showFailure(error);
    }

    @Override
    public void showVodError(String error) {
        showFailure(error);
    }

    @Override
    public void showSeriesError(String error) {
        showFailure(error);
    }

    @Override
    public void showInfoError(String error) {
        showFailure(error);
    }

    private void showFailure(String error) {
        // The error replaces the progress text and is also shown as a message. The failed part's
        // flag keeps its old value.
        tv_importing_streams.setText(error);
        PlaylistDialogs.showMessage(this, error);
    }
}
