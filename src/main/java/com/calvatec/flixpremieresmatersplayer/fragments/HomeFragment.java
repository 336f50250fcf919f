/*
 * Builds a home screen with two horizontal lists, for recent movies and recent series, and a
 * swipeable pager of backdrops with favourite buttons. onCreateView binds the views, creates the
 * stores and starts LoadHomeDataTask on the thread pool. Its background step reads the recent
 * lists and the backdrops, taking them from BackdropCache or else from the backdrop database. Its
 * UI step picks which sections to show, wraps each list adapter in an animator chosen by a
 * settings string, and then fills the pager. Pager pages set their heart from the favourite
 * stores, and the add and remove methods update the heart, label and toast and clear
 * FavoriteListHolder's items.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.calvatec.flixpremieresmatersplayer.adapters.MovieListAdapter;
import com.calvatec.flixpremieresmatersplayer.adapters.SeriesListAdapter;
import com.calvatec.flixpremieresmatersplayer.database.BackdropDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.BackdropCache;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;
import com.calvatec.flixpremieresmatersplayer.view.effects.CubePageTransformer;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * The two recent lists are replaced on the worker thread in loadData and read on the UI thread
     * in handleResult. They start empty, so a null store leaves an empty list rather than null.
     */
    ArrayList<StreamItem> recentMovies = new ArrayList<>();
    ArrayList<SeriesItem> recentSeries = new ArrayList<>();
    ArrayList<String> genres = new ArrayList<>();
    /**
     * Holds the backdrops, which come from BackdropCache or the database; the pager is built from
     * this list.
     */
    ArrayList<MovieSeriesItem> backdropItems = new ArrayList<>();
    Context context;
    static int sessionCounter = 0;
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
    private MovieListAdapter recentMovieAdapter;
    private SeriesListAdapter recentSeriesAdapter;
    private MovieDatabase recentMovieStore;
    private SeriesDatabaseHelper recentSeriesStore;
    private static int retryCount = 0;
    String searchQuery = "";
    String title = "";
    int selectedIndex = 0;
    String subtitle = "";
    String videoFormat = "mp4";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created in onCreateView. loadData reads from it whenever the cache returns null.
     */
    BackdropDatabaseHelper contentRepository;
    /**
     * A new instance is made every time setupBackdropPager runs.
     */
    PosterPagerAdapter pagerAdapter;

    public HomeFragment() {

    }

    /**
     * The task is a non-static inner class, so it reads and writes the fragment's fields directly.
     * AsyncTask runs onPreExecute on the UI thread, then doInBackground on a worker thread, then
     * onPostExecute back on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeDataTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... strings) {
            return fetchData(strings);
        }

        /**
         * Any exception from loadData, for example a null contentRepository on a cache miss,
         * becomes false. handleResult then only hides the progress bar, so the sections hidden by
         * onPreExecute stay hidden.
         */
        protected Boolean fetchData(Void... strings) {
            try {
                return loadData();
            } catch (Exception ex) {
                return Boolean.valueOf(false);
            }
        }

        /**
         * This overrides AsyncTask.onPostExecute even without the annotation; super is called from
         * handleResult instead.
         */
        protected void onPostExecute(Boolean result) {
            handleResult(result);
        }

        protected void handleResult(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // Unboxing cannot fail here: fetchData returns either loadData's true or Boolean
            // false.
            if (result) {
                // The "no data" screen shows only when both lists are empty; backdrops are not
                // consulted, and updateBackdrop below is skipped.
                if (recentMovies != null && recentSeries != null
                        && recentMovies.size() == 0 && recentSeries.size() == 0) {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                } else {
                    // Example: 3 recent movies and 0 series show the movie section, hide the
                    // series section in the last else branch, and then go on to the backdrop.
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);
                    if (recentMovies != null && recentMovies.size() > 0) {
                        recentMovieAdapter = new MovieListAdapter(recentMovies, context);
                        // Each item animates with an overshoot interpolator of tension 1.
                        OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);
                        // The setting is compared without regard to case. Any value other than the
                        // two slide names, including null-safe unknown strings, falls through to
                        // ScaleIn.
                        String animations = SettingsPreferences.getMovieCatAnimation(context);
                        if (animations.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            SlideInLeftAnimatorAdapter animator = new SlideInLeftAnimatorAdapter(recentMovieAdapter);
                            // Each animation lasts 1000 ms, and setFirstOnly(false) replays it
                            // every time an item binds, not only when it first appears.
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new AnimatorAdapterWrapper(animator));
                        } else if (animations.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            SlideInRightAnimatorAdapter animator = new SlideInRightAnimatorAdapter(recentMovieAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new AnimatorAdapterWrapper(animator));
                        } else {
                            ScaleInAnimatorAdapter animator = new ScaleInAnimatorAdapter(recentMovieAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new AnimatorAdapterWrapper(animator));
                        }
                    } else {
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }
                    if (recentSeries != null && recentSeries.size() > 0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        recentSeriesAdapter = new SeriesListAdapter(recentSeries, getContext());
                        OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);
                        // The series list reads the same movie-category animation setting, so both
                        // lists animate the same way.
                        String animations = SettingsPreferences.getMovieCatAnimation(context);
                        if (animations.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            SlideInLeftAnimatorAdapter animator = new SlideInLeftAnimatorAdapter(recentSeriesAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new AnimatorAdapterWrapper(animator));
                        } else if (animations.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            SlideInRightAnimatorAdapter animator = new SlideInRightAnimatorAdapter(recentSeriesAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new AnimatorAdapterWrapper(animator));
                        } else {
                            ScaleInAnimatorAdapter animator = new ScaleInAnimatorAdapter(recentSeriesAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new AnimatorAdapterWrapper(animator));
                        }
                    } else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }
                }
                // Runs after the list handling, only when a recent list has items.
                updateBackdrop();
            }
        }

        /**
         * The sections are hidden before loading starts so that a reload does not show stale
         * content next to the progress bar.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the worker thread. A non-null cached backdrop list is used as it is, even when
     * empty. The database is read only when the cache returns null, and only a non-empty result is
     * stored back. So an empty database is queried again on every load. Always returns true;
     * failures reach fetchData as exceptions.
     */
    public Boolean loadData() {
        if (recentMovieStore != null)
            recentMovies = recentMovieStore.getRecentStreams();
        if (recentSeriesStore != null)
            recentSeries = recentSeriesStore.getRecentStreams();
        backdropItems = BackdropCache.getInstance().getItems();
        if (backdropItems == null) {
            backdropItems = contentRepository.getAllBackdrops();
            if (backdropItems != null && backdropItems.size() > 0) {
                BackdropCache.getInstance().setItems(backdropItems);
            }
        }
        return true;
    }

    /**
     * Removes a movie or series from favourites by id; a null type is removed as a movie, and a
     * type matching neither constant does nothing.
     */
    public void toggleFavourite(FavouritesDatabaseHelper movieFavourites, SeriesFavouritesDatabaseHelper seriesFavourites, int streamId, TextView titleText, ImageView imageView, String type) {
        if (type == null || type.equalsIgnoreCase(AppConstants.movieType)) {
            // A positive count means a row was removed. Zero means nothing matched, which shows
            // the error toast and leaves the heart selected.
            if (movieFavourites.deleteByStreamId(streamId) > 0) {
                AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                if (titleText != null) {
                    titleText.setText(context.getResources().getString(R.string.favorite));
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_heart_unselected);
                }
                // The holder's items are set to null after any successful removal.
                FavoriteListHolder.getInstance().setItems(null);
            } else {
                AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (titleText != null) {
                    titleText.setText(context.getResources().getString(R.string.unfavorite));
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_heart_selected);
                }
            }
        } else {
            if (type != null && type.equalsIgnoreCase(AppConstants.seriesType)) {
                // For series the same streamId argument is used as the series id.
                if (seriesFavourites.deleteBySeriesId(streamId) > 0) {
                    AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                    if (titleText != null) {
                        titleText.setText(context.getResources().getString(R.string.favorite));
                    }
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_heart_unselected);
                    }
                    FavoriteListHolder.getInstance().setItems(null);
                    // The cached favourite series are dropped too, so their list no longer shows it.
                    FavoriteRemovedNotifier.getInstance().setItems(null);
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                    if (titleText != null) {
                        titleText.setText(context.getResources().getString(R.string.unfavorite));
                    }
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_heart_selected);
                    }
                }
            }
        }
    }

    /**
     * Adds a movie favourite. If the insert returns a positive value, FavoriteListHolder is
     * cleared, the label is set to the unfavorite string, the heart is selected and a confirmation
     * toast is shown. Otherwise the label and heart are reset to the not-favourite state and an
     * error toast is shown. The views may be null.
     */
    final void updateMovieFavourite(FavouritesDatabaseHelper movieFavourites,
                              String video_name, String type, int streamId, String stream_icon, String url,
                              TextView textView, ImageView imageView) {
        if (movieFavourites.addFavourite(video_name, type, streamId, stream_icon, url) > 0) {
            FavoriteListHolder.getInstance().setItems(null);
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.unfavorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_selected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            // error on adding in db
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.favorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_unselected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Works like updateMovieFavourite, but adds to the series favourites store with the full
     * metadata. Unlike series removal in toggleFavourite, it clears only FavoriteListHolder and
     * not FavoriteRemovedNotifier.
     */
    final void updateLiveFavourite(int streamId, String name, String stream_icon, String url, String containerExtension, String customSid, String type,
                             String plot, String cast, String director, String genre, String releaseDate,
                             SeriesFavouritesDatabaseHelper seriesFavourites, TextView textView, ImageView imageView) {
        if (seriesFavourites.addSeriesFavourite(streamId, name, stream_icon, url, containerExtension, customSid, type, plot, cast, director, genre, releaseDate) > 0) {
            FavoriteListHolder.getInstance().setItems(null);
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.unfavorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_selected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            // error on adding in db
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.favorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_unselected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Swaps in a new adapter each time and draws pages in reverse order for the cube transformer.
     * The page-change listener gets this fragment. Any exception is swallowed, so the pager keeps
     * whatever it had before.
     */
    private void setupBackdropPager(ArrayList<MovieSeriesItem> backdropPaths) {
        try {
            CubePageTransformer cubeOutTransformer = new CubePageTransformer();

            pagerAdapter = new PosterPagerAdapter(context, backdropPaths);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setPageTransformer(true, cubeOutTransformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * The backdrop area is shown only when backdropItems has entries. An empty list, a null list
     * or any exception while building the pager hides it.
     */
    private void updateBackdrop() {
        try {
            if (backdropItems != null && backdropItems.size() > 0) {
                rl_backdrop.setVisibility(View.VISIBLE);
                outer_nested_view.setVisibility(View.VISIBLE);
                setupBackdropPager(backdropItems);
            } else {
                rl_backdrop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rl_backdrop.setVisibility(View.GONE);
        }
    }

    /**
     * Each call makes a new task, because an AsyncTask instance can run only once.
     * THREAD_POOL_EXECUTOR runs it alongside other tasks instead of queuing it on the serial
     * default executor.
     */
    public void startLoading() {
        LoadHomeDataTask loadChannelsTask = new LoadHomeDataTask();
        loadChannelsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, layoutView);
        // Stored here so the task and the favourite methods can use it; it is set before
        // startLoading reads it.
        context = getContext();
        GifView gifView = layoutView.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the false argument means the items
        // are not laid out in reverse.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // The stores have to exist before startLoading, because loadData skips a null store and
        // reads contentRepository without a null check.
        recentMovieStore = new MovieDatabase(getContext());
        recentSeriesStore = new SeriesDatabaseHelper(getContext());
        contentRepository = new BackdropDatabaseHelper(context);
        startLoading(); // to load data
        return layoutView;
    }

    /**
     * Shows one page per backdrop item and opens its own favourite stores on the given context to
     * mark each page's heart.
     */
    public class PosterPagerAdapter extends PagerAdapter {
        FavouritesDatabaseHelper movieFavourites;
        SeriesFavouritesDatabaseHelper seriesFavourites;
        Context context;
        ArrayList<MovieSeriesItem> items;
        /**
         * Gives code that holds the adapter, such as the click listeners it receives, a way to
         * reach the enclosing fragment.
         */
        final HomeFragment homeFragment = HomeFragment.this;

        public PosterPagerAdapter(Context context, ArrayList<MovieSeriesItem> items) {
            this.context = context;
            this.items = items;
            movieFavourites = new FavouritesDatabaseHelper(context);
            seriesFavourites = new SeriesFavouritesDatabaseHelper(context);
        }

        @Override
        public int getCount() {
            if (items != null)
                return items.size();
            else
                return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the match is by identity. The cast
            // throws if the page root is not a RelativeLayout.
            return (view == (RelativeLayout) object);
        }

        /**
         * Removes the page view that instantiateItem added to the pager.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView(((RelativeLayout) object));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false);
            KenBurnsView iv_videoimage_motion = view.findViewById(R.id.iv_videoimage_motion);
            TextView tv_movie_name = view.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info = view.findViewById(R.id.ll_info);
            LinearLayout ll_heart_favourite = view.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist = view.findViewById(R.id.ll_add_playlist);
            ImageView iv_favourite_heart = view.findViewById(R.id.iv_favourite_heart);
            TextView tv_favourite = view.findViewById(R.id.tv_favourite);
            // A null or empty name hides the title instead of showing blank text.
            String name = items.get(position).getName();
            if (name != null && !name.isEmpty()) {
                tv_movie_name.setVisibility(View.VISIBLE);
                tv_movie_name.setText(name);
            } else {
                tv_movie_name.setVisibility(View.GONE);
            }
            ProgressBar progressBar = view.findViewById(R.id.progressbar);
            // only the first of the comma-separated backdrop paths is shown
            String backdropPath = "";
            // Example: "a.jpg,b.jpg" gives "a.jpg". The path is not trimmed, so "  ,b.jpg" gives "
            // ", which the trim test below treats as empty, and no image is loaded.
            String backdropPaths = items.get(position).getBackdropPath();
            if (backdropPaths != null && !backdropPaths.isEmpty()) {
                List<String> aList = new ArrayList<>(Arrays.asList(backdropPaths.split(",")));
                if (aList != null && aList.size() > 0)
                    backdropPath = aList.get(0);
            }

            // Nothing is loaded when the item has no backdrop; the callback gets this
            // adapter.
            if (!backdropPath.trim().isEmpty()) {
                // Loads the image into the KenBurnsView. The fetched progressBar is not passed to
                // the callback.
                Picasso.with(context).load(backdropPath)
                        .into(iv_videoimage_motion, new HomeLoadCallback(this));
            }
            // The info button's listener gets the position and the name as they were when the page
            // was built.
            ll_info.setOnClickListener(new HomeItemClickListener(this, position, name));
            // A null stream type is handled as a movie, as the favourite button does; any other
            // type than movie is looked up as a series.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(AppConstants.movieType)) {
                boolean isFavorite = false;
                // Favourite state is looked up by getMovieSeriesId in the store that matches the
                // item's stream type.
                isFavorite = movieFavourites.isFavourite(items.get(position).getMovieSeriesId());
                if (!isFavorite) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            } else {
                boolean isFavorite = false;
                isFavorite = seriesFavourites.isSeriesFavourite(items.get(position).getMovieSeriesId());
                if (!isFavorite) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }
            // The label and heart views are passed along so the listener can change them when the
            // user taps.
            ll_heart_favourite.setOnClickListener(new HomeFavoriteClickListener(this, position, tv_favourite, iv_favourite_heart));
            ll_add_playlist.setOnClickListener(new HomeItemInfoClickListener(this, position));
            ((ViewPager) container).addView(view);
            return view;
        }

    }
}
