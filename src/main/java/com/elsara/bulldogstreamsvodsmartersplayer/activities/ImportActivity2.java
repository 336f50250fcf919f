/*
 * Imports catalog data in a fixed chain of steps: movie categories, movie streams, series
 * categories, series, and then per-movie details that become backdrop entries. Each step has a
 * "0"/"1" done flag stored as a string in AppPrefs. onCreate starts the first step still at "0",
 * and each callback stores what it received, updates a flag and starts a later pending step. Error
 * callbacks set a flag back to "0" and move on rather than stopping, so that step is fetched again
 * on a later run. The backdrop step walks categories one request at a time through position, then
 * saves series backdrops from movies, and the chain ends in finishImport, which opens
 * NewDashboardActivity and closes this screen.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.MovieDetails;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.ContentRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.ContentCallback;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ContentCallback both for syncManager and for the per-movie ContentRepository
 * instances made in importNextCategory, so list replies and detail replies all arrive in the
 * methods below.
 */
public class ImportActivity2 extends AppCompatActivity implements ContentCallback {
       private Context context;
       /**
        * Receives the movie categories and streams, and later supplies getLatestStreams for the
        * backdrop walk.
        */
       private MovieDatabaseHelper liveStreamDb = null;
       /**
        * Receives series categories and series, and later supplies getRecentStreams for the series
        * backdrops.
        */
       private SeriesDatabase  movieDb = null;
       private ContentRepository syncManager = null;
       /**
        * Holds StreamItems from getLatestStreams; importNextCategory indexes it with position to
        * choose the next movie whose info is requested.
        */
       ArrayList<StreamItem> categories = new ArrayList<>();
       /**
        * Filled from getRecentStreams before the backdrop walk; only entries with a non-empty
        * backdrop path become saved entries.
        */
       ArrayList<SeriesInfo> movies = new ArrayList<>();
       /**
        * Index of the next entry in categories; it is only ever incremented, by the detail
        * callbacks, and never reset, so the walk runs through the list once per activity instance.
        */
       int position = 0;
       int count = 0;
       private boolean seriesRetried = false;
       /**
        * Starts empty so a missing intent behaves like the full import; getAction can return null,
        * hence the null checks wherever it is compared.
        */
       String action = "";
       /**
        * Raised only when onCreate actually started a request; finishImport reads 0 as nothing
        * fetched and then skips the date stamp and the generic toast.
        */
       int createCount = 0;
       TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_import);
        statusText = findViewById(R.id.tv_importing_streams);
        liveStreamDb = new MovieDatabaseHelper(this);
        movieDb = new SeriesDatabase(this);
        this.context = this;
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null && action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
            statusText.setText(getResources().getString(R.string.downloads_only_movies));
        } else if (action != null && action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)){
            statusText.setText(getResources().getString(R.string.downloads_only_series));
        } else {
            statusText.setText(getResources().getString(R.string.downloads_movies));
        }
        // syncManager reports to this activity and drives the four list steps; detail requests use
        // their own instances.
        syncManager = new ContentRepository(context, this);
        // The first step whose flag is still "0" starts. With all four at "1", for example on a
        // launch right after a full import, nothing is fetched and finishImport runs with
        // createCount still 0.
        if(AppPrefs.getMovieCatStatus(context).equalsIgnoreCase("0")){
            syncManager.loadVodCategories(null);
        } else if(AppPrefs.getMovieDataStatus(context).equalsIgnoreCase("0")){
            syncManager.loadVodStreams(null);
        } else if(AppPrefs.getSeriesCatStatus(context).equalsIgnoreCase("0")){
            syncManager.loadSeriesCategories(null);
        } else if(AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0")){
            syncManager.loadSeries(null);
        } else {
            finishImport();
            // Returning here skips the increment below, which is what keeps the date and the
            // generic toast from appearing.
            return;
        }
        createCount ++;

    }

    /**
     * Picks a toast by action: none for dataLoadedMessage, and for the full case none when
     * createCount is 0. The movie-only and series-only toasts show even when nothing was fetched.
     * The load date is stamped only if a request was started.
     */
    public void finishImport(){
        Intent intent;
        if (action != null && action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
            PlaylistHelper.showToast(context,"Refreshed movies successfully");
        } else if (action != null && action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)){
            PlaylistHelper.showToast(context,"Refreshed series successfully");
        } else if (action != null && action.equalsIgnoreCase(Constants.dataLoadedMessage)) {
        } else if (createCount != 0) {
            PlaylistHelper.showToast(context,"Movies and Series updated successfully");
        }
        if (createCount != 0) {
            // The splash compares this date with the data update interval of the settings.
            AppPrefs.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), context);
        }
        intent = new Intent(ImportActivity2.this, NewDashboardActivity.class);
        startActivity(intent);
        // finish() drops this screen from the back stack, so Back from the dashboard does not
        // reopen the import.
        finish();
    }

    @Override
    public void onError(String error) {
        PlaylistHelper.showToast(context, error);
        AppPrefs.setMovieCatStatus("0", context);
        if(AppPrefs.getMovieDataStatus(context).equalsIgnoreCase("0")){
            if(syncManager != null){
                syncManager.loadVodStreams(null);
            }
        } else {
            if(syncManager != null){
                syncManager.loadSeriesCategories(null);
            }
        }
    }

    @Override
    public void onVodLoaded(ArrayList<StreamItem> streams) {
        Long result = -1L;
        if (liveStreamDb != null) {
            result = liveStreamDb.insertStreams(streams);
            AppPrefs.setMovieDataStatus("1", context);
            if (AppPrefs.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
                if (syncManager != null) {
                    syncManager.loadSeriesCategories(null);
                    return;
                }
            } else if (AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0") && syncManager != null) {
                syncManager.loadSeries(null);
                return;
            }
            finishImport();
        }
    }

    @Override
    public void onLiveLoaded(List<LiveCategory> liveCategories) {
        if (liveStreamDb != null) {
            liveStreamDb.insertCategories(liveCategories);
            AppPrefs.setMovieCatStatus("1", context);
        }
        if(AppPrefs.getMovieDataStatus(context).equalsIgnoreCase("0")){
            if(syncManager != null){
                syncManager.loadVodStreams(null);
            }
        } else {
            if(syncManager != null){
                syncManager.loadSeriesCategories(null);
            }
        }
    }

    // Requests info for the next movie; after the last one, stores the series backdrops and finishes.
    public void importNextCategory(){
        // Any exception in here, such as Integer.valueOf rejecting a non-numeric series id, ends
        // the import through the catch without saving the collected series entries.
        try {
            // With no latest streams the backdrop walk is skipped and its flag stays "0".
            if (categories != null && categories.size() > 0) {
                if (position < categories.size()) {
                    int movieId = categories.get(position).getStreamId();
                    // Each request gets a fresh repository reporting here. onCategoriesLoaded and
                    // onAccountError advance position and call back, so one request is outstanding
                    // at a time. With 3 streams, positions 0, 1 and 2 are requested in turn, and
                    // the fourth call takes the else branch.
                    ContentRepository manager = new ContentRepository(context, this);
                    manager.loadSeriesInfo(movieId, null);
                } else {
                    // The flag is set before the series entries are built, so even a failure below
                    // counts the backdrop step as done.
                    AppPrefs.setBackdropDataStatus("1", context);
                    if (movies != null && movies.size() > 0){
                        ArrayList<PlaylistEntry> backdropList = new ArrayList<>();
                        for(int i =0; i< movies.size(); i++){
                            // Series without a backdrop path are left out.
                            if(movies.get(i).getBackdropPath() != null && !movies.get(i).getBackdropPath().isEmpty()){
                                PlaylistEntry entry = new PlaylistEntry();
                                entry.setYoutubeTrailer(movies.get(i).getYoutubeTrailer());
                                entry.setBackdropPath(movies.get(i).getBackdropPath());
                                entry.setRating(movies.get(i).getRating());
                                entry.setReleaseDate(movies.get(i).getReleaseDate());
                                entry.setGenre(movies.get(i).getGenre());
                                entry.setDirector(movies.get(i).getDirector());
                                entry.setCast(movies.get(i).getCast());
                                entry.setPlot(movies.get(i).getPlot());
                                entry.setStreamType(Constants.seriesType);
                                entry.setMovieSeriesId(Integer.valueOf(movies.get(i).getSeriesId()));
                                entry.setName(movies.get(i).getName());
                                entry.setMovieSeriesImage(movies.get(i).getCover());
                                backdropList.add(entry);
                            }
                        }

                        if (context != null) {
                            BackdropDatabase sd = new BackdropDatabase(context);
                            if(backdropList != null && backdropList.size() > 0){
                                sd.saveAll(backdropList);
                            }
                        }

                    }
                        // Reached whether or not any series had a backdrop.
                        finishImport();

                }
            } else {
                finishImport();
            }
        } catch (Exception e){
            finishImport();
        }
    }

    @Override
    public void onSeriesError(String error) {
        // Resets the movie-data flag and shows a fixed toast, then makes the same next-step choice
        // as onVodLoaded.
        AppPrefs.setMovieDataStatus("0", context);
        Toast.makeText(this,"Get all Movies data Failed",Toast.LENGTH_SHORT).show();
        if(AppPrefs.getSeriesCatStatus(context).equalsIgnoreCase("0")){
            if(syncManager != null){
                syncManager.loadSeriesCategories(null);
                return;
            }
        } else if(AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0") && syncManager != null){
            syncManager.loadSeries(null);
            return;
        }
        finishImport();
    }

    @Override
    public void onSeriesLoaded(ArrayList<SeriesCategory> categories) {
        if (movieDb != null) {
            movieDb.saveCategories(categories);
            AppPrefs.setSeriesCatStatus("1", context);
        }

        if(AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0") && syncManager != null){
            syncManager.loadSeries(null);
            return;
        }
        finishImport();
    }

    @Override
    public void onEpisodeError(String error) {
        // The error is shown, then the series-category flag is set back to "0" for a later run.
        PlaylistHelper.showToast(context, error);
        AppPrefs.setSeriesCatStatus("0", context);
        // The series are requested again once at most, so a failing series request ends the chain.
        if(!seriesRetried && AppPrefs.getSeriesDataStatus(context).equalsIgnoreCase("0")){
            if(syncManager != null){
                seriesRetried = true;
                syncManager.loadSeries(null);
            }
        } else {
            // Reached when series are already stored or the single retry has been used.
            finishImport();
        }
    }

    @Override
    public void onEpisodesLoaded(ArrayList<SeriesInfo> seriesInfos) {
        if (movieDb != null) {
            Long result = -1L;
            result = movieDb.saveStreams(seriesInfos);
            if (result != null && result > 0L) {
                AppPrefs.setSeriesDataStatus("1", context);
                if (AppPrefs.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (movieDb == null) {
                        movieDb = new SeriesDatabase(context);
                    }
                    movies = movieDb.getRecentStreams();
                    if(liveStreamDb == null){
                        liveStreamDb = new MovieDatabaseHelper(context);
                    }
                    categories = liveStreamDb.getLatestStreams();
                    importNextCategory();
                } else {
                    finishImport();
                }
            } else {
                AppPrefs.setSeriesDataStatus("0", context);
                if (AppPrefs.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (movieDb == null) {
                        movieDb = new SeriesDatabase(context);
                    }
                    movies = movieDb.getRecentStreams();
                    if(liveStreamDb == null){
                        liveStreamDb = new MovieDatabaseHelper(context);
                    }
                    categories = liveStreamDb.getLatestStreams();
                    importNextCategory();
                } else {
                    finishImport();
                }
            }
        }
    }

    @Override
    public void onCategoryError(String error) {
        PlaylistHelper.showToast(context, error);
        AppPrefs.setSeriesDataStatus("0", context);
        if (AppPrefs.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
            if (liveStreamDb == null) {
                liveStreamDb = new MovieDatabaseHelper(context);
            }
            if (movieDb == null) {
                movieDb = new SeriesDatabase(context);
            }
            categories = liveStreamDb.getLatestStreams();
            movies = movieDb.getRecentStreams();

            importNextCategory();
        } else {
            finishImport();
        }
    }

    @Override
    public void onCategoriesLoaded(ArrayList<MovieDetails> movieDetails) {
        BackdropDatabase sd = new BackdropDatabase(context);
        try{
            ArrayList<PlaylistEntry> backdropList = new ArrayList<>();
            if(movieDetails != null && movieDetails.size() > 0) {
                PlaylistEntry entry = new PlaylistEntry();
                entry.setContainerExtension(categories.get(position).getName());
                entry.setMovieSeriesId(categories.get(position).getStreamId());
                entry.setMovieSeriesImage(categories.get(position).getStreamIcon());
                entry.setContainerExtension(categories.get(position).getContainerExtension());
                entry.setName(categories.get(position).getName());
                entry.setStreamType(Constants.movieType);
                entry.setPlot(movieDetails.get(0).getPlot());
                entry.setCast(movieDetails.get(0).getCast());
                entry.setDirector(movieDetails.get(0).getDirector());
                entry.setGenre(movieDetails.get(0).getGenre());
                entry.setReleaseDate(movieDetails.get(0).getReleaseDate());
                entry.setRating(movieDetails.get(0).getRating());
                entry.setBackdropPath(movieDetails.get(0).getBackdropPath());
                backdropList.add(entry);
                if (sd != null && backdropList != null && backdropList.size() > 0) {
                    if (movieDetails.get(0).getBackdropPath() != null && !movieDetails.get(0).getBackdropPath().isEmpty()) {
                        // Each movie is written by its own saveAll call with a one-entry list.
                        sd.saveAll(backdropList);
                    }
                }
            }
            // An empty or null list skips this movie.
            position++;
            importNextCategory();
        } catch (Exception e){
            // An exception, such as position past the end of categories, also moves on to the next
            // movie so the walk continues.
            position++;
            importNextCategory();
        }
    }

    @Override
    public void onAccountError(String error) {
        position++;
        importNextCategory();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(!AppPrefs.getLanguage(this).equalsIgnoreCase("en")){
            PlaylistHelper.applyLanguage(this);
        }
    }
}
