/*
 * Builds the home screen: onCreateView binds the layout, stores the context, opens the movie,
 * series and backdrop stores and starts LoadDataTask. The task shows a progress panel and calls
 * loadData on a worker thread to fill the recent movies, recent series and slider lists. Back on
 * the UI thread it shows either the no-data panel or the horizontal lists, animated as a
 * preference chooses, and finally the slider. The slider's HomeFavouriteHolder builds each page
 * from a PlaylistItem and passes itself to the page listeners. The favourite add and remove
 * methods write to the movie or series favourites table, set a heart label and icon, show a toast
 * and empty shared caches; they read the context field, so they work only after onCreateView.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.telrirex.miraitivismartersplayer.adapters.MovieAdapter;
import com.telrirex.miraitivismartersplayer.adapters.SeriesAdapter;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCache;
import com.telrirex.miraitivismartersplayer.view.CubePageTransformer;
import com.telrirex.miraitivismartersplayer.view.GifView;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.BackdropDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

    static int counter;
    private static int sharedCounter = 0;
    /**
     * Source of slider items when SeriesCache holds none; created in onCreateView.
     */
    BackdropDatabaseHelper dataStore;
    /**
     * Set from getContext in onCreateView and used by the favourite methods for strings and toasts
     * and by the list and slider adapters.
     */
    Context context;
    /**
     * Replaced by setupSlider each time the slider is shown.
     */
    HomeFavouriteHolder sliderAdapter;
    /**
     * Written by loadData on the worker thread and read in onPostExecute; starting empty means an
     * unopened store leaves an empty list.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();
    ArrayList<SeriesItem> series = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    /**
     * Null only when both SeriesCache and the backdrop database return null.
     */
    ArrayList<PlaylistItem> sliderItems = new ArrayList<>();
    String searchQuery = "", lastQuery = "";
    int selectedIndex = 0;
    String selectedCategory = "";
    String defaultFormat = "mp4";
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_outer_recent_movie)
    LinearLayout ll_outer_recent_movie;
    @BindView(R.id.ll_outer_recent_series)
    LinearLayout ll_outer_recent_series;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerViewRecentMovie)
    RecyclerView recyclerViewRecentMovie;
    @BindView(R.id.recyclerViewRecentSeries)
    RecyclerView recyclerViewRecentSeries;
    @BindView(R.id.outer_nested_view)
    NestedScrollView outer_nested_view;
    @BindView(R.id.rl_backdrop)
    RelativeLayout rl_backdrop;
    /**
     * Null until onCreateView; loadData skips a null store and keeps the previous list.
     */
    private MovieDatabase movieStore;
    private SeriesDatabase seriesStore;
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;

    /**
     * Stores a series favourite: a positive result from addSeries counts as success, sets the
     * unfavorite label and selected heart, and empties MovieCache. Zero or less resets the pair to
     * the unselected state and shows an error toast. Either view may be null and is then skipped.
     */
    final void addSeriesToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, SeriesFavoriteDatabase liveFavDatabase, TextView tvFavoriteText, ImageView ivFavorite) {
        if (liveFavDatabase.addSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {

            // Only success clears the cached list; a failed insert leaves it as it was.
            MovieCache.getInstance().setItems(null);

            if (tvFavoriteText != null)
                tvFavoriteText.setText(context.getResources().getString(R.string.unfavorite));
            if (ivFavorite != null)
                ivFavorite.setImageResource(R.drawable.ic_heart_selected);


            PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {

            if (tvFavoriteText != null)
                tvFavoriteText.setText(context.getResources().getString(R.string.favorite));
            if (ivFavorite != null)
                ivFavorite.setImageResource(R.drawable.ic_heart_unselected);

            PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Stores a movie favourite; same success and failure handling as addSeriesToFavorites.
     */
    final void addMovieToFavorites(FavouritesDatabaseHelper favouritesDB, String name, String streamType, int streamId, String streamIcon, String containerExtension, TextView tvFavoriteText, ImageView ivFavorite) {
        // A positive count from addFavourite is the only success case.
        if (favouritesDB.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {

            MovieCache.getInstance().setItems(null);

            if (tvFavoriteText != null)
                tvFavoriteText.setText(context.getResources().getString(R.string.unfavorite));

            if (ivFavorite != null)
                ivFavorite.setImageResource(R.drawable.ic_heart_selected);

            PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {

            if (tvFavoriteText != null)
                tvFavoriteText.setText(context.getResources().getString(R.string.favorite));

            if (ivFavorite != null)
                ivFavorite.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Each call makes a new adapter over the given list; true as the first argument reverses the
     * pages' drawing order for the cube transform.
     */
    private void setupSlider(ArrayList<PlaylistItem> items) {
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();
            sliderAdapter = new HomeFavouriteHolder(context, items);
            viewPager.setAdapter(sliderAdapter);
            viewPager.setPageTransformer(true, cubePageTransformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Runs last in onPostExecute. A non-empty list shows the backdrop area and scroll view and
     * builds the pager. A null or empty list, or an exception, hides only the backdrop area.
     * Example: 0 slider items leave rl_backdrop GONE while the recent lists stay as onPostExecute
     * set them.
     */
    private void showSlider() {
        try {
            if (sliderItems != null && sliderItems.size() > 0) {
                rl_backdrop.setVisibility(View.VISIBLE);
                outer_nested_view.setVisibility(View.VISIBLE);
                setupSlider(sliderItems);
            } else {
                rl_backdrop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rl_backdrop.setVisibility(View.GONE);
        }
    }

    /*Fetch all user data*/
    public Boolean loadData() {
        // Runs on the task's worker thread; a store is read only once it has been opened.
        if (movieStore != null)
            movies = movieStore.getLatestStreams();
        if (seriesStore != null)
            series = seriesStore.getRecentStreams();
        // The shared SeriesCache list is tried first, and only a null there falls back to the
        // database; only a non-empty result is cached. Example: the cache is null and the database
        // returns 3 items, so they are cached for later loads; if it returns 0 items nothing is
        // cached and the next load queries again.
        sliderItems = SeriesCache.getInstance().getItems();

        if (sliderItems == null) {
            sliderItems = dataStore.getMovies();
            if(sliderItems != null && sliderItems.size() > 0)
                SeriesCache.getInstance().setItems(sliderItems);
        }

        // Always true when it returns; doInBackground turns any exception into false.
        return true;
    }

    /**
     * The type decides which table is used; a null type is removed as a movie, and an unmatched
     * type changes nothing and shows no toast.
     */
    public void toggleFavorite(FavouritesDatabaseHelper favouritesDb, SeriesFavoriteDatabase favouriteSeriesDb, int streamId, TextView favoriteText, ImageView fav_icon, String type) {
        /*Removes the item from the favourites table matching its type*/

        if (type == null || type.equalsIgnoreCase(Constants.movieType)) {
            // A positive removed count switches the heart to unselected; zero keeps it showing as
            // a favourite and reports the failure.
            if (favouritesDb.removeFavourite(streamId) > 0) {

                /*Showing a success message to user*/
                PlaylistDialogHelper.showToast(context, context.getString(R.string.remove_from_fav));

                if (favoriteText != null)
                    favoriteText.setText(context.getResources().getString(R.string.favorite));

                if (fav_icon != null)
                    fav_icon.setImageResource(R.drawable.ic_heart_unselected);

                // MovieCache is emptied only when a row was removed.
                MovieCache.getInstance().setItems(null);
            } else {
                /*Showing a failure message to user*/
                PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));

                if (favoriteText != null)
                    favoriteText.setText(context.getResources().getString(R.string.unfavorite));

                if (fav_icon != null)
                    fav_icon.setImageResource(R.drawable.ic_heart_selected);
            }
        } else if (type != null && type.equalsIgnoreCase(Constants.seriesType)) {
            // The series table is keyed by the same streamId parameter the movie branch uses.
            if (favouriteSeriesDb.deleteSeries(streamId) > 0) {

                /*Showing a success message to user*/
                PlaylistDialogHelper.showToast(context, context.getString(R.string.remove_from_fav));

                if (favoriteText != null)
                    favoriteText.setText(context.getResources().getString(R.string.favorite));

                if (fav_icon != null)
                    fav_icon.setImageResource(R.drawable.ic_heart_unselected);

                MovieCache.getInstance().setItems(null);
                // The cached favourite series are dropped too, so their list no longer shows it.
                AdManager.getInstance().setItems(null);
            } else {
                /*Showing a failure message to user*/
                PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));

                if (favoriteText != null)
                    favoriteText.setText(context.getResources().getString(R.string.unfavorite));

                if (fav_icon != null)
                    fav_icon.setImageResource(R.drawable.ic_heart_selected);
            }
        }
    }/*toggleFavorite*/

    /*Beginning async loading of all user data*/
    public void startLoading() {
        // A new task per call, since an AsyncTask may execute only once.
        LoadDataTask loadDataTask = new LoadDataTask();
        // The thread-pool executor runs it alongside other tasks instead of queueing it behind
        // them on the default serial executor.
        loadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }/*startLoading*/

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {/*Inflate the layout for this fragment*/
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the bound view fields that the lines below and the task's onPreExecute use.
        ButterKnife.bind(this, root);
        // Must be set before startLoading, because the task and the slider adapter read it.
        context = getContext();

        GifView gifView = root.findViewById(R.id.gifImageView);
        gifView.setGifResId(R.drawable.sorry);

        // Both recent lists scroll horizontally.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        /*Open the local data stores*/
        movieStore = new MovieDatabase(getContext());
        seriesStore = new SeriesDatabase(getContext());
        // All stores exist before startLoading, so loadData finds them non-null.
        dataStore = new BackdropDatabaseHelper(context);

        /*Start to load application data*/
        startLoading();

        return root;
    }/*onCreateView*/

    /*An extension of a pageradapter for the paging*/
    public class HomeFavouriteHolder extends PagerAdapter {
        Context context;
        ArrayList<PlaylistItem> items;
        /**
         * Opened once per adapter and queried for each page's heart state in instantiateItem.
         */
        FavouritesDatabaseHelper movieFavoriteDb;
        SeriesFavoriteDatabase liveFavoriteDb;
        final HomeFragment homeFragment = HomeFragment.this;

        /*Keeps the slider items and opens both favourites tables*/
        public HomeFavouriteHolder(Context context, ArrayList<PlaylistItem> items) {
            this.context = context;
            this.items = items;
            movieFavoriteDb = new FavouritesDatabaseHelper(context);
            liveFavoriteDb = new SeriesFavoriteDatabase(context);
        }

        /**
         * Pages are keyed by their root view, so the key is removed directly; the cast requires
         * viewpagerswipe_layout's root to be a RelativeLayout.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            if (items != null)
                return items.size();
            return 0;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated unattached so the pager adds it below; the returned view is also the page
            // key.
            View rootView = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false);
            KenBurnsView backdropImage = rootView.findViewById(R.id.iv_videoimage_motion);
            TextView movie_name = rootView.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info = rootView.findViewById(R.id.ll_info);
            LinearLayout ll_heart = rootView.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist = rootView.findViewById(R.id.ll_add_playlist);
            ImageView favouriteIcon = rootView.findViewById(R.id.iv_favourite_heart);
            TextView favouriteText = rootView.findViewById(R.id.tv_favourite);

            String name = items.get(position).getName();

            // A null or empty name hides the title row.
            if (name != null && !name.isEmpty()) {
                movie_name.setVisibility(View.VISIBLE);
                movie_name.setText(name);
            } else {
                movie_name.setVisibility(View.GONE);
            }
            ProgressBar progressBar = rootView.findViewById(R.id.progressbar);
            ArrayList<String> images = new ArrayList<String>();

            String image = "";

            String backdrop = items.get(position).getBackdropPath();

            if (backdrop != null && !backdrop.isEmpty()) {
                // The backdrop is a comma-separated list and only its first entry is loaded.
                // Example: "a.jpg,b.jpg" gives image "a.jpg"; "," splits into no elements, so
                // image stays empty, as it does for a null or empty backdrop.
                images = new ArrayList<String>(Arrays.asList(backdrop.split(",")));
                if (images != null && images.size() > 0)
                    image = images.get(0);
            }

            // Nothing is loaded when the item has no backdrop.
            if (!image.trim().isEmpty()) {
                // Loads asynchronously into the KenBurnsView; the callback is built with this
                // adapter.
                Picasso.with(context)
                        .load(image)
                        .into(backdropImage, new HomeCardCallbackListener(this));
            }

            // The info tap gets the page position and the name shown on it.
            ll_info.setOnClickListener(new HomeItemClickListener(this, position, name));

            // Stream type decides the favourites table; a null type counts as a movie, and
            // anything else not matching the movie type is treated as a series.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(Constants.movieType)) {
                Boolean isFavorite = false;
                // Looked up by getMovieSeriesId in the movie table; the label and icon then mirror
                // the same favourite/unfavorite pair that the add and toggle methods set.
                isFavorite = movieFavoriteDb.isFavourite(items.get(position).getMovieSeriesId());

                if (!isFavorite) {
                    favouriteText.setText(context.getResources().getString(R.string.favorite));
                    favouriteIcon.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    favouriteText.setText(context.getResources().getString(R.string.unfavorite));
                    favouriteIcon.setImageResource(R.drawable.ic_heart_selected);
                }
            } else {

                Boolean isFavoriteSeries = false;
                // Same pair, read from the series table.
                isFavoriteSeries = liveFavoriteDb.isSeriesFavorite(items.get(position).getMovieSeriesId());

                if (!isFavoriteSeries) {
                    favouriteText.setText(context.getResources().getString(R.string.favorite));
                    favouriteIcon.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    favouriteText.setText(context.getResources().getString(R.string.unfavorite));
                    favouriteIcon.setImageResource(R.drawable.ic_heart_selected);
                }
            }

            // The heart listener receives this page's label and icon, so a tap can change that
            // page without rebuilding it.
            ll_heart.setOnClickListener(new HomeFavoriteToggleListener(this, position, favouriteText, favouriteIcon));
            ll_add_playlist.setOnClickListener(new HomeItemInfoListener(this, position));
            ((ViewPager) container).addView(rootView);

            return rootView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity check against the key returned by instantiateItem.
            return view == (RelativeLayout) o;
        }
    }/*HomeFavouriteHolder*/


    /*Async load of the application data*/
    @SuppressLint("StaticFieldLeak")
    private class LoadDataTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {/*Async load Home Fragment*/
            try {
                // Any exception from loadData becomes false.
                return loadData();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // While loading, only the progress panel is visible.
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // On false the progress panel goes away and every section stays hidden from
            // onPreExecute, so not even the no-data panel shows.
            if (!result) {/*Could not load data*/
            } else {
                // The no-data panel needs both lists non-null and empty. Example: 0 movies and 0
                // series show it and return before showSlider; 0 movies and 4 series take the else
                // branch, which hides only the movie section.
                if (movies != null && series != null && movies.size() == 0 && series.size() == 0) {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                } else {
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);

                    // The movie section, made visible just above, is hidden again when the list is
                    // null or empty.
                    if (movies != null && movies.size() > 0) {

                        movieAdapter = new MovieAdapter(movies, context);

                        // The item animator covers changes after binding; the wrapping adapters
                        // below animate items as they are bound.
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);

                        // The preference is compared ignoring case and any unknown value falls
                        // back to ScaleIn. Each wrapper sits inside an AlphaInAnimationAdapter so
                        // items also fade in, runs for 1000 ms, and with setFirstOnly(false)
                        // animates every bind, not only the first.
                        String animation = AppPrefs.getMovieCatAnimation(context);

                        if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                            slideInLeftAnimatorAdapter.setDuration(1000);
                            slideInLeftAnimatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                        } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                            slideInRightAnimatorAdapter.setDuration(1000);
                            slideInRightAnimatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                            defaultAnimationAdapter.setDuration(1000);
                            defaultAnimationAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimationAdapter));
                        }

                    } else {
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }
                    if (series != null && series.size() > 0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        seriesAdapter = new SeriesAdapter(series, getContext());

                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);

                        // Reads the same preference as the movie list, so both lists animate
                        // alike.
                        String animation = AppPrefs.getMovieCatAnimation(context);

                        if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                            slideInLeftAnimatorAdapter.setDuration(1000);
                            slideInLeftAnimatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                        } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                            slideInRightAnimatorAdapter.setDuration(1000);
                            slideInRightAnimatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                            defaultAnimationAdapter.setDuration(1000);
                            defaultAnimationAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimationAdapter));

                        }

                    } else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }
                }

                // Reached on every successful load that has any movie or series, after both lists
                // are set up.
                showSlider();
            }
        }
    }
}
