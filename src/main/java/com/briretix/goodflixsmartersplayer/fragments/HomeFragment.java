/*
 * Builds the home screen. A background task reads recent movies and series from their databases
 * and the slider items from a cache or a database. Back on the UI thread, each non-empty list goes
 * into a horizontal animated RecyclerView, a no-data view shows when both are empty, and a
 * ViewPager slider is filled. The fields that loadContent writes on the worker thread are read by
 * the task's result callback on the UI thread. SliderAdapter draws each slider page with its
 * title, first backdrop and favourite state. updateFavoriteMovieUi, updateFavoriteSeriesUi and
 * removeFavorite write the favourite tables and set the label and heart to match the result.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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

import com.b.b.ab;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.briretix.goodflixsmartersplayer.adapters.MovieAdapter;
import com.briretix.goodflixsmartersplayer.adapters.SeriesAdapter;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.store.SliderCache;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.widget.RotatePageTransformer;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {
    static int requestCount = 0;
    private static int counter;
    /**
     * Supplies slider items when the cache is empty; loadContent calls it without a null check, so
     * it must be set before a load starts.
     */
    BackdropDatabaseHelper localStore;
    /**
     * Set in onCreateView from getContext(); the favourite methods and the result handler read
     * resources through it, so they need onCreateView to have run.
     */
    Context context;
    SliderAdapter pagerAdapter;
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
    @BindView(R.id.rl_backdrop)
    RelativeLayout rl_backdrop;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.outer_nested_view)
    NestedScrollView outer_nested_view;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * loadContent replaces this list on the worker thread; the initial empty list only remains if
     * the movie store is null.
     */
    ArrayList<LiveStream> recentMovies = new ArrayList<>();
    ArrayList<SeriesInfo> recentSeries = new ArrayList<>();
    ArrayList<String> tags = new ArrayList<>();
    /**
     * Null only when both the cache and the database return null; updateBackdrop treats null the
     * same as empty.
     */
    ArrayList<SeriesItem> sliderItems = new ArrayList<>();
    private MovieDatabase recentMovieStore;
    private SeriesDatabase recentSeriesStore;
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;

    String filterValue = "";
    String sortField = "";
    int selectedPage = 0;
    String sourceLabel = "";
    String videoFormat = "mp4";

    public HomeFragment() {
    }

    /**
     * A positive return from insertFavourite counts as added; zero or less puts the label and
     * heart back to the not-favourite state and shows the add-error message. Either view may be
     * null and is then skipped.
     */
    final void updateFavoriteMovieUi(FavouritesDatabaseHelper movieFavorites, String streamName,
                                     String typeTag, int streamId, String coverArt,
                                     String containerExtension, TextView favorite,
                                     ImageView favoriteIcon) {
        if (movieFavorites.insertFavourite(streamName, typeTag, streamId, coverArt, containerExtension) > 0) {
            // Only a successful insert sets the shared held list to null; a failed one leaves it
            // as it was.
            MovieListHolder.getInstance().setItems(null);

            if (favorite != null)
                favorite.setText(context.getResources().getString(R.string.unfavorite));
            if (favoriteIcon != null)
                favoriteIcon.setImageResource(R.drawable.ic_heart_selected);
            PlaylistDialogs.showMessage(context, this.context.getResources().getString(R.string.add_to_fav));
        } else {
            if (favorite != null)
                favorite.setText(context.getResources().getString(R.string.favorite));
            if (favoriteIcon != null)
                favoriteIcon.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showMessage(context, this.context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    /**
     * Same flow as updateFavoriteMovieUi but for series: every detail is passed to addSeries in
     * order, and only a positive result clears the same MovieListHolder and marks the item as
     * favourite.
     */
    final void updateFavoriteSeriesUi(int id, String name, String coverArt, String description,
                                      String cast, String director, String genres, String releaseDate,
                                      String lastModified, String rating, String backdropPath,
                                      String youtubeTrailer, SeriesFavoriteDatabase seriesFavorites,
                                      TextView favorite, ImageView favoriteIcon) {

        if (seriesFavorites.addSeries(id, name, coverArt, description, cast, director, genres, releaseDate,
                lastModified, rating, backdropPath, youtubeTrailer) > 0) {
            MovieListHolder.getInstance().setItems(null);
            if (favorite != null)
                favorite.setText(context.getResources().getString(R.string.unfavorite));
            if (favoriteIcon != null)
                favoriteIcon.setImageResource(R.drawable.ic_heart_selected);
            PlaylistDialogs.showMessage(context, this.context.getResources().getString(R.string.add_to_fav));
        } else {
            if (favorite != null)
                favorite.setText(context.getResources().getString(R.string.favorite));
            if (favoriteIcon != null)
                favoriteIcon.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showMessage(context, this.context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    /**
     * Each call builds a new SliderAdapter over the given list and attaches it with the rotating
     * page transformer and a page listener that receives this fragment. Any exception is dropped,
     * so the pager keeps whatever was set before the failing step.
     */
    private void setupSlider(ArrayList<SeriesItem> sliderItems) {
        try {

            RotatePageTransformer rotatePageTransformer = new RotatePageTransformer();
            pagerAdapter = new SliderAdapter(context, sliderItems);
            viewPager.setAdapter(pagerAdapter);
            // true makes the pager draw pages from last to first while the transformer runs.
            viewPager.setPageTransformer(true, rotatePageTransformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {

        }
    }

    /**
     * Shows the backdrop and the scroll view and rebuilds the slider when sliderItems has at least
     * one item. A null or empty list hides the backdrop, and so does any exception.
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
     * Runs on the worker thread from HomeLoadTask, so it touches only stores and fields, never
     * views. It always returns true; a store that throws makes doInBackground return false
     * instead. A null store leaves its list at its previous value.
     */
    public Boolean loadContent() {
        if (recentMovieStore != null)
            recentMovies = recentMovieStore.getRecentMovies();
        if (recentSeriesStore != null)
            recentSeries = recentSeriesStore.getRecentStreams();
        // Slider items come from the in-memory cache, falling back to the database
        sliderItems = SliderCache.getInstance().getItems();
        if (sliderItems == null) {
            sliderItems = localStore.loadAll();
            // An empty database result is not cached, so the next load queries the database again;
            // for example, three rows are cached and reused, but zero rows are not.
            if (sliderItems != null && sliderItems.size() > 0) {
                SliderCache.getInstance().setItems(sliderItems);
            }
        }

        return true;
    }

    /**
     * Stream type is matched case-insensitively; null is removed as a movie and any other type
     * does nothing. On failure the item is shown as still favourite.
     */
    public void removeFavorite(FavouritesDatabaseHelper movieFavorites,
                               SeriesFavoriteDatabase seriesFavorites,
                               int itemId, TextView favorite, ImageView favoriteIcon,
                               String streamType) {
        // Checking null first keeps equalsIgnoreCase from being called on a null type.
        if (streamType == null || streamType.equalsIgnoreCase(Constants.movieTag)) {
            // A count above zero means a row was removed; only then is the held list cleared.
            if (movieFavorites.deleteByStreamId(itemId) > 0) {
                PlaylistDialogs.showMessage(context, context.getString(R.string.remove_from_fav));

                if (favorite != null)
                    favorite.setText(context.getResources().getString(R.string.favorite));
                if (favoriteIcon != null) {
                    favoriteIcon.setImageResource(R.drawable.ic_heart_unselected);
                }
                MovieListHolder.getInstance().setItems(null);
            } else {

                PlaylistDialogs.showMessage(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (favorite != null)
                    favorite.setText(context.getResources().getString(R.string.unfavorite));
                if (favoriteIcon != null)
                    favoriteIcon.setImageResource(R.drawable.ic_heart_selected);
            }
        } else if (streamType != null && streamType.equalsIgnoreCase(Constants.seriesTag)) {
            // A series is removed by the same id, from the series table.
            if (seriesFavorites.removeSeries(itemId) > 0) {
                PlaylistDialogs.showMessage(context, context.getString(R.string.remove_from_fav));
                if (favorite != null)
                    favorite.setText(context.getResources().getString(R.string.favorite));
                if (favoriteIcon != null) {
                    favoriteIcon.setImageResource(R.drawable.ic_heart_unselected);
                }
                MovieListHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showMessage(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (favorite != null)
                    favorite.setText(context.getResources().getString(R.string.unfavorite));
                if (favoriteIcon != null)
                    favoriteIcon.setImageResource(R.drawable.ic_heart_selected);
            }
        }

    }

    /**
     * A new task is created on each call because an AsyncTask can run only once; the thread-pool
     * executor lets it run beside other tasks instead of waiting in the default serial queue.
     */
    public void startLoading() {
        new HomeLoadTask()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The adapters, the favourite methods and the result handler read this field, so it is set
        // right after binding and before any load starts.
        context = this.getContext();
        GifImageView2 gifImageView = view.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // Both lists scroll sideways; their adapters are attached later, in showResults.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The stores are built before startLoading because the worker thread reads them straight
        // away.
        recentMovieStore = new MovieDatabase(this.getContext());
        recentSeriesStore = new SeriesDatabase(this.getContext());
        localStore = new BackdropDatabaseHelper(context);
        startLoading();
        return view;
    }

    /**
     * Pager adapter for the slider. It opens its own favourite tables with the context it is
     * given, and each page's listeners receive this adapter and the page position.
     */
    public class SliderAdapter extends PagerAdapter {
        final HomeFragment fragment = HomeFragment.this;
        Context context;
        ArrayList<SeriesItem> items;
        SeriesFavoriteDatabase seriesFavorites;
        FavouritesDatabaseHelper movieFavorites;

        public SliderAdapter(Context context, ArrayList<SeriesItem> items) {
            this.context = context;
            this.items = items;
            this.movieFavorites = new FavouritesDatabaseHelper(this.context);
            this.seriesFavorites = new SeriesFavoriteDatabase(this.context);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view returned by instantiateItem; the cast means the page layout's
            // root must be a RelativeLayout.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            if (this.items != null)
                return this.items.size();
            else
                return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.viewpagerswipe_layout, container, false);
            KenBurnsView imageView = view.findViewById(R.id.iv_videoimage_motion);
            TextView tv_movie_name = view.findViewById(R.id.tv_movie_name);

            LinearLayout ll_info = view.findViewById(R.id.ll_info);
            LinearLayout ll_heart_favourite = view.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist = view.findViewById(R.id.ll_add_playlist);
            ImageView appCompatImageView = view.findViewById(R.id.iv_favourite_heart);
            TextView tv_favourite = view.findViewById(R.id.tv_favourite);
            // The title shows only when it is non-empty; null or empty hides the text view.
            String movieTitle = (this.items.get(position)).getName();
            if (movieTitle != null && !movieTitle.isEmpty()) {
                tv_movie_name.setVisibility(View.VISIBLE);
                tv_movie_name.setText(movieTitle);
            } else
                tv_movie_name.setVisibility(View.GONE);
            ProgressBar progressBar = view.findViewById(R.id.progressbar);
            String url = "";
            // The backdrop path holds comma-separated image paths and only the first is used:
            // "a.jpg,b.jpg" gives "a.jpg". A null or empty path leaves url as set above.
            String backdrops = this.items.get(position).getBackdropPath();
            if (backdrops != null && !backdrops.isEmpty()) {
                ArrayList<String> backdropImages = new ArrayList<>(Arrays.asList(backdrops.split(",")));
                if (backdropImages != null && backdropImages.size() > 0)
                    url = backdropImages.get(0);

            }

            ab.a(context).a(url)
                    .a(imageView, new HomeAdapterEmptyListener(this));

            // movieTitle is passed on as read, so it may be null or empty here.
            ll_info.setOnClickListener(new HomeItemClickListener(this, position, movieTitle));

            // Anything not tagged as a movie is looked up in the series favourites; an item
            // without a tag is looked up as a movie.
            if (this.items.get(position).getStreamType() == null || this.items.get(position).getStreamType().equalsIgnoreCase(Constants.movieTag)) {
                Boolean isFavorite = false;
                // Label and heart are set from the current table state, so a page shows the stored
                // state each time it is instantiated.
                if (!this.movieFavorites.isFavourite(this.items.get(position).getId())) {
                    tv_favourite.setText(this.context.getResources().getString(R.string.favorite));
                    appCompatImageView.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(this.context.getResources().getString(R.string.unfavorite));
                    appCompatImageView.setImageResource(R.drawable.ic_heart_selected);
                }
            } else {
                Boolean isFavorite = false;
                if (!this.seriesFavorites.isSeriesFavorite(this.items.get(position).getId())) {
                    tv_favourite.setText(this.context.getResources().getString(R.string.favorite));
                    appCompatImageView.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(this.context.getResources().getString(R.string.unfavorite));
                    appCompatImageView.setImageResource(R.drawable.ic_heart_selected);
                }
            }

            // The listener gets the same label and heart views that were just set, plus the
            // position into items.
            ll_heart_favourite.setOnClickListener(new HomeFavoriteToggleListener(this, position, tv_favourite, appCompatImageView));
            ll_add_playlist.setOnClickListener(new HomeItemInfoListener(this, position));

            // The page must be added to the container and returned; isViewFromObject later matches
            // that same object.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == (RelativeLayout) object;
        }
    }

    /**
     * The inner class holds the fragment, so it reads and writes the fragment's fields and views
     * directly; the lint warning for that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class HomeLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the worker starts, so only the progress view shows
            // while loading.
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);

        }


        protected Boolean doInBackground(Void... params) {
            try {
                // Any exception from loadContent becomes false, which leaves every section hidden
                // once the progress view goes.
                return loadContent();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResults(result);
        }

        /**
         * Called on the UI thread with the worker's result, and always hides the progress view.
         * When both lists are non-null and empty, it shows the no-data view and returns before the
         * slider is touched. Otherwise each list with items gets its section and an animated
         * adapter, each null or empty list is hidden, and the slider is refreshed.
         */
        protected void showResults(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);


            if (result) {
                // Both lists must be non-null to take this branch. If one is null and the other
                // empty, the else branch runs instead: both sections end hidden while the scroll
                // view stays visible.
                if (recentMovies != null && recentSeries != null && recentMovies.size() == 0
                        && recentSeries.size() == 0) {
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
                    if (recentMovies != null && recentMovies.size() > 0) {

                        movieAdapter = new MovieAdapter(recentMovies, context);
                        SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1F));
                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);

                        // The setting is compared case-insensitively, and any value other than the
                        // two slide names picks the scale-in adapter. Each choice is wrapped in a
                        // fade-in adapter with a 1000 ms duration and setFirstOnly(false), so
                        // items animate every time they appear, not only the first time.
                        String catAnimation = AppSettingsStore.getMovieCatAnimation(context);
                        if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                        } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                        }

                    } else {
                        // Hidden again when recentMovies is null or empty, after being shown
                        // above.
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }
                    if (recentSeries != null && recentSeries.size() > 0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        // Uses getContext() here, while the movie branch uses the stored context
                        // field.
                        seriesAdapter = new SeriesAdapter(recentSeries, getContext());


                        SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1F));
                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);

                        // The series list follows the same movie animation setting.
                        String catAnimation = AppSettingsStore.getMovieCatAnimation(context);
                        if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                        } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                        }


                    } else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }

                }

                // The slider is updated when loading succeeds and a recent list has items.
                updateBackdrop();
            }
        }
    }
}
