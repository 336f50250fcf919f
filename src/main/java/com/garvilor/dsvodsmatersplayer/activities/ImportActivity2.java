/*
 * Runs the content download as a chain of ContentApi callbacks: movie categories, movie streams,
 * series categories and series, then a backdrop phase, and finally opens the dashboard. Progress
 * is kept in AppPreferences status flags, where "0" means pending and "1" means done. onCreate
 * therefore skips steps that already succeeded, and each callback picks the next pending step. The
 * backdrop phase walks the categories list by categoryIndex and requests one movie's details at a
 * time. Every success, empty reply or failure advances the index and calls importNextCategory
 * again until the list runs out. Every path ends in finishImport.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.ContentApi;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.MovieDetail;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.network.callback.ContentCallback;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.List;

public class ImportActivity2  extends AppCompatActivity implements ContentCallback {

    /**
     * Stores for movie and series data; both are created in onCreate and rebuilt on demand in the
     * error and series callbacks if they are null.
     */
    private MovieDatabase categoryStore = null;
    private SeriesHelper seriesStore = null;
    /**
     * Shared ContentApi whose replies come back to this activity's callbacks; every step of the
     * chain except the per-movie detail requests goes through it.
     */
    private ContentApi importer = null;

    /**
     * Recent movies whose details are fetched one by one in the backdrop phase, and recent series
     * whose stored backdrop fields are copied in bulk once the movies are done.
     */
    ArrayList<StreamItem> categories = new ArrayList<StreamItem>();
    ArrayList<SeriesDetail> seriesCategories = new ArrayList<SeriesDetail>();

    /**
     * Position in categories of the movie whose details are being requested; the shown code only
     * ever increments it.
     */
    int categoryIndex = 0;
    int pendingCount = 0;


    private Context context;
    TextView statusText;
     /**
      * Intent action read in onCreate that picks the status text and the closing toast.
      * getAction() can replace the empty default with null, so every comparison checks for null
      * first.
      */
     String action = "";
    /**
     * Raised to 1 in onCreate only when at least one download step was requested; while it is 0,
     * finishImport shows no general toast and keeps the stored load date.
     */
    int launchCount = 0;
    /**
     * Lets onSeriesError retry the series request once at most.
     */
    private boolean seriesRetried = false;


    /**
     * Ends every path through the import: shows a toast chosen by action, stores the load time if
     * anything was downloaded, then opens the dashboard.
     */
    public void finishImport() {

        if (action != null && action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)){
            DialogHelper.showToast(context,"Refreshed movies successfully");
        }else if (action != null && action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)){
            DialogHelper.showToast(context,"Refreshed series successfully");
        }else if (action!= null && action.equalsIgnoreCase(Constants.dataLoadedMessage)){}
        else {
            if (launchCount != 0) {
                DialogHelper.showToast(context,"Movies and Series updated successfully");
            }
        }

        // The date of this download is what the splash screen's data update interval counts from.
        if (launchCount != 0) {
            // The stamp uses 24-hour time with the device's default time zone and locale.
            AppPreferences.setDataLoadedDate(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), context);
        }
        Intent intent = new Intent(this,NewDashboardActivity.class);
        startActivity(intent);
        // Finishing after startActivity removes this screen, so back from the dashboard does not
        // rerun the import.
        finish();

    }

    @Override
    public void onStreamsLoaded(ArrayList<StreamItem> streams) {
        Long longVal= Long.valueOf(-1);

        if (categoryStore != null) {
            // Stores the streams and marks movie data done, then moves to series categories if
            // they are pending, else to series if pending, else finishes.
            categoryStore.addMovies(streams);
            AppPreferences.setMovieDataStatus("1", context);

            if (AppPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {

                if (importer != null) {
                    importer.loadSeriesCategories(null);
                    // These early returns keep finishImport from also running; if importer is
                    // null, control falls through to finishImport.
                    return;
                }

            } else if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null) {
                importer.loadSeries(null);
                return;
            }
            finishImport();
        }
    }

    @Override
    public void onStreamsError(String error) {
        DialogHelper.showToast(context, error);
        // Resets the movie categories flag so a later launch requests them again. It then
        // re-requests streams if movie data is still pending, and otherwise moves on to series
        // categories.
        AppPreferences.setMovieCatStatus("0", context);

        if (AppPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {

            if (importer != null) {
                importer.loadVodStreams(null);
            }

        } else {

            if (importer != null) {
                importer.loadSeriesCategories(null);
            }
        }
    }

    /**
     * Handles one movie's details. It copies the current categories entry and the first detail's
     * plot, cast, director, genre, date, rating and backdrop into a SeriesItem, and stores it only
     * when a backdrop path is present. A non-empty reply, an empty reply and an exception each
     * advance categoryIndex once before the next request.
     */
    @Override
    public void onMoviesLoaded(ArrayList<MovieDetail> info) {
        BackdropDatabaseHelper backdropDatabaseHelper = new BackdropDatabaseHelper(context);
        try {

            ArrayList<SeriesItem> streamItems = new ArrayList<SeriesItem>();

            if (info != null && info.size() > 0) {

                SeriesItem streamItem = new SeriesItem();
                streamItem.setContainerExtension(categories.get(categoryIndex).getName());
                streamItem.setMovieSeriesId(categories.get(categoryIndex).getStreamId());

                streamItem.setMovieSeriesImage(categories.get(categoryIndex).getStreamIcon());
                streamItem.setContainerExtension(categories.get(categoryIndex).getContainerExtension());
                streamItem.setName(categories.get(categoryIndex).getName());
                streamItem.setStreamType(Constants.movieType);

                streamItem.setPlot(info.get(0).getPlot());
                streamItem.setCast(info.get(0).getCast());
                streamItem.setDirector(info.get(0).getDirector());
                streamItem.setGenre(info.get(0).getGenre());
                streamItem.setReleaseDate(info.get(0).getReleaseDate());
                streamItem.setRating(info.get(0).getRating());
                streamItem.setBackdropPath(info.get(0).getBackdropPath());
                streamItems.add(streamItem);

                // The item is stored only when the first detail has a non-empty backdrop path;
                // otherwise the movie is still counted as handled.
                if (backdropDatabaseHelper != null && streamItems != null && streamItems.size() > 0) {

                    if (info.get(0).getBackdropPath() != null && !info.get(0).getBackdropPath().isEmpty()) {
                        backdropDatabaseHelper.insertAll(streamItems);
                    }
                }


                categoryIndex++;
                importNextCategory();

            } else {
                categoryIndex++;
                importNextCategory();
            }
        } catch (Exception e) {
            // Any exception here, including an index past the list end, still moves on to the next
            // movie so one bad entry cannot halt the walk.
            categoryIndex++;
            importNextCategory();
        }
    }


    /**
     * Drives the backdrop phase. While categoryIndex is inside categories, it requests that
     * movie's details and returns, and the reply arrives in onMoviesLoaded or onDetailError. Past
     * the end, it marks backdrops done, stores every series that has a backdrop path, and
     * finishes. With 3 movies, indexes 0, 1 and 2 each send one request, and the fourth call
     * copies the series.
     */
    public void importNextCategory() {
        try {

            if (categories != null && categories.size() > 0) {

                if (categoryIndex < categories.size()) {
                    int vod_id = categories.get(categoryIndex).getStreamId();
                    // Each detail request uses a new ContentApi that reports back to this
                    // activity.
                    ContentApi importer = new ContentApi(context, this);
                    importer.loadVodDetails(vod_id, null);

                } else {

                    // The flag is set before the series copy, so an exception during the copy
                    // still leaves backdrops marked done and ends in finishImport.
                    AppPreferences.setBackdropDataStatus("1", context);

                    if (seriesCategories != null && seriesCategories.size() > 0) {


                        ArrayList<SeriesItem> streamItems = new ArrayList<SeriesItem>();

                        for (int i = 0; i < seriesCategories.size(); i++) {
                            // Series with a null or empty backdrop path are skipped, so only
                            // entries that have a backdrop reach the backdrop table.
                            if (seriesCategories.get(i).getBackdropPath() != null && !seriesCategories.get(i).getBackdropPath().isEmpty()) {


                                SeriesItem streamItem = new SeriesItem();
                                streamItem.setYoutubeTrailer(seriesCategories.get(i).getYoutubeTrailer());
                                streamItem.setBackdropPath(seriesCategories.get(i).getBackdropPath());
                                streamItem.setRating(seriesCategories.get(i).getRating());
                                streamItem.setReleaseDate(seriesCategories.get(i).getReleaseDate());
                                streamItem.setGenre(seriesCategories.get(i).getGenre());
                                streamItem.setDirector(seriesCategories.get(i).getDirector());
                                streamItem.setCast(seriesCategories.get(i).getCast());
                                streamItem.setPlot(seriesCategories.get(i).getPlot());

                                streamItem.setStreamType(Constants.seriesType);

                                streamItem.setMovieSeriesId(seriesCategories.get(i).getSeriesId());
                                streamItem.setName(seriesCategories.get(i).getName());
                                streamItem.setMovieSeriesImage(seriesCategories.get(i).getCover());
                                streamItems.add(streamItem);

                            }
                        }

                        if (context != null) {
                            BackdropDatabaseHelper backdropDatabaseHelper = new BackdropDatabaseHelper(context);
                            if (backdropDatabaseHelper != null && streamItems != null && streamItems.size() > 0)
                                backdropDatabaseHelper.insertAll(streamItems);
                        }
                    }

                    finishImport();
                }

            } else {

                // A null or empty movie list skips the whole backdrop phase, including the series
                // backdrops.
                finishImport();
            }

        } catch (Exception e) {

            finishImport();
        }

    }

    @Override
    public void onMovieError(String error) {

        DialogHelper.showToast(context,error);

        // Resets the series data flag, then starts or continues the backdrop phase if it is
        // pending, otherwise finishes.
        AppPreferences.setSeriesDataStatus("0",context);

        if(AppPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {

            if (categoryStore == null) {
                categoryStore = new MovieDatabase(context);
            }

            if (seriesStore == null)
            {
                seriesStore = new SeriesHelper(context);
            }

            // The lists are reloaded from the stores, but categoryIndex is not reset, so the walk
            // resumes at its current position.
            categories= categoryStore.getRecentMovies();
            seriesCategories = seriesStore.getRecentStreams();
            importNextCategory();

        }else {
            finishImport();
        }
    }

    @Override
    public void onDetailError(String error) {

        // A failed detail request skips that movie, advancing the same way onMoviesLoaded does.
        categoryIndex++;
        importNextCategory();
    }


    @Override
    public void onCategoriesLoaded(List<CategoryInfo> categories) {

        // Stores the movie categories, then requests streams if movie data is pending, else series
        // categories; the parameter hides the categories field inside this method.
        if (categoryStore != null) {
            categoryStore.addCategories(categories);
            AppPreferences.setMovieCatStatus("1", context);
        }

        if (AppPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {

            if (importer != null) {
                importer.loadVodStreams(null);
            }

        } else {

            if (importer != null) {
                importer.loadSeriesCategories(null);
            }

        }

    }


    @Override
    public void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> info) {

        if (seriesStore != null) {
            seriesStore.saveCategories(info);
            AppPreferences.setSeriesCatStatus("1", context);
        }

        // Requests the series if they are pending; otherwise the import ends here without a
        // backdrop phase.
        if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null) {

            importer.loadSeries(null);

        }else {
            finishImport();
        }
    }

    @Override
    public void onSeriesCategoriesError(String error) {

        // Resets the movie data flag for a later launch, then picks the next step in the same
        // order as onStreamsLoaded.
        AppPreferences.setMovieDataStatus("0",context);

        Toast.makeText(this,"Get all Movies data Failed",Toast.LENGTH_SHORT).show();

        if (AppPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {

            if (importer != null) {
                importer.loadSeriesCategories(null);
                return;
            }

        } else if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null) {
            importer.loadSeries(null);
            return;
        }
        finishImport();

    }

    @Override
    public void onSeriesLoaded(ArrayList<SeriesDetail> info) {

        // A positive count from saveStreams marks series data done, while null, zero or a negative
        // count marks it pending again. In both cases the backdrop phase starts from the stored
        // recent series and movies if backdrops are pending, and otherwise the import finishes.
        if (seriesStore != null) {
            Long longVal = Long.valueOf(-1);
          longVal =  seriesStore.saveStreams(info);

          if(longVal != null && longVal >0)
          {
              AppPreferences.setSeriesDataStatus("1",context);

              if(AppPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0"))
              {

                  if (seriesStore == null) {
                      seriesStore = new SeriesHelper(context);
                  }
                  seriesCategories= seriesStore.getRecentStreams();
                  if (categoryStore == null) {
                      categoryStore = new MovieDatabase(context);
                  }
                  categories= categoryStore.getRecentMovies();
                  importNextCategory();

              }else {
                  finishImport();
              }

          }else {
              AppPreferences.setSeriesDataStatus("0",context);

              if(AppPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {

                  if (seriesStore == null) {
                      seriesStore = new SeriesHelper(context);
                  }
                  seriesCategories = seriesStore.getRecentStreams();
                  if (categoryStore == null) {
                      categoryStore = new MovieDatabase(context);
                  }
                  categories= categoryStore.getRecentMovies();
                  importNextCategory();
              }else {
                  finishImport();
              }
          }

        }
    }

    @Override
    public void onSeriesError(String error) {

        DialogHelper.showToast(context,error);

        // Clears the series categories flag so a later launch requests them again.
        AppPreferences.setSeriesCatStatus("0",context);

        // The series are requested once more at most, so a series request that keeps failing
        // ends the import instead of repeating it.
        if(!seriesRetried && AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0"))
        {
            if (importer != null) {
                seriesRetried = true;
                importer.loadSeries(null);
            }

        }else {
            finishImport();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout inflates with it.
        DialogHelper.applyThemeStyle(this);

        setContentView(R.layout.activity_import);

        statusText = (TextView) findViewById(R.id.tv_importing_streams);
        categoryStore = new MovieDatabase(this);
        seriesStore = new SeriesHelper(this);

        // context must be set before importer is built and the first request is sent, because
        // every callback passes it to AppPreferences.
        context = this;

        Intent intent = getIntent();

        if (intent != null)
            action = intent.getAction();

        if (action != null && action.equalsIgnoreCase(Constants.dropOnlyMovieMessage))
        {
            statusText.setText(getResources().getString(R.string.downloads_only_movies));
        }else if (action != null && action.equalsIgnoreCase(Constants.dropOnlySeriesMessage))
        {
            statusText.setText(getResources().getString(R.string.downloads_only_series));
        }else {
            statusText.setText(getResources().getString(R.string.downloads_movies));
        }

        importer = new ContentApi(context, this);

        // Starts at the first flag still at "0", in the fixed order movie categories, movie
        // streams, series categories, series; the later steps are reached through the callbacks.
        // If all four are done, it finishes at once and returns before launchCount is raised, so
        // there is no general toast and no new load date. The backdrop flag is not checked here.
        if (AppPreferences.getMovieCatStatus(context).equalsIgnoreCase("0")) {
            importer.loadVodCategories(null);
        } else if (AppPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")) {
            importer.loadVodStreams(null);
        } else if (AppPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")) {
            importer.loadSeriesCategories(null);
        } else if (AppPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")) {
            importer.loadSeries(null);
        } else {
            finishImport();
            return;
        }
        launchCount++;


    }

    @Override
    protected void onPause() {
        super.onPause();

        // Each pause reapplies the stored language unless it is "en", compared ignoring case.
        String langPref = AppPreferences.getLanguage(this);
        if (!langPref.equalsIgnoreCase("en"))
            DialogHelper.applyLanguage(this);

    }
}
