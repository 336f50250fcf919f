/*
 * Runs the content import as a chain of asynchronous stages, each started from the callback of the
 * one before: movie categories, movie streams, series categories, series, then a backdrop pass.
 * Progress is kept in string flags in AppPreferences. "0" means a stage still needs loading and
 * "1" means it is done, so a relaunch resumes at the first stage whose flag is "0". The shared
 * importTask loader issues the stage requests, and the ImportCallback methods store results in
 * MoviesDatabase or SeriesDb, set the flag and pick the next request. The backdrop pass walks the
 * recent movies one VOD info request at a time, advancing movieIndex in each callback, then saves
 * series backdrops. Every path ends in openDashboard, which closes this screen.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.ImportCallback;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.ContentLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImportActivity extends AppCompatActivity implements ImportCallback {

    TextView statusText;
    private Context context;
    private MoviesDatabase movieStore = null;
    private SeriesDb seriesStore = null;
    /**
     * Loader shared by the stage chain; built with this activity as its callback. The per-movie
     * info requests in importNext use their own loaders instead.
     */
    private ContentLoader importTask = null;
    ArrayList<MovieItem> movies = new ArrayList<>();
    ArrayList<SeriesItem> series = new ArrayList<>();
    /**
     * Position of the next movie in the backdrop walk. It is advanced by onVodInfoLoaded and
     * onDataError and never reset, so it indexes whatever list movies currently holds.
     */
    int movieIndex = 0;
    int seriesIndex = 0;
    /**
     * Each flag allows one retry of its matching request per activity instance; once set, the
     * error handler moves on instead of repeating the request.
     */
    private boolean movieStreamsRetried = false;
    private boolean seriesRetried = false;
    /**
     * Intent action given by whoever launched this screen; it picks the status text and the toast
     * in openDashboard. It stays empty if there is no intent and becomes null if the intent
     * carries no action, which every comparison checks for.
     */
    String action = "";
    /**
     * Counts stage requests started from onCreate. Zero means nothing was imported, so
     * openDashboard skips the generic success toast and the loaded-date update.
     */
    int importRuns = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyThemeFromPreference(this);

        setContentView(R.layout.activity_import);


        statusText = (TextView) findViewById(R.id.tv_importing_streams);

        movieStore = new MoviesDatabase(this);
        seriesStore = new SeriesDb(this);
        context = this;

        Intent getIntent = getIntent();
        if (getIntent != null) {
            action = getIntent.getAction();
        }

        // Only the status text depends on the action; the stage order below is the same for every
        // action.
        if (action != null && action.equalsIgnoreCase(AppConstants.dropMovieAction)) {
            statusText.setText(getResources().getString(R.string.downloads_only_movies));
        } else if (action != null && action.equalsIgnoreCase(AppConstants.dropSeriesAction)) {
            statusText.setText(getResources().getString(R.string.downloads_only_series));
        } else {
            statusText.setText(getResources().getString(R.string.downloads_movies));
        }
        importTask = new ContentLoader(context, this);
        // Starts at the first stage whose flag is still "0", so an interrupted import resumes
        // where it stopped. For example, with both movie flags "1" and series categories "0", only
        // loadSeriesCategories runs here and the series load follows from its callback.
        if (AppPreferences.getMovieCatStatus(context).equalsIgnoreCase("0")) {
            importTask.loadVodCategories(null); // Load Vod Categories First
        } else if (AppPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            importTask.loadVodStreams(null); // Then Load Vod Streams
        } else if (AppPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            importTask.loadSeriesCategories(null); // Load Series Categories First
        } else if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            importTask.loadSeries(null); // Then Load Series Streams
        } else {
            // All flags are "1", so there is nothing to load and importRuns stays 0.
            openDashboard();
            return;
        }
        // Counted only when a request was issued, since the branch above returns first.
        importRuns++;


    }

    @Override
    protected void onPause() {
        super.onPause();
        String current = AppPreferences.getLanguage(this);
        // The locale is re-applied only for a stored language other than "en", compared ignoring
        // case.
        if (!current.equalsIgnoreCase("en")) {
            AppUtils.applyLocale((Context) this);
        }
    }

    /**
     * Drives the backdrop pass one step at a time. While movieIndex is inside movies, it requests
     * VOD info for that movie and returns; onVodInfoLoaded or onDataError then advance the index
     * and call back in. Once the index passes the end, the pass is marked done and the series
     * backdrops are written in one batch.
     */
    public void importNext() {

        try {
            // With a null or empty movie list, neither movie nor series backdrops are saved and
            // the backdrop flag is left as it was; control goes straight to the dashboard.
            if (movies != null && movies.size() > 0) {
                if (movieIndex < movies.size()) {

                    int id = movies.get(movieIndex).getStreamId();
                    // A new loader for each movie, built with this activity as its callback.
                    ContentLoader contentLoader = new ContentLoader(context, this);
                    contentLoader.loadVodInfoForListener(id, null);
                    return;
                } else {
                    // Set before the series save, so the pass counts as finished even if building
                    // or saving the series items then throws.
                    AppPreferences.setBackdropDataStatus("1", context);
                    if (series != null && series.size() > 0) {
                        ArrayList<StreamItem> seriesStreamItems = new ArrayList<>();

                        // Only series with a non-empty backdrop path become StreamItems. For
                        // example, 10 series of which 3 have backdrops yield 3 items, and zero
                        // items means nothing is saved.
                        for (int i = 0; i < series.size(); i++) {
                            String backdrop = series.get(i).getBackdropPath();
                            if (backdrop != null && !backdrop.isEmpty()) {
                                StreamItem streamItem = new StreamItem();
                                streamItem.setYoutubeTrailer(series.get(i).getYoutubeTrailer());
                                streamItem.setBackdropPath(series.get(i).getBackdropPath());
                                streamItem.setRating(series.get(i).getRating());
                                streamItem.setReleaseDate(series.get(i).getReleaseDate());
                                streamItem.setGenre(series.get(i).getGenre());
                                streamItem.setDirector(series.get(i).getDirector());
                                streamItem.setCast(series.get(i).getCast());
                                streamItem.setPlot(series.get(i).getPlot());
                                streamItem.setStreamType(AppConstants.seriesType);
                                streamItem.setMovieSeriesId(Integer.valueOf(series.get(i).getSeriesId()));
                                streamItem.setName(series.get(i).getName());
                                streamItem.setMovieSeriesImage(series.get(i).getCover());
                                seriesStreamItems.add(streamItem);
                            }
                        }

                        if(context != null) {
                            BackdropDatabaseHelper backdropDatabaseHelper = new BackdropDatabaseHelper(context);
                            if(seriesStreamItems != null && seriesStreamItems.size() > 0) {
                                backdropDatabaseHelper.saveMovies(seriesStreamItems);
                            }
                        }
                    }

                }
            }
            // Reached after the series save, or directly when there are no movies.
            openDashboard();
        } catch (Exception e) {

            // Any exception during a step, including one from the series conversion, abandons the
            // rest of the pass and leaves the screen.
            openDashboard();
        }


    }

    /**
     * Shows a result toast chosen by action, records the load time when something was imported,
     * then replaces this activity with NewDashboardActivity. The two drop actions always toast,
     * even when onCreate found nothing to load. The dataLoadedMessage action never toasts, and any
     * other action toasts only if importRuns is non-zero.
     */
    public void openDashboard() {
        if (action != null && action.equalsIgnoreCase(AppConstants.dropMovieAction)) {
            AppUtils.showToast(context, "Refreshed movies successfully");
        } else if (action != null && action.equalsIgnoreCase(AppConstants.dropSeriesAction)) {
            AppUtils.showToast(context, "Refreshed series successfully");
        } else if (action != null && action.equalsIgnoreCase(AppConstants.dataLoadedMessage)) {
            // No toast for this action
        } else if (importRuns != 0) {
            AppUtils.showToast(context, "Movies and Series updated successfully");
        }
        if (importRuns != 0) {
            // The splash compares this date with the data update interval of the settings.
            AppPreferences.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), context);
        }
        Intent intent = new Intent(ImportActivity.this, NewDashboardActivity.class);
        startActivity(intent);
        // finish() removes the import screen from the back stack, so leaving the dashboard does
        // not return here.
        finish();
        return;
    }

    /**
     * Movie categories arrived: stores them and marks that stage done, then asks for movie
     * streams, or skips to series categories if streams are already flagged done. Without a
     * movieStore the flag stays "0", but the chain still continues.
     */
    @Override
    public void onLiveCategoriesLoaded(List<Category> categories) {
        if (movieStore != null) {
            movieStore.insertCategories(categories);
            AppPreferences.setMovieCatStatus("1", context);
        }
        if (AppPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                importTask.loadVodStreams(null);
            }
        } else {
            if (importTask != null) {
                importTask.loadSeriesCategories(null);
            }
        }
    }

    /**
     * Marks movie streams as still needed and moves on to the series stages. If neither series
     * stage is pending, or importTask is null, the import ends at the dashboard.
     */
    @Override
    public void onLiveStreamsError(String message) {
        AppPreferences.setMovieDataStatus("0", context);
        Toast.makeText(this, "Get all Movies data Failed", Toast.LENGTH_SHORT).show();
        if (AppPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                importTask.loadSeriesCategories(null);
                return;
            }
        } else if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")
                && importTask != null) {
            importTask.loadSeries(null);
            return;
        }
        openDashboard();
    }

    /**
     * Stores the streams, marks the stage done and continues with whichever series stage is still
     * "0"; with both series flags "1" the import ends.
     */
    @Override
    public void onLiveStreamsLoaded(ArrayList<MovieItem> data) {

        if (movieStore != null) {
            movieStore.insertStreams(data);


            AppPreferences.setMovieDataStatus("1", context);
            if (AppPreferences.getSeriesCatStatus(context)
                    .equalsIgnoreCase("0")) {
                if (importTask != null) {
                    importTask.loadSeriesCategories(null);
                    return;
                }
            } else if (AppPreferences.getSeriesDataStatus(context)
                    .equalsIgnoreCase("0") && importTask != null) {
                importTask.loadSeries(null);
                return;
            }
            openDashboard();
        }
    }

    /**
     * Shows the message and clears the movie category flag, so the next launch asks for categories
     * again.
     */
    @Override
    public void onLiveCategoriesError(String message) {
        AppUtils.showToast(context, message);
        AppPreferences.setMovieCatStatus("0", context);
        // A failed movie streams request lands here; the streams are requested again at most
        // once, so a request that keeps failing goes on to the series categories.
        if (!movieStreamsRetried && AppPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                // Set before the request, so a second failure takes the else branch.
                movieStreamsRetried = true;
                importTask.loadVodStreams(null);
            }
        } else {
            if (importTask != null) {
                importTask.loadSeriesCategories(null);
            }
        }
    }

    /**
     * Stores series categories and flags them done, then loads the series unless they are already
     * flagged done, in which case the import is finished.
     */
    @Override
    public void onSeriesCategoriesLoaded(ArrayList<CategoryItem2> data) {
        if (seriesStore != null) {
            seriesStore.saveCategories(data);
            AppPreferences.setSeriesCatStatus("1", context);
        }
        if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importTask != null) {
            importTask.loadSeries(null);
            return;
        }
        openDashboard();
    }

    /**
     * Shows the message and clears the series category flag, so a later launch starts the series
     * stages over.
     */
    @Override
    public void onSeriesCategoriesError(String error) {
        AppUtils.showToast(context, error);
        AppPreferences.setSeriesCatStatus("0", context);
        // A failed series request lands here too; the series are requested at most once from
        // here, so a series request that keeps failing ends the import.
        if (!seriesRetried && AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            if (importTask != null) {
                seriesRetried = true;
                importTask.loadSeries(null);
            }
        } else {
            openDashboard();
        }
    }

    /**
     * Final download stage. saveStreams returns a Long, and only a non-null value above zero marks
     * the series stage done; anything else leaves it "0" for the next launch. In both cases, if
     * backdrops are still pending, the latest series and recent movies are read back from the
     * stores and the backdrop pass starts at the current movieIndex; otherwise the import ends.
     */
    @Override
    public void onSeriesLoaded(ArrayList<SeriesItem> data) {

        if (seriesStore != null) {
            Long mounted = seriesStore.saveStreams(data);
            if (mounted != null && mounted > 0) {
                AppPreferences.setSeriesDataStatus("1", context);
                if (AppPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (seriesStore == null) {
                        seriesStore = new SeriesDb(context);
                    }
                    series = seriesStore.getLatestStreams();
                    if (movieStore == null) {
                        movieStore = new MoviesDatabase(context);
                    }
                    movies = movieStore.getRecentStreams();
                    importNext();
                } else {
                    openDashboard();
                }
            } else {
                AppPreferences.setSeriesDataStatus("0", context);
                if (AppPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
                    if (seriesStore == null) {
                        seriesStore = new SeriesDb(context);
                    }
                    series = seriesStore.getLatestStreams();
                    if (movieStore == null) {
                        movieStore = new MoviesDatabase(context);
                    }
                    movies = movieStore.getRecentStreams();
                    importNext();
                } else {
                    openDashboard();
                }
            }
        }
    }

    /**
     * Merges the first MovieInfo entry with the current movie's id, icon, extension and name into
     * one StreamItem of movieType. The item is saved only when the info has a non-empty backdrop
     * path, and an empty result saves nothing. Success, an empty result and any exception all
     * advance movieIndex by one and request the next movie, so one bad entry does not stop the
     * pass.
     */
    @Override
    public void onVodInfoLoaded(ArrayList<MovieInfo> movieInfo) {
        // Save to backdrop
        BackdropDatabaseHelper backdropDatabaseHelper = new BackdropDatabaseHelper(context);
        try {
            ArrayList<StreamItem> multiUserDbModels = new ArrayList<>();

            if(movieInfo != null && movieInfo.size() > 0) {
                StreamItem streamItem = new StreamItem();
                streamItem.setContainerExtension(movies.get(movieIndex).getName());
                streamItem.setMovieSeriesId(movies.get(movieIndex).getStreamId());
                streamItem.setMovieSeriesImage(movies.get(movieIndex).getStreamIcon());
                streamItem.setContainerExtension(movies.get(movieIndex).getContainerExtension());
                streamItem.setName(movies.get(movieIndex).getName());

                streamItem.setStreamType(AppConstants.movieType);
                streamItem.setPlot(movieInfo.get(0).getPlot());
                streamItem.setCast(movieInfo.get(0).getCast());
                streamItem.setDirector(movieInfo.get(0).getDirector());
                streamItem.setGenre(movieInfo.get(0).getGenre());
                streamItem.setReleaseDate(movieInfo.get(0).getReleaseDate());
                streamItem.setRating(movieInfo.get(0).getRating());
                streamItem.setBackdropPath(movieInfo.get(0).getBackdropPath());

                multiUserDbModels.add(streamItem);

                if (backdropDatabaseHelper != null && multiUserDbModels != null && multiUserDbModels.size() > 0) {
                    String backdropPath = movieInfo.get(0).getBackdropPath();
                    if (backdropPath != null && !backdropPath.isEmpty()) {
                        backdropDatabaseHelper.saveMovies(multiUserDbModels);
                    }
                }
            }
            movieIndex++;
            importNext();

        } catch (Exception e) {
            movieIndex++;
            importNext();
        }
    }

    /**
     * Shows the error, clears the series data flag and, while backdrops are pending, reloads both
     * lists from the stores and resumes the pass. movieIndex is not changed here, so the walk asks
     * again for the movie at the same position in the reloaded list.
     */
    @Override
    public void onVodInfoError(String error) {
        AppUtils.showToast(context, error);
        AppPreferences.setSeriesDataStatus("0", context);
        if (AppPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
            if (movieStore == null) {
                movieStore = new MoviesDatabase(context);
            }
            if (seriesStore == null) {
                seriesStore = new SeriesDb(context);
            }
            movies = movieStore.getRecentStreams();
            series = seriesStore.getLatestStreams();
            importNext();
        } else {
            openDashboard();
        }
    }

    /**
     * Skips the movie whose request failed by moving to the next index, then continues the pass.
     */
    @Override
    public void onDataError(String datasource)
    {
        movieIndex++;
        importNext();
    }
}
