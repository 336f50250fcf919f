/*
 * Downloads the catalog as a chain of steps and then opens the dashboard. Four string flags in
 * AppPrefs, each "0" or "1", record whether movie categories, movie streams, series categories and
 * series are stored. onCreate starts the first step whose flag is "0", and each success callback
 * from CatalogApi stores its data, sets its flag and moves on to a later step. After the series
 * step, if the backdrop flag is "0", the latest movies are walked one request at a time to store
 * details with backdrops, followed by series that already carry a backdrop. The chain ends in
 * navigateToDashboard, which finishes this activity.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.BackdropDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.e.MovieInfo;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.api.CatalogApi;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.d.a.ContentCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImportStreamsActivity extends AppCompatActivity implements ContentCallback {

    /**
     * Status line whose text onCreate picks from the intent action.
     */
    TextView statusText;
    private Context context;
    private MovieDatabase movieDb = null;
    private SeriesDatabase seriesDb = null;
    private CatalogApi contentFetcher = null;
    /**
     * Filled from movieDb.getLatestStreams() before the details walk; currentIndex points at the
     * movie whose details request is in flight.
     */
    ArrayList<StreamItem> movieStreams = new ArrayList<>();
    /**
     * Recent series read from seriesDb; when the walk ends, only entries with a non-empty backdrop
     * path are stored as backdrop items.
     */
    ArrayList<SeriesItem> seriesEpisodes = new ArrayList<>();
    int currentIndex = 0;
    int pendingRetries = 0;
    /**
     * Intent action, which can be null, so each comparison checks for null first.
     */
    String action = "";
    /**
     * Raised to 1 only when onCreate starts a download. A launch that finds every flag at "1"
     * therefore shows no combined toast and keeps the old loaded date.
     */
    int updateCount = 0;

    /**
     * Picks a toast from the action: the movies-only and series-only actions each get their own
     * message, the already-loaded action gets none, and any other action gets the combined message
     * only when a download ran.
     */
    public void navigateToDashboard() {
        if (action != null && action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
            PlaylistDialogHelper.showToast(context, "Refreshed movies successfully");
        } else if (action != null && action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
            PlaylistDialogHelper.showToast(context, "Refreshed series successfully");
        } else {
            if (action != null && action.equalsIgnoreCase(Constants.alreadyLoadedMessage)) {
                // no message for this action
            } else if (updateCount != 0) {
                PlaylistDialogHelper.showToast(context, "Movies and Series updated successfully");
            }
        }
        if (updateCount != 0) {
            // The splash compares this date with the data update interval of the settings.
            AppPrefs.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), context);
        }
        // Finishing after starting the dashboard removes this screen from the back stack.
        startActivity(new Intent(this, NewDashboardActivity.class));
        finish();
    }

    @Override
    public void onStreamsError(String message) {
        PlaylistDialogHelper.showToast(context, message);
        AppPrefs.setMovieCatStatus("0", context);
        if (AppPrefs.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (contentFetcher != null)
                contentFetcher.loadVodStreams(null);
        } else {
            if (contentFetcher != null)
                contentFetcher.loadSeriesCategories(null);
        }
    }

    @Override
    public void onStreamsLoaded(ArrayList<StreamItem> streams) {
        Long rowId = -1L;
        if (movieDb != null) {
            movieDb.insertStreams(streams);
            AppPrefs.setMovieDataStatus("1", context);
            if (AppPrefs.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
                if (contentFetcher != null) {
                    contentFetcher.loadSeriesCategories(null);
                    return;
                }
            } else if (AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0") && contentFetcher != null) {
                contentFetcher.loadSeries(null);
                return;
            }
            navigateToDashboard();
        }
    }

    @Override
    public void onVodCategoriesLoaded(List<VodCategory> categories) {
        if (movieDb != null) {
            movieDb.insertCategories(categories);
            AppPrefs.setMovieCatStatus("1", context);
        }
        if (AppPrefs.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (contentFetcher != null)
                contentFetcher.loadVodStreams(null);
        } else {
            if (contentFetcher != null)
                contentFetcher.loadSeriesCategories(null);
        }
    }

    /**
     * Runs one step of the details walk. While currentIndex is inside movieStreams, it requests
     * details for that movie's stream id through a new CatalogApi that calls back into this
     * activity. onDetailsLoaded and onFailure advance the index and call this method again.
     * Example: with three movies, indices 0, 1 and 2 are requested, and the third callback raises
     * the index to 3, which ends the walk.
     */
    public void importNextStream() {
        try {
            if (movieStreams != null && movieStreams.size() > 0) {
                if (currentIndex < movieStreams.size()) {
                    int streamId = movieStreams.get(currentIndex).getStreamId();
                    new CatalogApi(context, this).loadSeriesInfo(streamId, null);
                } else {
                    // The flag is set before the series backdrops are saved, so an exception below
                    // still leaves it at "1", because the catch only navigates.
                    AppPrefs.setBackdropDataStatus("1", context);
                    if (seriesEpisodes != null && seriesEpisodes.size() > 0) {
                        ArrayList<PlaylistItem> items = new ArrayList<>();
                        for (int i = 0; i < seriesEpisodes.size(); i++) {
                            // Series without a backdrop path are skipped.
                            if (seriesEpisodes.get(i).getBackdropPath() != null
                                    && !seriesEpisodes.get(i).getBackdropPath().isEmpty()) {
                                PlaylistItem item = new PlaylistItem();
                                item.setYoutubeTrailer(seriesEpisodes.get(i).getYoutubeTrailer());
                                item.setBackdropPath(seriesEpisodes.get(i).getBackdropPath());
                                item.setRating(seriesEpisodes.get(i).getRating());
                                item.setReleaseDate(seriesEpisodes.get(i).getReleaseDate());
                                item.setGenre(seriesEpisodes.get(i).getGenre());
                                item.setDirector(seriesEpisodes.get(i).getDirector());
                                item.setCast(seriesEpisodes.get(i).getCast());
                                item.setPlot(seriesEpisodes.get(i).getPlot());
                                item.setStreamType(Constants.seriesType);
                                item.setMovieSeriesId(seriesEpisodes.get(i).getSeriesId());
                                item.setName(seriesEpisodes.get(i).getName());
                                item.setMovieSeriesImage(seriesEpisodes.get(i).getCover());
                                items.add(item);
                            }
                        }
                        if (context != null) {
                            BackdropDatabaseHelper backdropDb = new BackdropDatabaseHelper(context);
                            if (items != null && items.size() > 0) {
                                backdropDb.insertMovies(items);
                            }
                        }
                    }
                    navigateToDashboard();
                }
            } else {
                // An empty or null movie list skips the series backdrops as well and leaves the
                // backdrop flag unchanged.
                navigateToDashboard();
            }
        } catch (Exception e) {
            // Any exception during the walk ends it and opens the dashboard.
            navigateToDashboard();
        }
    }

    @Override
    public void onCategoriesError(String message) {
        AppPrefs.setMovieDataStatus("0", context);
        Toast.makeText(this, "Get all Movies data Failed", Toast.LENGTH_SHORT).show();
        if (AppPrefs.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            if (contentFetcher != null) {
                contentFetcher.loadSeriesCategories(null);
                return;
            }
        } else if (AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0") && contentFetcher != null) {
            contentFetcher.loadSeries(null);
            return;
        }
        navigateToDashboard();
    }

    @Override
    public void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> categories) {
        if (seriesDb != null) {
            seriesDb.saveCategories(categories);
            AppPrefs.setSeriesCatStatus("1", context);
        }
        if (AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0") && contentFetcher != null) {
            contentFetcher.loadSeries(null);
            return;
        }
        navigateToDashboard();
    }

    @Override
    public void onSeriesError(String message) {
        PlaylistDialogHelper.showToast(context, message);
        AppPrefs.setSeriesCatStatus("0", context);
        if (AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            if (contentFetcher != null)
                contentFetcher.loadSeries(null);
        } else {
            navigateToDashboard();
        }
    }

    @Override
    public void onSeriesListLoaded(ArrayList<SeriesItem> series) {
        if (seriesDb != null) {
            Long rowId = -1L;
            rowId = seriesDb.saveStreams(series);
            if (rowId != null && rowId > 0) {
                AppPrefs.setSeriesDataStatus("1", context);
                if (AppPrefs.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (seriesDb == null)
                        seriesDb = new SeriesDatabase(context);
                    seriesEpisodes = seriesDb.getRecentStreams();
                    if (movieDb == null)
                        movieDb = new MovieDatabase(context);
                    movieStreams = movieDb.getLatestStreams();
                    importNextStream();
                } else {
                    navigateToDashboard();
                }
            } else {
                AppPrefs.setSeriesDataStatus("0", context);
                if (AppPrefs.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (seriesDb == null)
                        seriesDb = new SeriesDatabase(context);
                    seriesEpisodes = seriesDb.getRecentStreams();
                    if (movieDb == null)
                        movieDb = new MovieDatabase(context);
                    movieStreams = movieDb.getLatestStreams();
                    importNextStream();
                } else {
                    navigateToDashboard();
                }
            }
        }
    }

    @Override
    public void onDetailsError(String message) {
        PlaylistDialogHelper.showToast(context, message);
        AppPrefs.setSeriesDataStatus("0", context);
        if (AppPrefs.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
            if (movieDb == null)
                movieDb = new MovieDatabase(context);
            if (seriesDb == null)
                seriesDb = new SeriesDatabase(context);
            movieStreams = movieDb.getLatestStreams();
            seriesEpisodes = seriesDb.getRecentStreams();
            importNextStream();
        } else {
            navigateToDashboard();
        }
    }

    @Override
    public void onDetailsLoaded(ArrayList<MovieInfo> items) {
        BackdropDatabaseHelper backdropDb = new BackdropDatabaseHelper(context);
        try {
            ArrayList<PlaylistItem> playlistItems = new ArrayList<>();
            // An empty or null result skips this movie, and the loop continues with the next one.
            if (items != null && items.size() > 0) {
                PlaylistItem item = new PlaylistItem();
                item.setContainerExtension(movieStreams.get(currentIndex).getName());
                item.setMovieSeriesId(movieStreams.get(currentIndex).getStreamId());
                item.setMovieSeriesImage(movieStreams.get(currentIndex).getStreamIcon());
                item.setContainerExtension(movieStreams.get(currentIndex).getContainerExtension());
                item.setName(movieStreams.get(currentIndex).getName());
                item.setStreamType(Constants.movieType);
                item.setPlot(items.get(0).getPlot());
                item.setCast(items.get(0).getCast());
                item.setDirector(items.get(0).getDirector());
                item.setGenre(items.get(0).getGenre());
                item.setReleaseDate(items.get(0).getReleaseDate());
                item.setRating(items.get(0).getRating());
                item.setBackdropPath(items.get(0).getBackdropPath());
                playlistItems.add(item);

                if (backdropDb != null && playlistItems != null && playlistItems.size() > 0) {
                    if (items.get(0).getBackdropPath() != null && !items.get(0).getBackdropPath().isEmpty()) {
                        backdropDb.insertMovies(playlistItems);
                    }
                }
            }
            // The index advances before the recursive call so the walk moves to the next movie;
            // the catch does the same, so one bad response cannot stall the walk.
            currentIndex++;
            importNextStream();
        } catch (Exception e) {
            currentIndex++;
            importNextStream();
        }
    }

    @Override
    public void onFailure(String message) {
        currentIndex++;
        importNextStream();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_import);
        statusText = (TextView) findViewById(R.id.tv_importing_streams);
        movieDb = new MovieDatabase(this);
        seriesDb = new SeriesDatabase(this);
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getAction();
        }
        // A null or unmatched action falls through to the general movies text.
        if (action != null && action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
            statusText.setText(getResources().getString(R.string.downloads_only_movies));
        } else if (action != null && action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
            statusText.setText(getResources().getString(R.string.downloads_only_series));
        } else {
            statusText.setText(getResources().getString(R.string.downloads_movies));
        }
        contentFetcher = new CatalogApi(context, this);
        if (AppPrefs.getMovieCatStatus(context).equalsIgnoreCase("0")) {
            contentFetcher.loadVodCategories(null);
        } else if (AppPrefs.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            contentFetcher.loadVodStreams(null);
        } else if (AppPrefs.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            contentFetcher.loadSeriesCategories(null);
        } else if (AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            contentFetcher.loadSeries(null);
        } else {
            navigateToDashboard();
            return;
        }
        updateCount++;
    }

    @Override
    protected void onResume() {
        // Reapplies the saved locale when it is not English.
        super.onResume();
        if (!AppPrefs.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogHelper.applyLocaleFromPreference(this);
        }
    }
}
