/*
 * Builds the home screen: a backdrop carousel plus horizontal lists of recent movies and recent
 * series, with a favorite toggle on each carousel page. onCreateView binds views, creates the
 * database helpers and starts LoadHomeDataTask. Its background step calls loadData, which fills
 * the recentMovies, recentSeries and backdropItems fields. Back on the UI thread, onPostExecute
 * reads those fields, picks which sections to show, builds the list adapters and calls
 * showBackdrop, which runs setupPager with BackdropPagerAdapter. Carousel clicks go to listener
 * objects given the adapter, and the favorite methods write to one of two favorite databases,
 * update the heart views and clear the SeriesListStore cache.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvilor.dsvodsmatersplayer.adapters.MovieAdapter;
import com.garvilor.dsvodsmatersplayer.adapters.SeriesAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.garvilor.dsvodsmatersplayer.ui.effects.RotateYPageTransformer;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

	//back drop variables
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.rl_backdrop)
	RelativeLayout rl_backdrop;


	// home varaibles
	@BindView(R.id.ll_progress)
	LinearLayout ll_progress;
	@BindView(R.id.recyclerViewRecentSeries)
	RecyclerView recyclerViewRecentSeries;
	@BindView(R.id.recyclerViewRecentMovie)
	RecyclerView recyclerViewRecentMovie;
	@BindView(R.id.ll_outer_recent_movie)
	LinearLayout ll_outer_recent_movie;
	@BindView(R.id.ll_outer_recent_series)
	LinearLayout ll_outer_recent_series;
	@BindView(R.id.ll_no_data_found)
	LinearLayout ll_no_data_found;
	@BindView(R.id.outer_nested_view)
	NestedScrollView outer_nested_view;


	// back drop variables
	private static int refreshCount = 0;
	/**
	 * Static, so every HomeFragment instance shares this value and it outlives a recreated
	 * fragment.
	 */
	static int pageIndex = 0;
	private MovieAdapter recentMoviesAdapter;
	private SeriesAdapter recentSeriesAdapter;
	/**
	 * These lists are written by loadData on a worker thread and read by onPostExecute on the UI
	 * thread. AsyncTask runs the second step only after the first has finished.
	 */
	ArrayList<StreamItem> recentMovies = new ArrayList<>();
	ArrayList<SeriesDetail> recentSeries = new ArrayList<>();
	ArrayList<String> names = new ArrayList<>();
	/**
	 * This is the fallback source for backdropItems when BackdropCache holds nothing. loadData
	 * uses it without a null check, so it must be set before loading starts.
	 */
	BackdropDatabaseHelper recentDatabase;
	ArrayList<SeriesItem> backdropItems = new ArrayList<>();
	/**
	 * Stays null until onCreateView runs. loadData skips a null catalog and keeps the list it
	 * already had.
	 */
	private MovieDatabase movieCatalog;
	private SeriesHelper seriesCatalog;
	/**
	 * Replaced with a fresh adapter each time setupPager runs.
	 */
	BackdropPagerAdapter pagerAdapter;
	String title = "";
	String subtitle = "";
	int loadCount = 0;
	String sortOrder = "";
	String streamFormat = "mp4";
	/**
	 * Captured in onCreateView and used for resources, toasts and the pager adapter. It is null
	 * before that call.
	 */
	Context context;


	public HomeFragment() {

	}




	//initialize pager view
	private void setupPager(ArrayList<SeriesItem> items) {

		// Any exception while wiring the pager is caught and dropped, so showBackdrop carries on
		// with the backdrop left visible.
		try {
			RotateYPageTransformer previewPageTransformer = new RotateYPageTransformer();


			// The adapter keeps the very list instance it is given here.
			pagerAdapter = new BackdropPagerAdapter(context, items);
			viewPager.setAdapter(pagerAdapter);
			// Passing true asks ViewPager to draw its pages in reverse order while the transformer
			// is applied.
			viewPager.setPageTransformer(true, previewPageTransformer);

			//set home page listener
			viewPager.setOnPageChangeListener(new HomePageChangeListener(this));

		} catch (Exception e) {

		}

	}

	//show backdrop on screen
	private void showBackdrop() {
		try {

			// A null or empty list hides the backdrop. A non-empty list shows it and rebuilds the
			// pager from scratch.
			if (backdropItems != null && backdropItems.size() > 0) {
				rl_backdrop.setVisibility(View.VISIBLE);
				// The scroll view is made visible here too, as the backdrop sits inside it.
				outer_nested_view.setVisibility(View.VISIBLE);
				setupPager(backdropItems);
			} else {
				rl_backdrop.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			// Any exception on this path also hides the backdrop.
			rl_backdrop.setVisibility(View.GONE);
		}
	}


	//load recent lists and backdrop items
	public Boolean loadData() {

		// movie catalouges
		if (movieCatalog != null) {

			// Each catalog call replaces the whole field. onPostExecute tests these fields for
			// null before it uses them.
			recentMovies = movieCatalog.getRecentMovies();
		}

		//series catalogue
		if (seriesCatalog != null) {

			recentSeries = seriesCatalog.getRecentStreams();
		}

		// backdrop items from the cache, else from the database
		backdropItems = com.garvilor.dsvodsmatersplayer.store.BackdropCache.getInstance().getItems();
		// The cache is read first. A null from BackdropCache sends the read to the database, and
		// only a non-empty result is stored back, so an empty table is queried again on every
		// load. An empty but non-null cached list is used as is, with no database read.
		if (backdropItems == null) {

			backdropItems = recentDatabase.loadAll();
			if (backdropItems != null && backdropItems.size() > 0)
				com.garvilor.dsvodsmatersplayer.store.BackdropCache.getInstance().setItems(backdropItems);
		}

		// Returns true whenever it finishes. A thrown exception reaches doInBackground instead,
		// which turns it into false.
		return true;

	}



	//backdrop adapter to manage carousal
	public class BackdropPagerAdapter extends PagerAdapter {

		/**
		 * This is the same list object the fragment passed in, and page positions index straight
		 * into it.
		 */
		ArrayList<SeriesItem> items;
		Context context;
		/**
		 * Holds the outer fragment on the adapter, which is the object handed to each click
		 * listener.
		 */
		final HomeFragment homeFragment = HomeFragment.this;
		/**
		 * Queried for items whose stream type is null or the movie type.
		 */
		FavouritesDatabaseHelper seriesFavorites;         // favorite movie
		/**
		 * Queried for items with any other stream type.
		 */
		FavoriteSeriesDatabase movieFavorites;            // favorite series

		//constructor
		public BackdropPagerAdapter(Context context,
				ArrayList<SeriesItem> items) {
			this.context = context;
			this.items = items;
			// Both helpers belong to the adapter, so each setupPager call creates a new pair.
			seriesFavorites = new FavouritesDatabaseHelper(context);
			movieFavorites = new FavoriteSeriesDatabase(context);

		}

		/**
		 * The cast to RelativeLayout means the root of viewpagerswipe_layout, returned by
		 * instantiateItem, must be a RelativeLayout or this throws ClassCastException.
		 */
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position,
				@NonNull Object object) {
			((ViewPager) container).removeView((RelativeLayout) object);

		}

		@Override
		public int getCount() {
			// A null list gives an empty pager instead of an exception.
			if (items != null) {
				return items.size();
			}
			return 0;
		}

		@Override
		@NonNull
		public Object instantiateItem(@NonNull ViewGroup container, final int position) {

			// The page is inflated without being attached. The ViewPager only receives it through
			// the addView call at the end of this method.
			View v = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false);
			KenBurnsView imageView = v.findViewById(R.id.iv_videoimage_motion);
			TextView tv_movie_name = v.findViewById(R.id.tv_movie_name);
			LinearLayout ll_info = v.findViewById(R.id.ll_info);
			LinearLayout ll_heart_favourite = v.findViewById(R.id.ll_heart_favourite);
			LinearLayout ll_add_playlist = v.findViewById(R.id.ll_add_playlist);
			ImageView iv_favourite_heart = v.findViewById(R.id.iv_favourite_heart);
			TextView tv_favourite = v.findViewById(R.id.tv_favourite);

			// A null or empty name hides the title view instead of showing blank text.
			String movieName = items.get(position).getName();
			if (movieName != null && !movieName.isEmpty()) {
				tv_movie_name.setVisibility(View.VISIBLE);
				tv_movie_name.setText(movieName);
			} else {
				tv_movie_name.setVisibility(View.GONE);
			}
			ProgressBar progressBar = v.findViewById(R.id.progressbar);

			// The backdrop field can hold several comma-separated paths, and only the first is
			// used. For example, "a.jpg,b.jpg" gives "a.jpg", while ",b.jpg" gives an empty first
			// entry, so no image is loaded.
			String backdrop = items.get(position).getBackdropPath();
			String strFirstImage = "";
			//if multiple background available then select only first
			if (backdrop != null && !backdrop.isEmpty()) {
				ArrayList<String> backdrops = new ArrayList<String>(Arrays.asList(backdrop.split(",")));

				// A value made only of commas, such as ",,", splits to an empty array, and this
				// test stops get(0) from running on it.
				if (backdrops != null && backdrops.size() > 0) {
					strFirstImage = backdrops.get(0);
				}
			}

			//set animated image view; nothing is loaded when the item has no backdrop
			if (!strFirstImage.trim().isEmpty()) {
				// Picasso loads the image asynchronously into the KenBurnsView. The callback
				// object is built with this adapter.
				Picasso.with(context).load(strFirstImage)
						.into(imageView, new NoOpItemCallback(this));
			}

			// current position selected video information
			ll_info.setOnClickListener(new ItemDetailsClickListener(this ,position ,movieName));

			//checking media catogoery series or movies; a null type is handled as a movie
			if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(Constants.movieType)) {
				// type is movie

				Boolean isSeriesFavorite = false;
				// The favorite state is read once, when the page is built, by looking up
				// getMovieSeriesId in the movie favorites helper.
				if (!seriesFavorites.isFavourite(items.get(position).getMovieSeriesId())) {
					// not a favorite yet
					tv_favourite.setText(context.getResources().getString(R.string.favorite));
					iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
				} else {
					// already a favorite
					tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
					iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
				}
			} else {
				Boolean isFavorite = false;
				// The same check runs against the other favorites helper for items that are not
				// movies.
				if (!movieFavorites.isSeriesFavorite(items.get(position).getMovieSeriesId())) {

					// not a favorite yet
					tv_favourite.setText(context.getResources().getString(R.string.favorite));
					iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
				} else {
					// already a favorite
					tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
					iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
				}
			}


			//update favorite and no favorite
			ll_heart_favourite.setOnClickListener(new FavoriteToggleClickListener(this,position,tv_favourite,iv_favourite_heart));

			//more information click
			ll_add_playlist.setOnClickListener(new ItemInfoClickListener(this ,position));

			((ViewPager) container).addView(v);
			// The returned view also serves as the page key that isViewFromObject and destroyItem
			// receive.
			return v;
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

			// An identity check works because instantiateItem returns the page view itself as its
			// key.
			return view == (RelativeLayout) object;
		}

	}



	//add to favorites and update the heart
	final void updateMovieFavorite(final int movieId, final String moviename,
			final String moviePoster, final String
			plot, final String cast, final String rating, final String director,
			final String genre, final String releaseDate, final String streamtype, final
			String episodeYoutrubeTrailer,
			final String categoryId, final FavoriteSeriesDatabase favoriteMovie, final TextView tv_favourite, final
			ImageView iv_favourite_heart) {

		// The favorite counts as added only when addSeries returns an id above zero. A result of 0
		// or below goes to the failure branch.
		boolean addedToMyMovie = false;
		long episodeId;
		// Writes every detail of the item through the FavoriteSeriesDatabase argument.
		episodeId = favoriteMovie.addSeries(movieId, moviename, moviePoster, plot, cast, rating, director, genre, releaseDate, streamtype, episodeYoutrubeTrailer, categoryId);
		if (episodeId > 0) {
			// After a successful insert, the list held in SeriesListStore is cleared.
			SeriesListStore.getInstance().setItems(null);
			addedToMyMovie = true;
			// Both views are optional, and any null one is skipped.
			if (tv_favourite != null) {
				// now a favorite
				tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
			}
			if (iv_favourite_heart != null) {
				iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
			}
		}
		if (addedToMyMovie) {
			DialogHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));
		} else {
			// On failure, the label and heart are set back to not-favorite, whatever they showed
			// before.
			if (tv_favourite != null) {
				// still not a favorite
				tv_favourite.setText(context.getResources().getString(R.string.favorite));
			}
			if (iv_favourite_heart != null) {
				iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
			}
			DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
		}
	}

	//add to favorites and update the heart
	final void updateSeriesFavorite(final FavouritesDatabaseHelper favouritesDatabaseHelper, final String title,
			final String type, final int streamType, final String streamId
			, final String finalStreamlInAvailableUrl, final TextView tv_favourite, final ImageView iv_favourite_heart) {
		long streamTypeId;
		// Uses the same success rule as updateMovieFavorite: a result above zero means the item
		// was added and SeriesListStore is cleared.
		streamTypeId = favouritesDatabaseHelper.addFavourite(title, type, streamType, streamId, finalStreamlInAvailableUrl);
		boolean isFavourite = false;
		if (streamTypeId > 0) {
			SeriesListStore.getInstance().setItems(null);
			isFavourite = true;
			if (tv_favourite != null) {
				// now a favorite
				tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
			}
			if (iv_favourite_heart != null) {
				iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
			}

		} else {
			// A failure resets the label and heart to not-favorite.
			isFavourite = false;
			if (tv_favourite != null) {
				tv_favourite.setText(context.getResources().getString(R.string.favorite));
			}
			if (iv_favourite_heart != null) {
				// still not a favorite
				iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
			}
		}
		// The toast matches the outcome: the added message on success, the error message
		// otherwise.
		if (isFavourite) {
			DialogHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));
		} else {
			DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
		}
	}



	//remove from favorites and update the heart
	public void toggleFavorite(FavouritesDatabaseHelper seriesFavoriteHelper, FavoriteSeriesDatabase movieFavoriteHelper,
							int streamId, TextView textView, ImageView imageView,
							String category) {
	  // A null category or the movie type removes the item from FavouritesDatabaseHelper. The
	  // series type removes it from FavoriteSeriesDatabase. Any other category changes nothing and
	  // shows no toast.
	  if(category == null || category.equalsIgnoreCase(Constants.movieType)) {
		// A positive result counts as removed. Otherwise the error toast shows and the heart stays
		// selected.
		if (seriesFavoriteHelper.deleteFavourite(streamId) > 0) {

		  DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
		  if(textView != null) {
			textView.setText(context.getResources().getString(R.string.favorite));
		  }
		  if(imageView != null) {
			imageView.setImageResource(R.drawable.ic_heart_unselected);
		  }
		  // Only a successful removal clears SeriesListStore.
		  SeriesListStore.getInstance().setItems(null);
		}else {
		  DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
		  if(textView != null) {
			textView.setText(context.getResources().getString(R.string.unfavorite));
		  }
		  if(imageView != null) {
			imageView.setImageResource(R.drawable.ic_heart_selected);
		  }
		}
	  }else if(category != null && category.equalsIgnoreCase(Constants.seriesType)){
		// Uses the same positive-result rule as the movie branch. A failure leaves both caches as
		// they were.
		if (movieFavoriteHelper.removeSeries(streamId) > 0) {
		  DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
		  if(textView != null) {
			textView.setText(context.getResources().getString(R.string.favorite));
		  }
		  if(imageView != null) {
			imageView.setImageResource(R.drawable.ic_heart_unselected);
		  }
		  //update back to list
		  SeriesListStore.getInstance().setItems(null);
		  // The cached favourite series are dropped too, so their list no longer shows it.
		  FavoriteSeriesCache.getInstance().setItems(null);
		 }else {

		  DialogHelper.showToast(context,context.getResources().getString(R.string.error_on_remove_tofav));
		  if(textView != null) {
			textView.setText(context.getResources().getString(R.string.unfavorite));
		  }
		  if(imageView != null) {
			imageView.setImageResource(R.drawable.ic_heart_selected);
		  }

        }
	  }

	}



	/**
	 * A non-static inner task that reads and writes the fragment's fields and views directly, so
	 * the StaticFieldLeak lint warning is suppressed for it.
	 */
	@SuppressLint("StaticFieldLeak")
	private class LoadHomeDataTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before loading: the progress view shows and every content
			// section is hidden.
			ll_progress.setVisibility(View.VISIBLE);
			ll_outer_recent_series.setVisibility(View.GONE);
			ll_no_data_found.setVisibility(View.GONE);
			ll_outer_recent_movie.setVisibility(View.GONE);
			outer_nested_view.setVisibility(View.GONE);

		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				// loadData runs on a pool thread, and any exception it throws becomes a false
				// result.
				return loadData();
			} catch (Exception ex) {
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// The progress view is hidden in every case. With a false result nothing else changes,
			// so the sections hidden in onPreExecute stay hidden and the no-data view does not
			// appear.
			ll_progress.setVisibility(View.GONE);
			if (result) {
				// The no-data view appears only when both lists are non-null and empty. In that
				// case the backdrop is hidden too, and the return skips showBackdrop.
				if (recentMovies != null && recentSeries != null && recentMovies.size() == 0 && recentSeries.size() == 0) {
					ll_progress.setVisibility(View.GONE);
					ll_outer_recent_series.setVisibility(View.GONE);
					ll_outer_recent_movie.setVisibility(View.GONE);
					outer_nested_view.setVisibility(View.GONE);
					ll_no_data_found.setVisibility(View.VISIBLE);
					rl_backdrop.setVisibility(View.GONE);
					return;
				} else {
					// The movie section and scroll view are shown first. Further down, the movie
					// section is hidden again if the movie list is empty.
					ll_outer_recent_movie.setVisibility(View.VISIBLE);
					outer_nested_view.setVisibility(View.VISIBLE);
					ll_no_data_found.setVisibility(View.GONE);
					//recently added movie list
					if (recentMovies != null && recentMovies.size() > 0) {


						recentMoviesAdapter = new MovieAdapter(recentMovies, context);
						// The SlideInUpAnimator with an overshoot tension of 1 animates later item
						// changes. The adapter wrappers below animate items as they are bound.
						jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
						recyclerViewRecentMovie.setItemAnimator(animator);// set animation to items

						// The stored preference string picks the wrapper:
						// "SlideInLeftAnimatorAdapter" or "SlideInRightAnimatorAdapter" choose a
						// slide, and any other value gives a scale. Each choice is then wrapped in
						// AlphaInAnimationAdapter, so items both fade and move or grow.
						String animationType = AppPreferences.getMovieCatAnimation(context);

						//set animation type
						if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
							jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentMoviesAdapter);
							// Each item animates for 1000 ms. setFirstOnly(false) replays the
							// animation every time an item binds, not only the first time.
							animatorAdapter.setDuration(1000);
							animatorAdapter.setFirstOnly(false);
							recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
						} else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
							jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentMoviesAdapter);
							animatorAdapter.setDuration(1000);
							animatorAdapter.setFirstOnly(false);
							recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
						} else {
							jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentMoviesAdapter);
							scaleInAnimatorAdapter.setDuration(1000);
							scaleInAnimatorAdapter.setFirstOnly(false);
							recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
						}
					} else {
						ll_outer_recent_movie.setVisibility(View.GONE);
					}

					//recently added series list
					if (recentSeries != null && recentSeries.size() > 0) {

						// The series section is shown independently of the movie section, so
						// either one can appear on its own.
						ll_outer_recent_series.setVisibility(View.VISIBLE);
						ll_no_data_found.setVisibility(View.GONE);
						recyclerViewRecentSeries.setVisibility(View.VISIBLE);
						recentSeriesAdapter = new SeriesAdapter(recentSeries, getContext());
						jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
						recyclerViewRecentSeries.setItemAnimator(animator);// set animation to items
						// Reads the same movie category animation preference as the movie list.
						String animationType = AppPreferences.getMovieCatAnimation(context);
						if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
							jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentSeriesAdapter);
							animatorAdapter.setDuration(1000);
							animatorAdapter.setFirstOnly(false);
							recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
						} else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
							jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentSeriesAdapter);
							animatorAdapter.setDuration(1000);
							animatorAdapter.setFirstOnly(false);
							recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
						} else {
							jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentSeriesAdapter);
							scaleInAnimatorAdapter.setDuration(1000);
							scaleInAnimatorAdapter.setFirstOnly(false);
							recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
						}
					} else {
						ll_outer_recent_series.setVisibility(View.GONE);
					}
				}
				// The backdrop is set up only after the lists, and only when loading succeeded
				// with at least some recent data.
				showBackdrop();
			}
		}
	}


	//onCreateView
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		ButterKnife.bind(this, view);
		// The context is taken before the helpers and the load task are created, because the
		// backdrop database helper and later the pager adapter use it.
		context = getContext();
		GifMovieView gifImageView = view.findViewById(R.id.gifImageView);
		// Plays the splash GIF resource in the GIF view.
		gifImageView.setGifResource(R.drawable.splash);
		// Both recent lists scroll horizontally.
		recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

		//initialize database
		movieCatalog = new MovieDatabase(getContext());
		seriesCatalog = new SeriesHelper(getContext());
		recentDatabase = new BackdropDatabaseHelper(context);
		// Loading starts last, once all three helpers exist, because loadData reads them.
		startLoading();
		return view;
	}


	//method for start loading asynctask
	public void startLoading() {
		// Each call starts a new task on the shared thread pool, so it can run alongside other
		// AsyncTasks instead of queuing on the serial default executor.
		new LoadHomeDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}



}
