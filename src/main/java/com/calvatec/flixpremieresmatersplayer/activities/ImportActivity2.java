/*
 * Runs a resumable content import as a chain of network callbacks: vod categories, vod streams,
 * series categories, series, then per-movie details whose results go to the backdrop store along
 * with the series backdrops. Each step has a "0"/"1" flag in SettingsPreferences. onCreate starts
 * at the first flag still "0", and each success handler saves its data, sets its flag and requests
 * the next pending step, so an import that stopped partway resumes on the next onCreate. Error
 * handlers reset a flag, skip an item or retry once, then go on. The chain ends in finishImport,
 * which reports, records the load date and opens the dashboard.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.BackdropDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.MovieInfo;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.dialogs.PlayerApiClient;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.ContentCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImportActivity2 extends AppCompatActivity implements ContentCallback {

	private Context context;
	/**
	 * Created in onCreate; the backdrop steps recreate the stores only if they are null.
	 */
	private MovieDatabase movieStore = null;
	private SeriesDatabaseHelper seriesStore = null;
	private PlayerApiClient importer = null;
	TextView importStatusView;
	/**
	 * Filled from the stores' getRecentStreams just before the details pass; importNext walks
	 * movies by movieIndex and turns series into backdrop rows.
	 */
	ArrayList<StreamItem> movies = new ArrayList<StreamItem>();
	ArrayList<SeriesItem> series = new ArrayList<SeriesItem>();
	/**
	 * Index of the movie whose details are requested next; it starts at 0, only increases, and the
	 * pass ends when it equals movies.size().
	 */
	int movieIndex = 0;
	int retryCount = 0;
	private boolean seriesRetried = false;
	/**
	 * Replaced by the launching intent's action, which may be null, so each comparison checks for
	 * null first.
	 */
	String action = "";
	/**
	 * Stays 0 when onCreate found every flag done and finished at once. It becomes 1 once onCreate
	 * has sent its first request, which makes finishImport save the date and allows the combined
	 * toast.
	 */
	int launchCount = 0;

	/**
	 * Picks the toast by the launch action. The movie-only and series-only actions get their own
	 * message and the already-loaded action gets none. Any other action, null included, gets the
	 * combined message only if launchCount is not 0. It then opens NewDashboardActivity and
	 * finishes this activity so it is not left on the back stack.
	 */
	public void finishImport(){
			if(action!=null && action.equalsIgnoreCase(AppConstants.dropOnlyMovieMessage)){
				AppUtils.showToast(context,"Refreshed movies successfully");

			}
			else if(action!=null && action.equalsIgnoreCase(AppConstants.dropOnlySeriesMessage)){
				AppUtils.showToast(context,"Refreshed series successfully");

			}
			else if(action!=null && action.equalsIgnoreCase(AppConstants.alreadyLoadedMessage)){
				// no message when the data was already loaded
			}
			else if(launchCount!=0){
				AppUtils.showToast(context,"Movies and Series updated successfully");
			}
		if(launchCount!=0){
			// The splash compares this date with the data update interval of the settings.
			SettingsPreferences.setDataLoadedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), context);
		}
		startActivity(new Intent(this, NewDashboardActivity.class));
		finish();
	}
	@Override
	public void onVodCategoriesLoaded(List<VodCategory> live_categories) {
		// A null store skips saving and leaves the category flag unchanged, but the chain still
		// goes on below.
		if (movieStore != null) {
			movieStore.saveCategories(live_categories);
				SettingsPreferences.setMovieCatStatus("1", context);
		}
		// Flags are compared with equalsIgnoreCase("0"), so any value other than "0" counts as
		// done. When the movie streams are done, this goes to the series categories even if that
		// flag is already "1".
		if(SettingsPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")){
			if (importer != null){
				importer.loadVodStreams(null);
			}
		}
		else{
			if (importer != null) {
				importer.loadSeriesCategories(null);
			}
		}
	}

	@Override
	public void onStreamsError(String error) {
		AppUtils.showToast(context,error);
		// Resets the movie category flag so the next onCreate asks for the categories again, then
		// continues exactly as the success path does.
		SettingsPreferences.setMovieCatStatus("0", context);
		if(SettingsPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")){
			if (importer != null){
				importer.loadVodStreams(null);
			}
		}
		else{
			if (importer != null) {
				importer.loadSeriesCategories(null);
			}
		}
	}

	@Override
	public void onStreamsLoaded(ArrayList<StreamItem> streams){
				Long res = Long.valueOf(-1L);
				if (movieStore != null) {
					// With a store, the movie data flag becomes "1" whatever saveStreams returns.
					// The chain then takes the first series step whose flag is still "0", or
					// finishes.
					res = movieStore.saveStreams(streams);

						SettingsPreferences.setMovieDataStatus("1", context);
					if(SettingsPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0") && importer != null){
						importer.loadSeriesCategories(null);
					}
					else if(SettingsPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null){
						importer.loadSeries(null);
					}
					else{
						finishImport();
					}
				}
	}

	@Override
	public void onMovieInfoError(String error) {
		AppUtils.showToast(context,error);
		// Resets the series data flag. If the backdrop flag is still "0", both lists are reloaded
		// from the stores (created if needed) and importNext runs from the current movieIndex.
		SettingsPreferences.setSeriesDataStatus("0", context);
		if(SettingsPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")){
			if(movieStore==null){
				movieStore = new MovieDatabase(context);
			}
			if(seriesStore==null){
				seriesStore = new SeriesDatabaseHelper(context);
			}
			movies = movieStore.getRecentStreams();
			series = seriesStore.getRecentStreams();
			importNext();
		}
		else{
			finishImport();
		}
	}

	@Override
	public void onMovieInfoListLoaded(ArrayList<MovieInfo> list) {
		BackdropDatabaseHelper backdropStore = new BackdropDatabaseHelper(context);
		try {
			ArrayList<MovieSeriesItem> movieSeriesItems = new ArrayList<>();
			// An empty or null list skips this movie.
			if (list!=null && list.size() > 0) {
				// The row takes its id, icon, extension and name from movies[movieIndex] and its
				// details from the first entry of list.
				MovieSeriesItem movieSeriesItem = new MovieSeriesItem();
				movieSeriesItem.setContainerExtension(movies.get(movieIndex).getName());
				movieSeriesItem.setMovieSeriesId(movies.get(movieIndex).getStreamId());
				movieSeriesItem.setMovieSeriesImage(movies.get(movieIndex).getStreamIcon());
				movieSeriesItem.setContainerExtension(movies.get(movieIndex).getContainerExtension());
				movieSeriesItem.setName(movies.get(movieIndex).getName());
				movieSeriesItem.setStreamType(AppConstants.movieType);


				movieSeriesItem.setPlot(list.get(0).getPlot());
				movieSeriesItem.setCast(list.get(0).getCast());
				movieSeriesItem.setDirector(list.get(0).getDirector());
				movieSeriesItem.setGenre(list.get(0).getGenre());
				movieSeriesItem.setReleaseDate(list.get(0).getReleaseDate());
				movieSeriesItem.setRating(list.get(0).getRating());
				movieSeriesItem.setBackdropPath(list.get(0).getBackdropPath());

				movieSeriesItems.add(movieSeriesItem);
				// The row is only saved when the first entry has a non-empty backdrop path; a
				// movie without one still counts through the increment below.
				if (backdropStore != null) if (movieSeriesItems != null) if (movieSeriesItems.size() > 0) {
							if (list.get(0).getBackdropPath() != null && !list.get(0).getBackdropPath().isEmpty()) {
							backdropStore.saveBackdrops(movieSeriesItems);
						}
					}
				// Every path, including the catch, advances movieIndex before calling importNext,
				// so one empty or failed reply cannot stall the pass.
				movieIndex++;
				importNext();
			}
			else {
				movieIndex++;
				importNext();
			}
		}
		catch (Exception e){
			// Any exception while building or saving the row skips just this movie.
			movieIndex++;
			importNext();
		}
	}

	@Override
	public void onMovieListError(String error) {
		// A failed details request skips this movie without touching any flag.
		movieIndex++;
		importNext();
	}
	/**
	 * Requests details for movies[movieIndex] one at a time; each reply advances the index and
	 * calls back here. Once every movie's details are requested, the series backdrops are stored
	 * and the import finishes.
	 */
	public void importNext() {
		try {
			// A null or empty movie list finishes at once and leaves the backdrop flag as it was.
			if (movies == null || movies.size() <= 0) {
				finishImport();
			} else if (movieIndex == movies.size()) {
				// all movie details requested; store the series backdrops next
				SettingsPreferences.setBackdropDataStatus("1", context);
				// Only series with a non-empty backdrop path become rows. If none qualify, nothing
				// is saved, but the backdrop flag above is already "1".
				if (series != null && series.size() > 0) {
					ArrayList<MovieSeriesItem> movieSeriesItems = new ArrayList<>();
					for (int i = 0; i < series.size(); i++) {
						if (series.get(i).getBackdropPath() != null && !series.get(i).getBackdropPath().isEmpty()) {

							MovieSeriesItem movieSeriesItem = new MovieSeriesItem();
							movieSeriesItem.setYoutubeTrailer(series.get(i).getYoutubeTrailer());
							movieSeriesItem.setBackdropPath(series.get(i).getBackdropPath());
							movieSeriesItem.setRating(series.get(i).getRating());
							movieSeriesItem.setReleaseDate(series.get(i).getReleaseDate());
							movieSeriesItem.setGenre(series.get(i).getGenre());
							movieSeriesItem.setDirector(series.get(i).getDirector());
							movieSeriesItem.setCast(series.get(i).getCast());
							movieSeriesItem.setPlot(series.get(i).getPlot());
							movieSeriesItem.setStreamType(AppConstants.seriesType);
							movieSeriesItem.setMovieSeriesId(series.get(i).getSeriesId());
							movieSeriesItem.setName(series.get(i).getName());
							movieSeriesItem.setMovieSeriesImage(series.get(i).getCover());


							movieSeriesItems.add(movieSeriesItem);
						}
					}
					if (context != null) {
						BackdropDatabaseHelper backdropStore = new BackdropDatabaseHelper(context);

						if (movieSeriesItems != null)
							if (movieSeriesItems.size() > 0) {
								backdropStore.saveBackdrops(movieSeriesItems);
							}
					}
				}
				finishImport();
			} else {
				// Example: with 3 movies, requests go out for indexes 0, 1 and 2, and after the
				// third reply movieIndex is 3, so the branch above runs. Each request uses a new
				// PlayerApiClient with this activity as its callback.
				int movieId = movies.get(movieIndex).getStreamId();
				PlayerApiClient client = new PlayerApiClient(context, this);
				client.loadVodDetails(movieId, null);
			}
		} catch (Exception e) {
			// Any exception from a store or list access ends the import instead of leaving it
			// waiting for a request that was never sent.
			finishImport();
		}
	}

	@Override
	public void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> series_categories) {
		// Saves the categories and sets their flag, then requests the series if their flag is "0";
		// otherwise it finishes without running the backdrop pass.
		if (seriesStore != null) {
			seriesStore.saveCategories(series_categories);
				SettingsPreferences.setSeriesCatStatus("1", context);
		}
		if(SettingsPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null){
			importer.loadSeries(null);
		}
		else{
			finishImport();
		}

	}

	@Override
	public void onSeriesCategoriesError(String error) {
		// VodStreamsCallback reports a failed movie streams request here, so the movie flag is
		// reset and the chain goes on to the series categories, then the series.
		SettingsPreferences.setMovieDataStatus("0", context);
		Toast.makeText(ImportActivity2.this, "Get all Movies data Failed", Toast.LENGTH_SHORT).show();
		if(SettingsPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0") && importer != null){
			importer.loadSeriesCategories(null);
		}
		else{
			if(SettingsPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0") && importer != null){
				importer.loadSeries(null);
			}
			else{
				finishImport();
			}
		}
	}

	@Override
	public void onSeriesLoaded(ArrayList<SeriesItem> streams) {
		if (seriesStore != null) {
			Long res = Long.valueOf(-1L);
			res = seriesStore.saveStreams(streams);
			// A null or non-positive result from saveStreams keeps the series flag at "0", so the
			// next onCreate requests the series again. Both outcomes then go on to the backdrop
			// pass, or finish, in the same way.
			if(res!=null&&res>0) {
				SettingsPreferences.setSeriesDataStatus("1", context);
				// The backdrop pass needs both lists read from the stores, since movies and series
				// are filled only here and in onMovieInfoError.
				if (SettingsPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
					if (seriesStore == null) {
						seriesStore = new SeriesDatabaseHelper(context);
					}
					series = seriesStore.getRecentStreams();
					if (movieStore == null) {
						movieStore = new MovieDatabase(context);
					}
					movies = movieStore.getRecentStreams();
					importNext();
				} else {
					finishImport();
				}
			}
			else {
				SettingsPreferences.setSeriesDataStatus("0", context);
				if (SettingsPreferences.getBackdropDataStatus(context).equalsIgnoreCase("0")) {
					if (seriesStore == null) {
						seriesStore = new SeriesDatabaseHelper(context);
					}
					series = seriesStore.getRecentStreams();
					if (movieStore == null) {
						movieStore = new MovieDatabase(context);
					}
					movies = movieStore.getRecentStreams();
					importNext();
				} else {
					finishImport();
				}
			}

		}
	}

	@Override
	public void onSeriesError(String error) {
		AppUtils.showToast(context,error);
		// Both the series categories and the series requests fail here, so the category flag is
		// reset. The series are requested at most once from here, so a series request that keeps
		// failing ends the import.
		SettingsPreferences.setSeriesCatStatus("0", context);
		if(!seriesRetried && SettingsPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")){
			if (importer != null) {
				seriesRetried = true;
				importer.loadSeries(null);
			}
		}
		else{
			finishImport();
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.applyTheme(this);
		setContentView(R.layout.activity_import);
		importStatusView = findViewById(R.id.tv_importing_streams);
		movieStore = new MovieDatabase(this);
		seriesStore = new SeriesDatabaseHelper(this);
		context = this;
		Intent i = this.getIntent();
		if(i!=null) {
			action = i.getAction();
		}
		// The status text depends on the action; any other or null action shows the general
		// downloading text.
		if(action!=null&&action.equalsIgnoreCase(AppConstants.dropOnlyMovieMessage)){
			importStatusView.setText(getResources().getString(R.string.downloads_only_movies));
		}
		else if(action!=null&&action.equalsIgnoreCase(AppConstants.dropOnlySeriesMessage)){
			importStatusView.setText(getResources().getString(R.string.downloads_only_series));
		}
		else {
			importStatusView.setText(getResources().getString(R.string.downloads_movies));
		}
		// This shared client sends the category and list requests of the chain, and all of them
		// are answered through this activity's callbacks.
		importer = new PlayerApiClient(context, this);
		// Starts at the first pending step in the order movie categories, movie streams, series
		// categories, series; the later steps follow from the callbacks.
		if(SettingsPreferences.getMovieCatStatus(context).equalsIgnoreCase("0")){
			importer.loadVodCategories(null);
		}
		else{
			if(SettingsPreferences.getMovieDataStatus(context).equalsIgnoreCase("0")){
				importer.loadVodStreams(null);
			}
			else{
				if(SettingsPreferences.getSeriesCatStatus(context).equalsIgnoreCase("0")){
					importer.loadSeriesCategories(null);
				}
				else{
					if(SettingsPreferences.getSeriesDataStatus(context).equalsIgnoreCase("0")){
						importer.loadSeries(null);
					}
					else{
						// When everything is already loaded, it finishes at once and returns
						// before launchCount++, so finishImport neither saves a new date nor shows
						// the combined toast.
						finishImport();
						return;
					}
				}
			}
		}
		launchCount++;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any stored language other than "en" is applied on each resume; the comparison needs
		// getLanguage to return a non-null value.
		String lang = SettingsPreferences.getLanguage(this);
		if((!lang.equalsIgnoreCase("en"))){
			AppUtils.applyLocale((Context) this);
		}
	}
}
