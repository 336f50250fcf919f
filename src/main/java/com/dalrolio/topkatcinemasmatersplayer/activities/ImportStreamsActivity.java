/*
 * Downloads the provider's catalogue into local databases in a fixed chain: movie categories,
 * movie streams, series categories, series streams, and then per-movie details for backdrops. Four
 * status flags in AppSettings, each "0" for pending and "1" for done, decide where the chain
 * starts and which step each callback moves on to, so an interrupted import resumes at its first
 * unfinished step on the next launch. Every network reply comes back through the ContentListener
 * callbacks below, which store the data, flip a flag and start the next request. Every path ends
 * in openDashboard, which replaces this screen with the dashboard.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.BackdropDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.MovieInfo;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.ContentApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.callback.ContentListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImportStreamsActivity extends AppCompatActivity implements ContentListener {
    int categoryIndex = 0;
    /**
     * Intent action that started this run; it may be null, and openDashboard uses it to choose the
     * completion toast.
     */
    String action = "";
    TextView importingStreamsView;
    private Context context;
    private MovieDatabaseHelper movieStore = null;
    private SeriesDatabaseHelper seriesStore = null;
    private ContentApiClient importer = null;

    /**
     * Recent movie streams read back from the movie database for the backdrop phase; streamIndex
     * walks through them, one detail request at a time.
     */
    ArrayList<StreamItem> streams = new ArrayList<>();
    /**
     * Recent series read back from the series database; those with a backdrop path are stored as
     * backdrop rows once every movie has been handled.
     */
    ArrayList<SeriesDetails> seriesList = new ArrayList<>();
    int streamIndex = 0;

    /**
     * Becomes 1 only when onCreate actually started a download, so a launch with nothing pending
     * opens the dashboard without the update toast or a new load date.
     */
    int launchCount = 0;
    private boolean seriesRetried = false;

    /**
     * The movie-only and series-only toasts appear even when nothing was downloaded; the combined
     * toast needs launchCount above zero and an action other than the data-loaded one.
     */
    public void openDashboard() {
        if (action != null && action.equalsIgnoreCase(ApiConstants.dropMovieMessage)) {
            PlaylistDialogs.showToast(context, "Refreshed movies successfully");
        } else if (action != null && action.equalsIgnoreCase(ApiConstants.dropSeriesMessage)) {
            PlaylistDialogs.showToast(context, "Refreshed series successfully");
        } else if (action == null || !action.equalsIgnoreCase(ApiConstants.dataLoadedMessage)) {
            if (launchCount != 0) {
                PlaylistDialogs.showToast(context, "Movies and Series updated successfully");
            }
        }
        if (launchCount != 0) {
            // The splash compares this date with the data update interval of the settings.
            AppSettings.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), context);
        }
        // finish removes this screen, so going back from the dashboard does not return to the
        // import.
        startActivity(new Intent(this, NewDashboardActivity.class));
        finish();


    }

    /**
     * Movie category failure: the flag is reset to "0" so a later launch retries categories, but
     * this run still moves on to movie streams if they are pending, and otherwise to series
     * categories.
     */
    @Override
    public void onError(String error) {
        PlaylistDialogs.showToast(context, error);
        AppSettings.setMovieCatStatus("0", context);

        if (AppSettings.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (importer != null)
                importer.loadVodStreams(null);
        } else {
            if (importer != null)
                importer.loadSeriesCategories(null);
        }
    }

    /**
     * Stores the movie streams and marks them done, then starts series categories or series
     * streams, whichever is pending first; if neither is pending, or importer is null, the method
     * falls through to the dashboard.
     */
    @Override
    public void onStreamsLoaded(ArrayList<StreamItem> data) {
        Long id = -1L;

        if (movieStore != null) {
            movieStore.insertStreams(data);
            AppSettings.setMovieDataStatus("1", context);

            if (AppSettings.getSeriesCatStatus(context).equalsIgnoreCase("0"))
            {
                if (importer != null) {
                    importer.loadSeriesCategories(null);
                    return;
                }
            } else if (AppSettings.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
                if (importer != null) {
                    importer.loadSeries(null);
                    return;
                }
            }

            openDashboard();
        }
    }

    /**
     * Stores movie categories and marks them done, then continues with movie streams if pending;
     * otherwise the else branch requests series categories without checking their flag.
     */
    @Override
    public void onCategoriesLoaded(List<CategoryData> data) {
        if (movieStore != null) {
            movieStore.insertCategories(data);
            AppSettings.setMovieCatStatus("1", context);
        }
        if (AppSettings.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (importer != null)
                importer.loadVodStreams(null);
        } else {
            if (importer != null)
                importer.loadSeriesCategories(null);
        }
    }

    /**
     * Walks the movie list one request at a time: while streamIndex is inside streams, it asks for
     * that movie's info and returns, and onDetailsLoaded or onCancel then advance the index and
     * call back here. With 3 streams, requests go out for indices 0, 1 and 2; once streamIndex
     * reaches 3, the series backdrops are saved and the dashboard opens. An empty or null movie
     * list goes straight to the dashboard without setting the backdrop flag or saving series
     * backdrops.
     */
    public void importNextStream() {
        try {

            if (streams != null && streams.size() > 0) {
                if (streamIndex < streams.size()) {
                    int id = streams.get(streamIndex).getStreamId();
                    // A fresh client is built for each request, with this activity as listener, so
                    // the reply arrives through the callbacks here.
                    ContentApiClient getSeriesStreams = new ContentApiClient(context, this);
                    getSeriesStreams.loadVodInfoForSeries(id, null);
                    return;
                } else {
                    // The flag is marked done before the series rows are written, so a failure
                    // below still counts the backdrop phase as finished.
                    AppSettings.setBackdropDataStatus("1", context);
                    if (seriesList != null && seriesList.size() > 0) {
                        ArrayList<SeriesItem> backdroplist = new ArrayList<>();
                        for (int i = 0; i < seriesList.size(); i++) {
                            if (seriesList.get(i).getBackdropPath() != null && !seriesList.get(i).getBackdropPath().isEmpty()) {
                                SeriesItem seriesItem = new SeriesItem();
                                seriesItem.setYoutubeTrailer(seriesList.get(i).getYoutubeTrailer());
                                seriesItem.setBackdropPath(seriesList.get(i).getBackdropPath());
                                seriesItem.setRating(seriesList.get(i).getRating());
                                seriesItem.setReleaseDate(seriesList.get(i).getReleaseDate());
                                seriesItem.setGenre(seriesList.get(i).getGenre());
                                seriesItem.setDirector(seriesList.get(i).getDirector());
                                seriesItem.setCast(seriesList.get(i).getCast());
                                seriesItem.setPlot(seriesList.get(i).getPlot());
                                seriesItem.setStreamType(ApiConstants.seriesType);
                                // If Integer.valueOf fails on the series id, the catch below still
                                // opens the dashboard.
                                seriesItem.setMovieSeriesId(Integer.valueOf(seriesList.get(i).getSeriesId()));
                                seriesItem.setName(seriesList.get(i).getName());
                                seriesItem.setMovieSeriesImage(seriesList.get(i).getCover());
                                backdroplist.add(seriesItem);
                            }
                        }
                        if (context != null) {
                            BackdropDbHelper backdropDbHelper = new BackdropDbHelper(context);
                            if (backdroplist != null && backdroplist.size() > 0) {
                                backdropDbHelper.insertAll(backdroplist);
                            }
                        }
                    }
                }
            }
            openDashboard();
        } catch (Exception ex) {
            // Any failure during the walk still ends on the dashboard instead of leaving this
            // screen open.
            openDashboard();
        }
    }

    /**
     * No movie streams came back: the movie stream flag is reset so a later launch retries it, and
     * the chain skips ahead to series categories or series streams, or opens the dashboard if
     * neither is pending.
     */
    @Override
    public void onEmpty(String error) {
        AppSettings.setMovieDataStatus("0", context);
        Toast.makeText(this, "Get all Movies data Failed", Toast.LENGTH_SHORT).show();

        if (AppSettings.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            if (importer != null) {
                importer.loadSeriesCategories(null);
                return;
            }
        } else if (AppSettings.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null) {
            importer.loadSeries(null);
            return;
        }
        openDashboard();
    }

    /**
     * Stores series categories and marks them done, then requests series streams if they are
     * pending; otherwise it opens the dashboard.
     */
    @Override
    public void onSeriesCategoriesLoaded(ArrayList<CategoryBase> data) {
        if (seriesStore != null) {
            seriesStore.saveCategories(data);
            AppSettings.setSeriesCatStatus("1", context);
        }
        if (AppSettings.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null)

        {
            importer.loadSeries(null);

            return;
        }
        openDashboard();
    }

    /**
     * Series category failure: the flag goes back to "0" and series streams may still be
     * requested; otherwise the dashboard opens.
     */
    @Override
    public void onRetry(String error) {
        PlaylistDialogs.showToast(context, error);
        AppSettings.setSeriesCatStatus("0", context);

        // Series are requested from here at most once, so a series request that keeps failing
        // ends the chain.
        if (!seriesRetried && AppSettings.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            if (importer != null) {
                seriesRetried = true;
                importer.loadSeries(null);
            }

        } else {
            openDashboard();
        }
    }


    /**
     * Series streams arrived: saveStreams returning an id above zero marks them done, and any
     * other result marks them pending again. In either case, if backdrops are still pending,
     * recent series and movies are read back from the databases and the per-movie walk starts;
     * otherwise the dashboard opens.
     */
    @Override
    public void onSeriesLoaded(ArrayList<SeriesDetails> data) {

        if (seriesStore != null) {
            Long id = -1L;
            id = seriesStore.saveStreams(data);

            if (id != null && id > 0) {
                AppSettings.setSeriesDataStatus("1", context);
                if (AppSettings.getBackdropDataStatus(context).equalsIgnoreCase("0"))

                {
                    if (seriesStore == null) {
                        seriesStore = new SeriesDatabaseHelper(context);
                    }
                    seriesList = seriesStore.getRecentStreams();
                    if (movieStore == null) {
                        movieStore = new MovieDatabaseHelper(context);
                    }
                    streams = movieStore.getRecentStreams();
                    importNextStream();
                } else
                    openDashboard();
            } else {
                AppSettings.setSeriesDataStatus("0", context);
                if (AppSettings.getBackdropDataStatus(context).equalsIgnoreCase("0"))

                {
                    if (seriesStore == null) {
                        seriesStore = new SeriesDatabaseHelper(context);
                    }
                    seriesList = seriesStore.getRecentStreams();
                    if (movieStore == null) {
                        movieStore = new MovieDatabaseHelper(context);
                    }
                    streams = movieStore.getRecentStreams();
                    importNextStream();
                } else
                    openDashboard();
            }

        }
    }

    /**
     * The series stream request timed out: the flag is reset to "0", and the backdrop phase still
     * runs from whatever is already in the databases, or the dashboard opens if backdrops are
     * already done.
     */
    @Override
    public void onTimeout(String error) {
        PlaylistDialogs.showToast(context, error);
        AppSettings.setSeriesDataStatus("0", context);
        if (AppSettings.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
            if (movieStore == null) {
                movieStore = new MovieDatabaseHelper(context);
            }
            if (seriesStore == null) {
                seriesStore = new SeriesDatabaseHelper(context);
            }
            streams = movieStore.getRecentStreams();
            seriesList = seriesStore.getRecentStreams();
            importNextStream();
        } else
            openDashboard();
    }

    /**
     * Reply to the info request for streams[streamIndex]: only the first entry of data is used,
     * merged with the current stream's id, name, icon and extension into one movie backdrop row.
     */
    @Override
    public void onDetailsLoaded(ArrayList<MovieInfo> data) {
        BackdropDbHelper backdropDbHelper = new BackdropDbHelper(context);

        try {
            ArrayList<SeriesItem> backdroplist = new ArrayList<>();
            if (data != null && data.size() > 0) {
                SeriesItem seriesItem = new SeriesItem();
                seriesItem.setContainerExtension(streams.get(streamIndex).getName());
                seriesItem.setMovieSeriesId(streams.get(streamIndex).getStreamId());
                seriesItem.setMovieSeriesImage(streams.get(streamIndex).getStreamIcon());
                seriesItem.setContainerExtension(streams.get(streamIndex).getContainerExtension());
                seriesItem.setName(streams.get(streamIndex).getName());
                seriesItem.setStreamType(ApiConstants.movieType);
                seriesItem.setPlot(data.get(0).getPlot());
                seriesItem.setCast(data.get(0).getCast());
                seriesItem.setDirector(data.get(0).getDirector());
                seriesItem.setGenre(data.get(0).getGenre());
                seriesItem.setReleaseDate(data.get(0).getReleaseDate());
                seriesItem.setRating(data.get(0).getRating());
                seriesItem.setBackdropPath(data.get(0).getBackdropPath());
                backdroplist.add(seriesItem);
                if (backdropDbHelper != null && backdroplist != null && backdroplist.size() > 0) {
                    // The row is written only when the reply has a non-empty backdrop path, but
                    // the walk advances either way.
                    if (data.get(0).getBackdropPath() != null && !data.get(0).getBackdropPath().isEmpty())
                        backdropDbHelper.insertAll(backdroplist);
                }
                streamIndex++;
                importNextStream();
            }
        } catch (Exception ex) {
            // A failure, such as an index outside streams, skips this movie instead of stopping
            // the walk.
            streamIndex++;
            importNextStream();
        }
    }

    /**
     * The info request for the current movie was abandoned; skip it and continue with the next
     * one.
     */
    @Override
    public void onCancel(String data) {
        streamIndex++;
        importNextStream();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with it.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_import);
        importingStreamsView = (TextView) findViewById(R.id.tv_importing_streams);
        movieStore = new MovieDatabaseHelper(this);
        seriesStore = new SeriesDatabaseHelper(this);
        context = this;
        Intent intent = getIntent();
        if (intent != null)
            action = intent.getAction();
        if (action != null && action.equalsIgnoreCase(ApiConstants.dropMovieMessage))
            importingStreamsView.setText(getResources().getString(R.string.downloads_only_movies));
        else if (action != null && action.equalsIgnoreCase(ApiConstants.dropSeriesMessage))
            importingStreamsView.setText(getResources().getString(R.string.downloads_only_series));
        else
            importingStreamsView.setText(getResources().getString(R.string.downloads_movies));
        importer = new ContentApiClient(context, this);

        // The first pending flag, in chain order, picks the starting request, so a run interrupted
        // after movie streams starts at series categories next time.
        if (AppSettings.getMovieCatStatus(context).equalsIgnoreCase("0")) {
            importer.loadVodCategories(null);
        } else if (AppSettings.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            importer.loadVodStreams(null);
        } else if (AppSettings.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            importer.loadSeriesCategories(null);
        } else if (AppSettings.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            importer.loadSeries(null);
        } else {
            openDashboard();
            return;
        }
        // Reached only when a request was started; the early return above skips it.
        launchCount++;
    }

    /**
     * Re-applies the stored language whenever this screen pauses, unless that language is English.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!AppSettings.getLanguage(this).equalsIgnoreCase("en"))
            PlaylistDialogs.applyLanguage((Context) this);
    }
}
