/*
 * Builds the home screen: a backdrop slider above two horizontal rows of recent movies and series,
 * plus handlers that add or remove favourites and update the views that show them. onCreateView
 * binds the views, creates the database helpers and starts LoadDataTask. Its background step runs
 * loadData, which fills recentMovies, recentSeries and sliderItems; its result step shows the rows
 * or the empty state and then calls updateBackdrop. updateBackdrop passes sliderItems to
 * setupSlider, which puts a SliderAdapter into the pager. Each slider page reads its favourite
 * state from the adapter's own helpers.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
import com.dallafen.flixsupremesmartersplayer.adapters.MovieAdapter;
import com.dallafen.flixsupremesmartersplayer.adapters.SeriesAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieStore;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.CubePageTransformer;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.BackdropDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

    static int pendingLoads = 0;

    Context context;

    private MovieAdapter recentMoviesAdapter;
    private SeriesAdapter recentSeriesAdapter;
    /**
     * These start as empty lists, so updateUi sees non-null lists even when a helper was absent.
     * loadData replaces them with whatever the helpers return, and that may be null.
     */
    ArrayList<StreamItem> recentMovies = new ArrayList<>();
    ArrayList<SeriesInfo> recentSeries = new ArrayList<>();
    ArrayList<String> imageUrls = new ArrayList<>();
    ArrayList<SeriesItem> sliderItems = new ArrayList<>();
    String streamName = "";
    String streamType = "";
    int streamId = 0;
    String streamIcon = "";
    String containerExtension = "mp4";
    /**
     * Both are created in onCreateView. loadData reads from them only when they are non-null.
     */
    private MovieDatabaseHelper favoriteMoviesSource;
    private SeriesDatabaseHelper favoriteSeriesSource;

    /**
     * Supplies slider backdrops when MovieStore holds none. It is set in onCreateView and used by
     * loadData without a null check, so a load that runs before onCreateView throws and the task
     * reports false.
     */
    BackdropDbHelper favoriteSeriesDb ;


    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.recyclerViewRecentSeries)
    RecyclerView recyclerViewRecentSeries;

    @BindView(R.id.recyclerViewRecentMovie)
    RecyclerView recyclerViewRecentMovie;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_outer_recent_movie)
    LinearLayout ll_outer_recent_movie;

    @BindView(R.id.ll_outer_recent_series)
    LinearLayout ll_outer_recent_series;

    @BindView(R.id.rl_backdrop)
    RelativeLayout rl_backdrop;

    @BindView(R.id.outer_nested_view)
    NestedScrollView outer_nested_view;

    /**
     * Replaced on every setupSlider call.
     */
    SliderAdapter sliderAdapter;

    private static int instanceCounter = 0;

    /**
     * Adds a series favourite with all its details and shows the outcome on the text and heart
     * views; either view may be null and is then skipped. A positive row id from
     * insertSeriesFavourite counts as success and also empties SeriesCache, so the next reader
     * reloads it. An id of zero or below leaves the views in the not-favourited state and shows an
     * error toast. It uses context, which is set only in onCreateView.
     */
    final void toggleLiveFavorite(int movieSeriesId, String name, String cover,
                                  String plot, String cast, String director,
                                  String genre, String releaseDate,
                                  String last_modified, String rating,
                                  String categoryId, String youtubeTrailer,
                                  SeriesFavouritesDbHelper favouritesDbHelper,
                                  final TextView tv_favourite_txt,
                                  final ImageView iv_favourite_heart) {
        long lastId = favouritesDbHelper.insertSeriesFavourite(movieSeriesId, name, cover,
                plot,
                cast,
                director,
                genre,
                releaseDate,
                last_modified,
                rating,
                categoryId,
                youtubeTrailer);
        if (lastId > 0) {
            SeriesCache.getInstance().setItems(null);
            if (tv_favourite_txt != null)
                tv_favourite_txt.setText(context.getResources().getString(R.string.unfavorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            DialogHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));

        } else {
            if (tv_favourite_txt != null)
                tv_favourite_txt.setText(context.getResources().getString(R.string.favorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    /**
     * Movie counterpart of toggleLiveFavorite. It inserts through insertFavourite with name, type,
     * id, icon and extension. On a positive id it empties SeriesCache, marks the views as
     * favourited and confirms with a toast; on zero or below it shows the unfavourited state and
     * an error toast. Null views are skipped, so a caller may pass only one of them.
     */
    final void toggleFavorite(FavouritesDbHelper favouritesDbHelper,
                              String name,
                              String streamType,
                              int movieSeriesId,
                              String streamIcon,
                              String containerExtension,
                              final TextView tv_favourite_txt,
                              final ImageView iv_favourite_heart
    ) {

        long lastId = favouritesDbHelper.insertFavourite(name,
                streamType,
                movieSeriesId,
                streamIcon,
                containerExtension);
        if (lastId > 0) {
            SeriesCache.getInstance().setItems(null);
            if (tv_favourite_txt != null)
                tv_favourite_txt.setText(context.getResources().getString(R.string.unfavorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            DialogHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));

        } else {
            if (tv_favourite_txt != null)
                tv_favourite_txt.setText(context.getResources().getString(R.string.favorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    /**
     * Wires the items into the pager: a new SliderAdapter, a cube page transform with reversed
     * drawing order, and a page-change listener built with this fragment. Any exception is
     * dropped, and the pager keeps whatever had been set before the failing step.
     */
    private void setupSlider(ArrayList<SeriesItem> sliderItems) {
        try {
            CubePageTransformer transformer = new CubePageTransformer();
            sliderAdapter = new HomeFragment.SliderAdapter(context, sliderItems);
            viewPager.setAdapter(sliderAdapter);
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Shows the backdrop and the scroll container only when sliderItems has at least one entry. A
     * null or empty list, or an exception while showing, hides the backdrop but leaves the scroll
     * container as updateUi set it.
     */
    private void updateBackdrop() {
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

    /**
     * Runs on the LoadDataTask worker thread, so it fills fields and touches no views. Slider
     * items come from the MovieStore cache when present; otherwise they are read from the backdrop
     * database and cached only if non-empty, so an empty result is queried again on the next load.
     * It returns true whenever it finishes; failures surface as exceptions, which loadInBackground
     * turns into false.
     */
    public Boolean loadData() {

        if (favoriteMoviesSource != null)
            recentMovies = favoriteMoviesSource.getRecentMovies();
        if (favoriteSeriesSource != null)
            recentSeries = favoriteSeriesSource.getRecentStreams();
        sliderItems = MovieStore.getInstance().getItems();
        if (sliderItems == null) {

            sliderItems = favoriteSeriesDb.loadBackdrops();
            if (sliderItems != null && sliderItems.size() > 0)
                MovieStore.getInstance().setItems(sliderItems);
        }

        return true;
    }

    /**
     * Removes a movie or series favourite by id and sets the views back; a null type is removed
     * as a movie, and any other type does nothing.
     */
    public void handleFavoriteClick(FavouritesDbHelper favouritesDb, SeriesFavouritesDbHelper seriesFavouritesDb, int streamId, final TextView tv_favourite_txt, final ImageView iv_favourite_heart, String type) {
        // response holds the number of deleted rows; a value above zero means the favourite was
        // found and removed.
        int response = 0;
        if (type == null || type.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
            response = favouritesDb.deleteByStreamId(streamId);
            if (response > 0) {
                DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                if (tv_favourite_txt != null)
                    tv_favourite_txt.setText(context.getResources().getString(R.string.favorite));
                if (iv_favourite_heart != null)
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                SeriesCache.getInstance().setItems(null);
            } else {
                // On failure the views show the favourited state again and an error toast appears.
                DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (tv_favourite_txt != null)
                    tv_favourite_txt.setText(context.getResources().getString(R.string.unfavorite));
                if (iv_favourite_heart != null)
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            }
        } else if (type != null && type.equalsIgnoreCase(AppConstants.SERIES_TYPE)) {
            // Series favourites are deleted by series id through the series helper, and the passed
            // streamId is used as that id.
            response = seriesFavouritesDb.deleteBySeriesId(streamId);
            if (response > 0) {
                DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                if (tv_favourite_txt != null)
                    tv_favourite_txt.setText(context.getResources().getString(R.string.favorite));
                if (iv_favourite_heart != null)
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                SeriesCache.getInstance().setItems(null);
                // The cached favourite series are dropped too, so their list no longer shows it.
                FavoriteRemovedBus.getInstance().setItems(null);
            } else {
                DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (tv_favourite_txt != null)
                    tv_favourite_txt.setText(context.getResources().getString(R.string.unfavorite));
                if (iv_favourite_heart != null)
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            }
        }
    }

    /**
     * Starts a new LoadDataTask on the shared thread pool, so it can run alongside other tasks
     * instead of waiting on the serial executor. Each call starts another task that rewrites the
     * same fields.
     */
    public void loadHomeData(){
        new LoadDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The order matters: views must be bound and context set before loadHomeData, because
        // onPreExecute touches bound views during that call and the adapters built later need
        // context.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The helpers are created before loadHomeData so that loadData finds them. They use
        // getContext(), the same value stored in context above.
        favoriteMoviesSource = new MovieDatabaseHelper(getContext());
        favoriteSeriesSource = new SeriesDatabaseHelper(getContext());
        favoriteSeriesDb = new BackdropDbHelper(context);

        loadHomeData();
        return view;
    }

    /**
     * Pages through the slider items. Each page shows the item's name, its first backdrop image
     * and a favourite toggle whose first state comes from the movie or series favourites database.
     * Inside this class, favoriteSeriesDb means the series-favourites helper, not the fragment's
     * backdrop helper of the same name.
     */
    public class SliderAdapter extends PagerAdapter {
        final HomeFragment homeFragment = HomeFragment.this;

        ArrayList<SeriesItem> items;
        Context context;
        FavouritesDbHelper favoriteMoviesDb;
        SeriesFavouritesDbHelper favoriteSeriesDb;

        /**
         * Opens its own favourites helpers with the given context. items may be null, and getCount
         * treats that as empty.
         */
        public SliderAdapter(Context context, ArrayList<SeriesItem> items) {
            this.context = context;
            this.items = items;
            favoriteMoviesDb = new FavouritesDbHelper(context);
            favoriteSeriesDb = new SeriesFavouritesDbHelper(context);


        }

        @Override
        public int getCount() {
            if (items != null)
                return items.size();
            else
                return 0;
        }

        /**
         * A page is matched by identity with the object instantiateItem returned. The cast
         * requires each page root to be a RelativeLayout.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == (RelativeLayout) o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false; the view is added to the pager by hand at the end,
            // as PagerAdapter requires.
            View view = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false);

            KenBurnsView slideImage = view.findViewById(R.id.iv_videoimage_motion);
            TextView tv_movie_name = view.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info = view.findViewById(R.id.ll_info);
            LinearLayout ll_heart_favourite = view.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist = view.findViewById(R.id.ll_add_playlist);
            ImageView iv_favourite_heart = view.findViewById(R.id.iv_favourite_heart);
            TextView tv_favourite_txt = view.findViewById(R.id.tv_favourite);

            // A null or empty name hides the title view instead of showing a blank line.
            String SeriesName = items.get(position).getName();
            if (SeriesName != null && !SeriesName.isEmpty()) {
                tv_movie_name.setVisibility(View.VISIBLE);
                tv_movie_name.setText(SeriesName);
            } else {
                tv_movie_name.setVisibility(View.GONE);
            }

            ProgressBar progressBar = view.findViewById(R.id.progressbar);
            // Starts empty and stays empty when the item has no backdrop path.
            String backdropImage = "";
            String backdropImages = items.get(position).getBackdropPath();
            if (backdropImages != null && !backdropImages.isEmpty()) {


                // The path is a comma-separated list and only its first entry is used:
                // "a.jpg,b.jpg" gives "a.jpg", while ",b.jpg" gives an empty string.
                ArrayList<String> backdropUrls = new ArrayList<String>(Arrays.asList(backdropImages.split(",")));

                if (backdropUrls != null && backdropUrls.size() > 0)
                    backdropImage = backdropUrls.get(0);
            }
            com.b.b.ab.a(context).a(backdropImage)
                    .a(slideImage, new HomeCallbackListener(this));

            ll_info.setOnClickListener(new HomeItemClickListener(this,position,SeriesName));

            // check for favorite
            Boolean isFavorite = false;
            // A null stream type is handled as a movie, as the favourite button does; any other
            // type is looked up as a series.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                isFavorite = favoriteMoviesDb.isFavourite(items.get(position).getMovieSeriesId());
                // When favourited, the page shows the unfavorite label with the selected heart;
                // otherwise it shows the favorite label with the unselected heart.
                if (!isFavorite) {
                    tv_favourite_txt.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite_txt.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }

            } else {
                isFavorite = favoriteSeriesDb.isSeriesFavourite(items.get(position).getMovieSeriesId());
                if (!isFavorite) {
                    tv_favourite_txt.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite_txt.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }
            // The toggle listener receives the page position together with the same text and heart
            // views whose state was set above.
            ll_heart_favourite.setOnClickListener(new HomeFavoriteToggleListener(this,position,tv_favourite_txt,iv_favourite_heart));
            ll_add_playlist.setOnClickListener(new HomeItemInfoListener(this,position));

            ((ViewPager) container).addView(view);
            return view;
        }

        /**
         * Removes the page added in instantiateItem; the cast again needs a RelativeLayout root.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);

        }

    }

    /**
     * Loads the home lists off the main thread. As an inner class it reads and writes the
     * fragment's fields directly: onPreExecute and updateUi run on the main thread, and
     * loadInBackground runs on a worker.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadDataTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {

            return loadInBackground(voids);
        }

        /**
         * Any exception from loadData, such as one from a null helper, becomes false. updateUi
         * then hides the progress bar and leaves every section hidden.
         */
        protected Boolean loadInBackground(Void... voids) {
            try {
                return loadData();
            } catch (Exception e) {
                return false;
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            updateUi(aBoolean);
        }

        /**
         * Receives loadInBackground's result on the main thread. If both lists are non-null and
         * empty, it shows only the no-data view and returns before updateBackdrop. Otherwise each
         * row appears only when its list has items: with 0 recent movies and 3 recent series, the
         * movie row is first made visible, then hidden again, and the series row is shown. If
         * either list is null, the empty state is skipped and that list's row is hidden.
         */
        protected void updateUi(Boolean isLoaded) {
            super.onPostExecute(isLoaded);
            ll_progress.setVisibility(View.GONE);
            if (isLoaded) {

                if(recentMovies != null && recentSeries != null && recentMovies.size() == 0 && recentSeries.size() == 0){
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                }
                else {
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);

                    if (recentMovies != null && recentMovies.size() > 0) {

                        recentMoviesAdapter = new MovieAdapter(recentMovies, context);
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentMovie.setItemAnimator(animator);
                        // The preference picks the entry animation: the two slide names choose a
                        // left or right slide, and anything else gives a scale-in. Each is wrapped
                        // in a fade-in, runs for 1000 ms and plays on every bind, not only the
                        // first.
                        String catAnimation = AppPreferences.getMovieCatAnimation(context);
                        if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentMoviesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentMoviesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentMoviesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                    } else {
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }

                    if (recentSeries != null && recentSeries.size() > 0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        recentSeriesAdapter = new SeriesAdapter(recentSeries, getContext());
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentSeries.setItemAnimator(animator);
                        // The series row reads the same movie-category animation preference, so
                        // both rows get the same animation from one stored value.
                        String seriesAnimation = AppPreferences.getMovieCatAnimation(context);
                        if (seriesAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentSeriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (seriesAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentSeriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentSeriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }

                    } else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }

                }
                // Runs only when a recent list has items; the empty state returns above.
                updateBackdrop();

            }

        }
    }
}
