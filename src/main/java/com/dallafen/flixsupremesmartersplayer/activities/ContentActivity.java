/*
 * Brings the local movie and series store up to date by running a chain of ContentLoader requests,
 * one at a time. Four preference flags, where "0" means missing, mark movie categories, movie
 * streams, series categories and series. onCreate starts the first missing step, and each callback
 * saves its result, sets or clears its flag and starts the next missing step. When backdrops are
 * flagged missing after the series step, processNext walks the recent movies with one detail
 * request per call, and the detail callbacks advance currentIndex. The chain ends in
 * finishLoading, which opens the dashboard.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.BackdropDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.VodInfo;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.model.SeriesCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;
import com.dallafen.flixsupremesmartersplayer.catalog.ContentLoader;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.api.callback.ContentCallback;

import java.util.ArrayList;
import java.util.List;

// Loads movie and series categories, streams and backdrop details one step after another,
// then opens the dashboard.
public class ContentActivity extends AppCompatActivity implements ContentCallback {
    /**
     * Heading text chosen in onCreate from the intent action.
     */
    TextView statusText;
    private Context context;
    private MovieDatabaseHelper movieDb = null;
    private SeriesDatabaseHelper seriesDb = null;
    /**
     * Created in onCreate and used by every step except processNext, which makes a fresh loader
     * for each detail request.
     */
    private ContentLoader contentLoader = null;
    /**
     * Recent movies walked by processNext; currentIndex points at the one whose details are
     * awaited.
     */
    ArrayList<StreamItem> streamItems = new ArrayList<>();
    /**
     * Recent series; those with a backdrop path become backdrop rows once the movie walk reaches
     * its end.
     */
    ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
    /**
     * Advanced only by the detail callbacks and never reset here, so on a fresh activity the walk
     * starts at 0.
     */
    int currentIndex = 0;
    int pendingCount = 0;
    /**
     * Intent action, which can be null, hence the null checks wherever it is compared.
     */
    String action = "";
    /**
     * Becomes 1 only when onCreate started a load; 0 means nothing was fetched, so finishLoading
     * skips the combined toast and the date.
     */
    int loadCount = 0;
    /**
     * Lets onSeriesError retry the series request at most once.
     */
    private boolean seriesRetried = false;

    /**
     * The action is checked first: a movie-only or series-only refresh gets its own toast even
     * when loadCount is 0, while the combined toast needs a non-zero loadCount and an action other
     * than ALREADY_LOADED_MESSAGE.
     */
    public void finishLoading() {
        if (this.action != null && this.action.equalsIgnoreCase(AppConstants.DROP_ONLY_MOVIE_MESSAGE)) {
            DialogHelper.showToast(this.context, "Refreshed movies successfully");
        } else if (this.action != null && this.action.equalsIgnoreCase(AppConstants.DROP_ONLY_SERIES_MESSAGE)) {
            DialogHelper.showToast(this.context, "Refreshed series successfully");
        } else if ((this.action == null || !this.action.equalsIgnoreCase(AppConstants.ALREADY_LOADED_MESSAGE)) && this.loadCount != 0) {
            DialogHelper.showToast(this.context, "Movies and Series updated successfully");
        }
        // The splash screen reloads the catalogue once the chosen number of days has passed since
        // this date.
        if (this.loadCount != 0) {
            // Formatted with the device's default locale and time zone.
            AppPreferences.setDataLoadedDate(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), this.context);
        }
        // finish removes this screen, so Back from the dashboard does not return to the import.
        startActivity(new Intent(this, NewDashboardActivity.class));
        finish();
    }

    /**
     * Shows the message and clears the movie category flag, then keeps the chain going: movie
     * streams if still missing, otherwise series categories.
     */
    @Override
    public void onLiveError(String message) {
        DialogHelper.showToast(this.context, message);
        AppPreferences.setMovieCatStatus("0", this.context);
        if (AppPreferences.getMovieDataStatus(this.context).equalsIgnoreCase("0")) {
            if (this.contentLoader != null) {
                this.contentLoader.loadVodStreams(null);
            }
        } else if (this.contentLoader != null) {
            this.contentLoader.loadSeriesCategories(null);
        }
    }

    /**
     * Saves the streams and flags movie data as loaded, then asks for series categories if
     * missing, else series if missing, else finishes; the flag and the next step both sit inside
     * the movieDb check.
     */
    @Override
    public void onLiveStreamsLoaded(ArrayList<StreamItem> arrayList) {
        Long defaultResult = Long.valueOf(-1);
        if (this.movieDb != null) {
            this.movieDb.insertMovieStreams(arrayList);
            AppPreferences.setMovieDataStatus("1", this.context);
            if (AppPreferences.getSeriesCatStatus(this.context).equalsIgnoreCase("0")) {
                if (this.contentLoader != null) {
                    this.contentLoader.loadSeriesCategories(null);
                    // Returning keeps finishLoading from running while a request is pending; with
                    // no loader the code falls through and finishes.
                    return;
                }
            } else if (AppPreferences.getSeriesDataStatus(this.context).equalsIgnoreCase("0") && this.contentLoader != null) {
                this.contentLoader.loadSeries(null);
                return;
            }
            finishLoading();
        }
    }

    /**
     * Saves the categories through movieDb and flags them, then moves to movie streams if missing,
     * otherwise to series categories; the next step runs even when movieDb is null.
     */
    @Override
    public void onLiveCategoriesLoaded(List<LiveCategory> list) {
        if (this.movieDb != null) {
            this.movieDb.insertCategories(list);
            AppPreferences.setMovieCatStatus("1", this.context);
        }
        if (AppPreferences.getMovieDataStatus(this.context).equalsIgnoreCase("0")) {
            if (this.contentLoader != null) {
                this.contentLoader.loadVodStreams(null);
            }
        } else if (this.contentLoader != null) {
            this.contentLoader.loadSeriesCategories(null);
        }
    }

    // Requests details of the current movie; after the last one, stores the series backdrops.
    public void processNext() {
        // Any exception in the walk or the backdrop write is caught below and still ends in
        // finishLoading.
        try {
            // A null or empty movie list skips the walk and goes straight to finishLoading,
            // leaving the backdrop flag unset and writing no series rows.
            if (this.streamItems != null && this.streamItems.size() > 0) {
                // While the index is below the size, one request goes out and the method returns;
                // the reply's callback increments the index and calls back here. With 3 movies,
                // requests go out for 0, 1 and 2, then index 3 falls through.
                if (this.currentIndex != this.streamItems.size()) {
                    new ContentLoader(this.context, this).loadSeriesInfo(this.streamItems.get(this.currentIndex).getStreamId(), null);
                    return;
                }
                // Set before writing, so a later series callback finds backdrops done and does not
                // start the walk again.
                AppPreferences.setBackdropDataStatus("1", this.context);
                if (this.seriesInfos != null && this.seriesInfos.size() > 0) {
                    ArrayList<SeriesItem> arrayList = new ArrayList<>();
                    for (int i = 0; i < this.seriesInfos.size(); i++) {
                        // Only series with a non-empty backdrop path become rows; 5 series of
                        // which 2 lack a path give 3 rows.
                        if (!(this.seriesInfos.get(i).getBackdropPath() == null || this.seriesInfos.get(i).getBackdropPath().isEmpty())) {
                            SeriesItem iPTVStreams = new SeriesItem();
                            iPTVStreams.setYoutubeTrailer(this.seriesInfos.get(i).getYoutubeTrailer());
                            iPTVStreams.setBackdropPath(this.seriesInfos.get(i).getBackdropPath());
                            iPTVStreams.setRating(this.seriesInfos.get(i).getRating());
                            iPTVStreams.setReleaseDate(this.seriesInfos.get(i).getReleaseDate());
                            iPTVStreams.setGenre(this.seriesInfos.get(i).getGenre());
                            iPTVStreams.setDirector(this.seriesInfos.get(i).getDirector());
                            iPTVStreams.setCast(this.seriesInfos.get(i).getCast());
                            iPTVStreams.setPlot(this.seriesInfos.get(i).getPlot());
                            // Marked SERIES_TYPE, unlike the MOVIE_TYPE rows written in
                            // onDetailLoaded.
                            iPTVStreams.setStreamType(AppConstants.SERIES_TYPE);
                            iPTVStreams.setMovieSeriesId(Integer.valueOf(this.seriesInfos.get(i).getSeriesId()));
                            iPTVStreams.setName(this.seriesInfos.get(i).getName());
                            iPTVStreams.setMovieSeriesImage(this.seriesInfos.get(i).getCover());
                            arrayList.add(iPTVStreams);
                        }
                    }
                    if (this.context != null) {
                        BackdropDbHelper backdropDbHelper = new BackdropDbHelper(this.context);
                        // The insert is skipped when no series qualified.
                        if (arrayList != null && arrayList.size() > 0) {
                            backdropDbHelper.insertBackdrops(arrayList);
                        }
                    }
                }
            }
            finishLoading();
        } catch (Exception e) {
            finishLoading();
        }
    }

    /**
     * Clears the movie data flag and shows a fixed toast rather than the message, then picks the
     * next step the same way onLiveStreamsLoaded does.
     */
    @Override
    public void onVodError(String message) {
        AppPreferences.setMovieDataStatus("0", this.context);
        Toast.makeText(this, "Get all Movies data Failed", Toast.LENGTH_SHORT).show();
        if (AppPreferences.getSeriesCatStatus(this.context).equalsIgnoreCase("0")) {
            if (this.contentLoader != null) {
                this.contentLoader.loadSeriesCategories(null);
                return;
            }
        } else if (AppPreferences.getSeriesDataStatus(this.context).equalsIgnoreCase("0") && this.contentLoader != null) {
            this.contentLoader.loadSeries(null);
            return;
        }
        finishLoading();
    }

    /**
     * Saves through seriesDb and flags series categories, then requests series if they are
     * missing, otherwise finishes.
     */
    @Override
    public void onVodCategoriesLoaded(ArrayList<VodCategory> arrayList) {
        if (this.seriesDb != null) {
            this.seriesDb.saveCategories(arrayList);
            AppPreferences.setSeriesCatStatus("1", this.context);
        }
        if (AppPreferences.getSeriesDataStatus(this.context).equalsIgnoreCase("0") && this.contentLoader != null) {
            this.contentLoader.loadSeries(null);
            return;
        }
        finishLoading();
    }

    /**
     * Shows the message and clears the series category flag.
     */
    @Override
    public void onSeriesError(String message) {
        DialogHelper.showToast(this.context, message);
        AppPreferences.setSeriesCatStatus("0", this.context);
        // Series are requested from here at most once, so a series request that keeps failing
        // ends the chain.
        if (!this.seriesRetried && AppPreferences.getSeriesDataStatus(this.context).equalsIgnoreCase("0")) {
            if (this.contentLoader != null) {
                this.seriesRetried = true;
                this.contentLoader.loadSeries(null);
            }
        } else {
            // Reached after the one retry, or when series are already flagged as loaded.
            finishLoading();
        }
    }

    /**
     * A save result that is null or not positive counts as failure and clears the series data
     * flag, otherwise the flag is set; either way the backdrop walk starts when backdrops are
     * flagged missing, else the chain finishes.
     */
    @Override
    public void onSeriesLoaded(ArrayList<SeriesInfo> arrayList) {
        if (this.seriesDb != null) {
            Long defaultResult = Long.valueOf(-1);
            Long saveStreams = this.seriesDb.saveStreams(arrayList);
            if (saveStreams == null || saveStreams.longValue() <= 0) {
                AppPreferences.setSeriesDataStatus("0", this.context);
                if (AppPreferences.getBackdropDataStatus(this.context).equalsIgnoreCase("0")) {
                    if (this.seriesDb == null) {
                        this.seriesDb = new SeriesDatabaseHelper(this.context);
                    }
                    // Both lists are read from the databases just before the walk so processNext
                    // works on the stored recent rows.
                    this.seriesInfos = this.seriesDb.getRecentStreams();
                    if (this.movieDb == null) {
                        this.movieDb = new MovieDatabaseHelper(this.context);
                    }
                    this.streamItems = this.movieDb.getRecentMovies();
                    processNext();
                    return;
                }
                finishLoading();
                return;
            }
            AppPreferences.setSeriesDataStatus("1", this.context);
            if (AppPreferences.getBackdropDataStatus(this.context).equalsIgnoreCase("0")) {
                if (this.seriesDb == null) {
                    this.seriesDb = new SeriesDatabaseHelper(this.context);
                }
                this.seriesInfos = this.seriesDb.getRecentStreams();
                if (this.movieDb == null) {
                    this.movieDb = new MovieDatabaseHelper(this.context);
                }
                this.streamItems = this.movieDb.getRecentMovies();
                processNext();
                return;
            }
            finishLoading();
        }
    }

    /**
     * Shows the message and clears the series data flag, then starts the backdrop walk if
     * backdrops are missing, otherwise finishes.
     */
    @Override
    public void onDetailError(String message) {
        DialogHelper.showToast(this.context, message);
        AppPreferences.setSeriesDataStatus("0", this.context);
        if (AppPreferences.getBackdropDataStatus(this.context).equalsIgnoreCase("0")) {
            if (this.movieDb == null) {
                this.movieDb = new MovieDatabaseHelper(this.context);
            }
            if (this.seriesDb == null) {
                this.seriesDb = new SeriesDatabaseHelper(this.context);
            }
            this.streamItems = this.movieDb.getRecentMovies();
            this.seriesInfos = this.seriesDb.getRecentStreams();
            processNext();
            return;
        }
        finishLoading();
    }

    /**
     * Builds a MOVIE_TYPE backdrop row from the current movie's name, id, icon and container
     * extension in streamItems, plus plot, cast, director, genre, date, rating and backdrop from
     * the first reply entry.
     */
    @Override
    public void onDetailLoaded(ArrayList<VodInfo> arrayList) {
        BackdropDbHelper backdropDbHelper = new BackdropDbHelper(this.context);
        try {
            ArrayList<SeriesItem> arrayList2 = new ArrayList<>();
            if (arrayList != null && arrayList.size() > 0) {
                SeriesItem iPTVStreams = new SeriesItem();
                iPTVStreams.setContainerExtension(this.streamItems.get(this.currentIndex).getName());
                iPTVStreams.setMovieSeriesId(this.streamItems.get(this.currentIndex).getStreamId());
                iPTVStreams.setMovieSeriesImage(this.streamItems.get(this.currentIndex).getStreamIcon());
                iPTVStreams.setContainerExtension(this.streamItems.get(this.currentIndex).getContainerExtension());
                iPTVStreams.setName(this.streamItems.get(this.currentIndex).getName());
                iPTVStreams.setStreamType(AppConstants.MOVIE_TYPE);
                iPTVStreams.setPlot(arrayList.get(0).getPlot());
                iPTVStreams.setCast(arrayList.get(0).getCast());
                iPTVStreams.setDirector(arrayList.get(0).getDirector());
                iPTVStreams.setGenre(arrayList.get(0).getGenre());
                iPTVStreams.setReleaseDate(arrayList.get(0).getReleaseDate());
                iPTVStreams.setRating(arrayList.get(0).getRating());
                iPTVStreams.setBackdropPath(arrayList.get(0).getBackdropPath());
                arrayList2.add(iPTVStreams);
                // Stored only when the reply has a non-empty backdrop path; the index moves on
                // either way.
                if (!(backdropDbHelper == null || arrayList2 == null || arrayList2.size() <= 0 || arrayList.get(0).getBackdropPath() == null || arrayList.get(0).getBackdropPath().isEmpty())) {
                    backdropDbHelper.insertBackdrops(arrayList2);
                }
                this.currentIndex++;
                processNext();
                return;
            }
        } catch (Exception e) {
            // A failure here, such as an index outside streamItems, still advances so the walk
            // goes on to the next movie.
            this.currentIndex++;
            processNext();
        }
    }

    /**
     * Skips the current movie and continues the walk.
     */
    @Override
    public void onUnknownError(String message) {
        this.currentIndex++;
        processNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_import);
        this.statusText = (TextView) findViewById(R.id.tv_importing_streams);
        // The database helpers exist before any load starts, since the callbacks write through
        // them.
        this.movieDb = new MovieDatabaseHelper(this);
        this.seriesDb = new SeriesDatabaseHelper(this);
        this.context = this;
        Intent intent = getIntent();
        if (intent != null) {
            this.action = intent.getAction();
        }
        (this.statusText).setText((this.action == null || !this.action.equalsIgnoreCase(AppConstants.DROP_ONLY_MOVIE_MESSAGE)) ? (this.action == null || !this.action.equalsIgnoreCase(AppConstants.DROP_ONLY_SERIES_MESSAGE)) ? getResources().getString(R.string.downloads_movies) : getResources().getString(R.string.downloads_only_series) : getResources().getString(R.string.downloads_only_movies));
        this.contentLoader = new ContentLoader(this.context, this);
        // Starts the first missing step in the fixed order movie categories, movie streams, series
        // categories, series.
        if (AppPreferences.getMovieCatStatus(this.context).equalsIgnoreCase("0")) {
            this.contentLoader.loadVodCategories(null);
        } else if (AppPreferences.getMovieDataStatus(this.context).equalsIgnoreCase("0")) {
            this.contentLoader.loadVodStreams(null);
        } else if (AppPreferences.getSeriesCatStatus(this.context).equalsIgnoreCase("0")) {
            this.contentLoader.loadSeriesCategories(null);
        } else if (AppPreferences.getSeriesDataStatus(this.context).equalsIgnoreCase("0")) {
            this.contentLoader.loadSeries(null);
        } else {
            // All four flags set: finish at once with loadCount still 0.
            finishLoading();
            return;
        }
        // Counts the started load so finishLoading shows the toast and stores the date.
        this.loadCount++;
    }

    /**
     * Reapplies the saved language whenever it is not English.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage((Context) this);
        }
    }
}
