/*
 * Downloads the account's content into local stores in a fixed chain of steps, each guarded by a
 * preference flag where "0" means still to do and "1" means done: movie categories, movie streams,
 * series categories, series, then backdrop details. onCreate starts at the first pending step.
 * Each ContentCallback handler saves what it received, sets its flag and requests the next pending
 * step, so only one request runs at a time. The backdrop step walks recent movies by currentIndex,
 * one detail request per round trip, and then copies series backdrops. Every path ends in
 * finishAndOpenDashboard.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesInfo;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.ContentApi;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.ContentCallback;

import java.util.ArrayList;
import java.util.List;

public class ImportStreamsActivity extends AppCompatActivity implements ContentCallback {
    TextView statusTextView;
    private Context context;
    private MovieDatabase movieStore = null;
    private SeriesDatabaseHelper seriesStore = null;
    private ContentApi importTask = null;
    /**
     * Recent movies whose details are fetched during the backdrop step, read by position through
     * currentIndex.
     */
    ArrayList<LiveStream> movies = new ArrayList<>();
    ArrayList<SeriesDetail> series = new ArrayList<>();
    /**
     * Index into movies of the detail request in flight; importNextStream reads it, and onMovies
     * and onDetailError each advance it by one before asking for the next movie.
     */
    int currentIndex = 0;
    int totalCount = 0;
    private boolean seriesRetried = false;
    /**
     * The caller's intent action, which picks the status text and the closing toast; getAction may
     * return null, so every use checks for null first.
     */
    String importAction = "";
    /**
     * Raised to 1 only when onCreate starts a download; it stays 0 when every flag was already
     * done, which suppresses the general success toast and the saved load time.
     */
    int launchCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_import);
        statusTextView = findViewById(R.id.tv_importing_streams);
        movieStore = new MovieDatabase(this);
        seriesStore = new SeriesDatabaseHelper(this);
        context = this;

        Intent intent = getIntent();
        if (intent != null) {
            importAction = intent.getAction();
        }

        // The status line names what is being refreshed: movies only, series only, or both by
        // default.
        if (importAction != null && importAction.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
            statusTextView.setText(getResources().getString(R.string.downloads_only_movies));
        } else if (importAction != null && importAction.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
            statusTextView.setText(getResources().getString(R.string.downloads_only_series));
        } else {
            statusTextView.setText(getResources().getString(R.string.downloads_movies));
        }

        // This one ContentApi serves the request chain and reports back to this activity's
        // callbacks.
        importTask = new ContentApi(context, this);

        // Starts at the first step whose flag is still "0", so a chain cut short earlier resumes
        // where it stopped; when all four flags are "1" the screen goes straight to the dashboard
        // without a toast.
        if (UserPreferences.getMovieCatStatus(context).equalsIgnoreCase("0")) {
            importTask.loadVodCategories(null);
        } else if (UserPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            importTask.loadVodStreams(null);
        } else if (UserPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            importTask.loadSeriesCategories(null);
        } else if (UserPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            importTask.loadSeries(null);
        } else {
            finishAndOpenDashboard();
            return;
        }

        launchCount += 1;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Re-applies the saved language on every pause unless it is English.
        if (!UserPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            PlayerHelper.applyLocale((Context) this);
        }
    }

    @Override
    public void onLiveStreams(ArrayList<LiveStream> liveStreams) {
        Long addedStreams = Long.valueOf(-1);
        // Stores the movie streams and marks them done, then continues with series categories or
        // series, whichever is still pending; nothing at all happens if movieStore is null.
        if (movieStore != null) {
            movieStore.saveMovies(liveStreams);
            UserPreferences.setMovieDataStatus("1", context);

            if (UserPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
                if (importTask != null) {
                    importTask.loadSeriesCategories(null);
                    // The return keeps the dashboard from opening while the next request is in
                    // flight; with a null importTask the code falls through to
                    // finishAndOpenDashboard.
                    return;
                }
            } else if (UserPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importTask != null) {
                importTask.loadSeries(null);
                return;
            }
            finishAndOpenDashboard();
        }
    }

    @Override
    public void onLiveError(String error) {
        PlayerHelper.showToast(context, error);
        // Resets the movie category flag so a later launch asks again, then moves on to movie
        // streams if pending, otherwise to series categories.
        UserPreferences.setMovieCatStatus("0", context);
        if (UserPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                importTask.loadVodStreams(null);
            }
        } else {
            if (importTask != null) {
                importTask.loadSeriesCategories(null);
            }
        }
    }

    @Override
    public void onCategories(List<Category> categories) {
        // The flag is set only when the categories were actually stored; the next step is
        // requested either way.
        if (movieStore != null) {
            movieStore.saveCategories(categories);
            UserPreferences.setMovieCatStatus("1", context);
        }
        if (UserPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                importTask.loadVodStreams(null);
            }
        } else {
            if (importTask != null) {
                importTask.loadSeriesCategories(null);
            }
        }
    }

    @Override
    public void onVodCategories(ArrayList<VodCategory> categories) {
        // Series categories go to seriesStore; then series are requested if pending, otherwise the
        // dashboard opens and the backdrop step is not run on this path.
        if (seriesStore != null) {
            seriesStore.saveCategories(categories);
            UserPreferences.setSeriesCatStatus("1", context);
        }
        if (UserPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importTask != null) {
            importTask.loadSeries(null);
        } else {
            finishAndOpenDashboard();
        }
    }

    @Override
    public void onSeriesList(ArrayList<SeriesDetail> seriesList) {
        if (seriesStore != null) {
            Long addedStreams = Long.valueOf(-1);
            // saveStreams reports a count, and only a count above zero marks series done, so an
            // empty save leaves the flag at "0" for a later launch.
            addedStreams = seriesStore.saveStreams(seriesList);

            if (addedStreams != null && addedStreams.longValue() > 0) {
                UserPreferences.setSeriesDataStatus("1", context);
                // Both outcomes then enter the backdrop step when its flag is "0": latest series
                // and recent movies are loaded and importNextStream starts, e.g. with 3 recent
                // movies it makes three detail requests before storing series backdrops.
                if (UserPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (seriesStore == null) {
                        seriesStore = new SeriesDatabaseHelper(context);
                    }
                    series = seriesStore.getLatestStreams();
                    if (movieStore == null) {
                        movieStore = new MovieDatabase(context);
                    }
                    movies = movieStore.getRecentMovies();
                    importNextStream();
                } else {
                    finishAndOpenDashboard();
                }
            } else {
                UserPreferences.setSeriesDataStatus("0", context);
                if (UserPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (seriesStore == null) {
                        seriesStore = new SeriesDatabaseHelper(context);
                    }
                    series = seriesStore.getLatestStreams();
                    if (movieStore == null) {
                        movieStore = new MovieDatabase(context);
                    }
                    movies = movieStore.getRecentMovies();
                    importNextStream();
                } else {
                    finishAndOpenDashboard();
                }
            }
        }
    }

    /**
     * Walks movies one detail request at a time; the next request starts only after onMovies or
     * onDetailError advances currentIndex, until every movie has been requested. Any exception ends
     * the import by opening the dashboard.
     */
    public void importNextStream() {
        try {
            // With no recent movies the dashboard opens directly, leaving the backdrop flag at "0"
            // and storing no series backdrops.
            if (movies != null && movies.size() > 0) {
                if (currentIndex < movies.size()) {
                    int streamID = movies.get(currentIndex).getStreamId();
                    // A fresh ContentApi per movie; its reply arrives in onMovies or
                    // onDetailError, which call back into this method.
                    ContentApi loadMovieData = new ContentApi(context, this);
                    loadMovieData.loadVodInfoAsync(streamID, null);
                } else {
                    // Reached once currentIndex equals movies.size(); the backdrop flag is set
                    // before the series are copied, so an exception during the copy still leaves
                    // it at "1".
                    UserPreferences.setBackdropDataStatus("1", context);
                    if (series != null && series.size() > 0) {
                        ArrayList<SeriesItem> seriesItems = new ArrayList<>();

                        for (int index = 0; index < series.size(); index++) {
                            // Only series with a non-empty backdrop path become rows, tagged with
                            // the series stream type and using the series id and cover as the
                            // item's id and image.
                            if (series.get(index).getBackdropPath() != null && !series.get(index).getBackdropPath().isEmpty()) {
                                SeriesItem seriesItem = new SeriesItem();
                                seriesItem.setYoutubeTrailer(series.get(index).getYoutubeTrailer());
                                seriesItem.setBackdropPath(series.get(index).getBackdropPath());
                                seriesItem.setRating(series.get(index).getRating());
                                seriesItem.setReleaseDate(series.get(index).getReleaseDate());
                                seriesItem.setGenre(series.get(index).getGenre());
                                seriesItem.setDirector(series.get(index).getDirector());
                                seriesItem.setCast(series.get(index).getCast());
                                seriesItem.setPlot(series.get(index).getPlot());
                                seriesItem.setStreamType(Constants.seriesType);
                                seriesItem.setMovieSeriesId(Integer.valueOf(series.get(index).getSeriesId()));
                                seriesItem.setName(series.get(index).getName());
                                seriesItem.setMovieSeriesImage(series.get(index).getCover());

                                seriesItems.add(seriesItem);
                            }
                        }

                        if (context != null) {
                            BackdropDbHelper backdropDbHelper = new BackdropDbHelper(context);

                            // insertAll is skipped when no series qualified.
                            if (seriesItems != null && seriesItems.size() > 0) {
                                backdropDbHelper.insertAll(seriesItems);
                            }
                        }
                    }

                    finishAndOpenDashboard();
                }
            } else {
                finishAndOpenDashboard();
            }
        } catch (Exception ex) {
            finishAndOpenDashboard();
        }
    }

    public void finishAndOpenDashboard() {

        // Movie-only and series-only refreshes each get their own toast; for any other action,
        // including null, the general message shows unless the action is dataLoadedMessage or
        // nothing was downloaded (launchCount 0).
        if (importAction != null && importAction.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
            PlayerHelper.showToast(context, "Refreshed movies successfully");
        } else if (importAction != null && importAction.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
            PlayerHelper.showToast(context, "Refreshed series successfully");
        } else if (importAction == null || (!importAction.equalsIgnoreCase(Constants.dataLoadedMessage))) {
            if (launchCount != 0) {
                PlayerHelper.showToast(context, "Movies and Series updated successfully");
            }
        }

        if (launchCount != 0) {
            // Saves the finish time as local time text in the pattern yyyy-MM-dd HH:mm:ss, only
            // when this launch downloaded something.
            UserPreferences.setDataLoadedDate(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), context);
        }
        Intent intent = new Intent(this, NewDashboardActivity.class);
        startActivity(intent);
        // finish removes the import screen, so going back from the dashboard does not return here.
        finish();
    }

    @Override
    public void onMovies(ArrayList<SeriesInfo> infoArrayList) {
        BackdropDbHelper backdropDbHelper = new BackdropDbHelper(context);

        try {
            ArrayList<SeriesItem> seriesItems = new ArrayList<>();
            // With an empty or null detail list, that movie is skipped and the chain continues with
            // the next one.
            if (infoArrayList != null && infoArrayList.size() > 0) {
                SeriesItem seriesItem = new SeriesItem();
                // Name, id and icon come from the movie at currentIndex, the one whose request
                // just returned; plot, cast and the other details come only from the first entry
                // of the reply.
                seriesItem.setName(movies.get(currentIndex).getName());
                seriesItem.setMovieSeriesId(movies.get(currentIndex).getStreamId());
                seriesItem.setMovieSeriesImage(movies.get(currentIndex).getStreamIcon());
                seriesItem.setName(movies.get(currentIndex).getName());
                seriesItem.setName(movies.get(currentIndex).getName());
                seriesItem.setStreamType(Constants.movieType);
                seriesItem.setPlot(infoArrayList.get(0).getPlot());
                seriesItem.setCast(infoArrayList.get(0).getCast());
                seriesItem.setDirector(infoArrayList.get(0).getDirector());
                seriesItem.setGenre(infoArrayList.get(0).getGenre());
                seriesItem.setReleaseDate(infoArrayList.get(0).getReleaseDate());
                seriesItem.setRating(infoArrayList.get(0).getRating());
                seriesItem.setBackdropPath(infoArrayList.get(0).getBackdropPath());
                seriesItems.add(seriesItem);

                if (backdropDbHelper != null && seriesItems != null && seriesItems.size() > 0) {
                    // The row is written only when that first entry has a non-empty backdrop path;
                    // otherwise the movie leaves no row.
                    if (infoArrayList.get(0).getBackdropPath() != null && !infoArrayList.get(0).getBackdropPath().isEmpty()) {
                        backdropDbHelper.insertAll(seriesItems);
                    }
                }
                // Each branch, including an exception, advances currentIndex by one and asks for
                // the next movie, e.g. with 2 movies: index 0 is handled, index 1 is requested,
                // then index 2 equals the size and the series step runs.
                currentIndex += 1;
                importNextStream();
            } else {
                currentIndex += 1;
                importNextStream();
            }
        } catch (Exception ex) {
            currentIndex += 1;
            importNextStream();
        }
    }

    @Override
    public void onMovieError(String error) {
        PlayerHelper.showToast(context, error);
        UserPreferences.setSeriesDataStatus("0", context);
        // After resetting the series data flag, pending backdrops cause both lists to be reloaded
        // and importNextStream to resume from the current currentIndex; otherwise the dashboard
        // opens.
        if (UserPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
            if (movieStore == null) {
                movieStore = new MovieDatabase(context);
            }
            if (seriesStore == null) {
                seriesStore = new SeriesDatabaseHelper(context);
            }
            movies = movieStore.getRecentMovies();
            series = seriesStore.getLatestStreams();
            importNextStream();
        } else {
            finishAndOpenDashboard();
        }
    }

    @Override
    public void onVodError(String error) {
        // Resets the movie data flag for a later launch and carries on with whichever series step
        // is pending, returning so the dashboard does not open while that request runs.
        UserPreferences.setMovieDataStatus("0", context);
        Toast.makeText(this, "Get all Movies data Failed", Toast.LENGTH_SHORT).show();
        if (UserPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                importTask.loadSeriesCategories(null);
                return;
            }
        } else if (UserPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importTask != null) {
            importTask.loadSeries(null);
            return;
        }
        finishAndOpenDashboard();
    }

    @Override
    public void onSeriesError(String error) {
        PlayerHelper.showToast(context, error);
        // Resets the series category flag so it is retried on a later launch. The series are
        // requested at most once from here, so a series request that keeps failing ends the import.
        UserPreferences.setSeriesCatStatus("0", context);

        if (!seriesRetried && UserPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                seriesRetried = true;
                importTask.loadSeries(null);
            }
        } else {
            finishAndOpenDashboard();
        }
    }

    @Override
    public void onDetailError(String s) {
        // A failed detail request skips that movie and moves on to the next, just as an empty
        // reply does in onMovies.
        currentIndex += 1;
        importNextStream();
    }
}
