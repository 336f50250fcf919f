/*
 * Builds the home screen: a backdrop carousel on top and horizontal rows of recent movies and
 * series below, filled from local databases. onCreateView binds views, opens the database helpers
 * and starts LoadHomeDataTask, whose background step (loadData) fills the shared list fields and
 * whose UI step picks which panels to show and builds the adapters. Backdrop items come from
 * BackdropCache when it has them and from the backdrop table otherwise. RecentPagerAdapter draws
 * each backdrop page with its favourite state, and the add and remove favourite methods update the
 * table, the heart icon, its label and the caches together.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieSubCategoryAdapter2;
import com.belvirio.streambondmyrootsmartersplayer.adapters.SeriesAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.BackdropCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.CubePageTransformer;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;
import com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

    @BindView(R.id.ll_outer_recent_movie)
    LinearLayout ll_outer_recent_movie;

    @BindView(R.id.rl_backdrop)
    RelativeLayout rl_backdrop;

    @BindView(R.id.outer_nested_view)
    NestedScrollView outer_nested_view;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.recyclerview_recent_movies)
    RecyclerView recyclerViewRecentMovie;

    @BindView(R.id.recyclerview_recent_series)
    RecyclerView recyclerViewRecentSeries;

    @BindView(R.id.ll_outer_recent_series)
    LinearLayout ll_outer_recent_series;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

     /**
      * These start as empty lists, so if loadData skips a helper, onPostExecute sees size zero
      * rather than null.
      */
     ArrayList<LiveStream> recentMovies = new ArrayList<>();
     ArrayList<SeriesDetail> recentSeries = new ArrayList<>();
     ArrayList<String> recentTitles = new ArrayList<>();
     /**
      * Filled by loadData from the cache or the backdrop table, and read by showBackdrop to decide
      * whether the carousel appears.
      */
     ArrayList<SeriesItem> backdropItems = new ArrayList<>();
    RecentPagerAdapter pagerAdapter;

     Context context;

    String headerText = "";
    String subtitleText = "";
    int currentPage = 0;
    String streamUrl = "";
    String videoFormat = "mp4";

    private MovieDatabase movieDb;
    private SeriesDatabaseHelper seriesDb;
    BackdropDbHelper featuredDb;
    private MovieSubCategoryAdapter2 movieAdapter;
    private SeriesAdapter seriesAdapter;

    public HomeFragment() {
    }

    private static int sharedFlag = 0;
    static int sharedCounter = 0;

    /**
     * Runs loadData off the main thread and makes every view change in onPreExecute and
     * onPostExecute, which run on the main thread; the inner class keeps a reference to the
     * fragment, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeDataTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the spinner shows while loading; the backdrop row is not hidden here, so it
            // keeps whatever state it had.
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception from the database helpers becomes false, and onPostExecute then only
            // hides the spinner, so the panels hidden in onPreExecute stay hidden.
            try {
                return loadData();
            } catch (final Exception e) {
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);

            if (result) {
                // With both lists empty, only the no-data panel shows and the method returns
                // before showBackdrop, so backdrops never appear without recent items. Example: 0
                // movies and 0 series give the no-data panel; 0 movies and 3 series hide the movie
                // row, show the series row and then check backdrops.
                if (recentMovies != null && recentSeries != null
                        && (recentMovies.size() == 0) && (recentSeries.size() == 0)) {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.GONE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                } else {
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);

                    if (recentMovies != null && recentMovies.size() > 0) {
                        // The stored animation preference picks the wrapper:
                        // "SlideInLeftAnimatorAdapter" or "SlideInRightAnimatorAdapter", matched
                        // ignoring case, gets that slide, and any other value gets a scale-in.
                        // Each wrapper is wrapped again in a fade, runs for 1000 ms and, with
                        // setFirstOnly(false), replays whenever items are bound again, not only
                        // the first time.
                        movieAdapter = new MovieSubCategoryAdapter2(recentMovies, context);
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentMovie.setItemAnimator(overshootItemAnimator);
                        String animation_type = UserPreferences.getMovieCatAnimation(context);
                        if (animation_type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
                        } else if (animation_type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
                        }
                    } else {
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }

                    if (recentSeries != null && recentSeries.size() > 0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        seriesAdapter = new SeriesAdapter(recentSeries, getContext());
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentSeries.setItemAnimator(overshootItemAnimator);
                        // The series row reads the same movie-category animation preference, so
                        // both rows animate alike.
                        String animation_type = UserPreferences.getMovieCatAnimation(context);
                        if (animation_type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
                        } else if (animation_type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                            animator.setDuration(1000);
                            animator.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
                        }
                    } else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }
                }
                // Backdrops are set up after a successful load with recent items.
                showBackdrop();
            }
        }
    }

    /**
     * Supplies one page per backdrop item to the top ViewPager; the two favourites helpers are
     * opened once per adapter and queried for each page as it is created.
     */
    public class RecentPagerAdapter extends PagerAdapter {
        Context context;
        ArrayList<SeriesItem> items;
        FavouritesDbHelper movieFavourites;
        SeriesFavouritesDbHelper seriesFavourites;
        final HomeFragment homeFragment = HomeFragment.this;

        public RecentPagerAdapter(Context context, ArrayList<SeriesItem> items) {
            this.context = context;
            this.items = items;
            movieFavourites = new FavouritesDbHelper(context);
            seriesFavourites = new SeriesFavouritesDbHelper(context);
        }

        @Override
        public int getCount() {
            // A null list gives no pages rather than failing.
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh page view is inflated for each position; ViewPager keeps only nearby pages
            // and calls destroyItem for the rest.
            View view = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false);
            KenBurnsView featuredImage = view.findViewById(R.id.iv_videoimage_motion);
            final TextView movie_name = view.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info = view.findViewById(R.id.ll_info);
            LinearLayout ll_favourite = view.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_playlist = view.findViewById(R.id.ll_add_playlist);
            ImageView likeIcon = view.findViewById(R.id.iv_favourite_heart);
            TextView fav_text = view.findViewById(R.id.tv_favourite);
            // The name is hidden, not shown blank, when it is null or empty.
            String name = items.get(position).getName();
            if (name!=null && !name.isEmpty()){
                movie_name.setVisibility(View.VISIBLE);
                movie_name.setText(name);
            }else{
                movie_name.setVisibility(View.GONE);
            }

            ProgressBar bar = view.findViewById(R.id.progressbar);
            String unparsedBackdrops = items.get(position).getBackdropPath();


            // only the first entry of the comma-separated backdrop list is shown
            String strMovie = "";
            if (unparsedBackdrops != null && !unparsedBackdrops.isEmpty()) {
                // Example: "a.jpg,b.jpg" gives "a.jpg"; a null or empty path leaves strMovie as
                // "", which is passed on as it is.
                ArrayList<String> backDrops = new ArrayList<>(Arrays.asList(unparsedBackdrops.split(",")));
                if (backDrops != null && backDrops.size() > 0) {
                    strMovie = backDrops.get(0);
                }
            }

            com.b.b.ab.a(context).a(strMovie).a(featuredImage, new HomeImageCallback(this));
            // The listeners are built with this adapter and the page position rather than with the
            // item itself.
            ll_info.setOnClickListener(new HomeItemClickListener(this, position, name));
            // A movie item, or one without a type, checks the movie favourites table; any other
            // type checks the series table.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(Constants.movieType)) {
                boolean isFavourite = false;
                isFavourite = movieFavourites.isFavourite(items.get(position).getMovieSeriesId());
                if (isFavourite == true) {
                    fav_text.setText(context.getResources().getString(R.string.unfavorite));
                    likeIcon.setImageResource(R.drawable.ic_heart_selected);
                } else {
                    fav_text.setText(context.getResources().getString(R.string.favorite));
                    likeIcon.setImageResource(R.drawable.ic_heart_unselected);
                }
            } else {
                boolean isFavourite = false;
                // Series items are looked up in the series table by the same getMovieSeriesId
                // value used for movies.
                isFavourite = seriesFavourites.isFavourite(items.get(position).getMovieSeriesId());
                if (isFavourite == true) {
                    fav_text.setText(context.getResources().getString(R.string.unfavorite));
                    likeIcon.setImageResource(R.drawable.ic_heart_selected);
                } else {
                    fav_text.setText(context.getResources().getString(R.string.favorite));
                    likeIcon.setImageResource(R.drawable.ic_heart_unselected);
                }
            }
            ll_favourite.setOnClickListener(new FavouriteClickListener(this, position, fav_text, likeIcon));
            ll_playlist.setOnClickListener(new ShareClickListener(this, position));
            ((ViewPager) container).addView(view);
            // The inflated root is both added to the pager and returned as the page key, which
            // isViewFromObject compares by identity.
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Casts the key to RelativeLayout, as destroyItem does, so the page layout's root must
            // be a RelativeLayout or both methods throw ClassCastException.
            return view == (RelativeLayout) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    /**
     * Writes a series favourite and sets the page's label and heart to match the result: a row id
     * above zero counts as added, and anything else counts as failed and shows the heart off.
     * Either view may be null and is then skipped.
     */
    final void addFavouriteWithDetails(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String youtubeTrailer, String episodeRunTime, SeriesFavouritesDbHelper seriesFavourites, TextView remove_tv, ImageView favIcon) {
        long row_insert_id = seriesFavourites.addFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, youtubeTrailer, episodeRunTime);
        if (row_insert_id > 0) {
            MovieCache.getInstance().setMovies(null);
            if (remove_tv!=null)
                remove_tv.setText(this.context.getResources().getString(R.string.unfavorite));
            if (favIcon!=null)
                favIcon.setImageResource(R.drawable.ic_heart_selected);
            PlayerHelper.showToast(this.context, this.context.getResources().getString(R.string.add_to_fav));
        } else {
            if (remove_tv!=null)
                remove_tv.setText(this.context.getResources().getString(R.string.favorite));
            if (favIcon!=null)
                favIcon.setImageResource(R.drawable.ic_heart_unselected);
            PlayerHelper.showToast(this.context, this.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Handles the result the same way as addFavouriteWithDetails, but for the movie favourites
     * table, which needs only name, type, id, icon and container extension.
     */
    final void addFavouriteByKey(FavouritesDbHelper movieFavourites, String name, String streamType, int streamId, String streamIcon, String containerExtension, TextView remove_tv, ImageView favIcon) {
        long row_insert_id = movieFavourites.addFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (row_insert_id > 0) {
            MovieCache.getInstance().setMovies(null);
            if (remove_tv!=null)
                remove_tv.setText(this.context.getResources().getString(R.string.unfavorite));
            if (favIcon!=null)
                favIcon.setImageResource(R.drawable.ic_heart_selected);
            PlayerHelper.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (remove_tv!=null)
                remove_tv.setText(this.context.getResources().getString(R.string.favorite));
            if (favIcon!=null)
                favIcon.setImageResource(R.drawable.ic_heart_unselected);
            PlayerHelper.showToast(this.context, this.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Each call builds a new adapter over the given list and sets reverse drawing order for the
     * cube transformer. Exceptions are swallowed here, so a failure does not reach the fallback in
     * showBackdrop that hides the row.
     */
    private void setUpPager(ArrayList<SeriesItem> items)
    {
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();
            pagerAdapter = new RecentPagerAdapter(context, items);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setPageTransformer(true, cubePageTransformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(HomeFragment.this));
        }catch (Exception ignored){

        }
    }

    /**
     * Shows the carousel only when there is at least one backdrop item; an empty or null list, or
     * an exception while showing it, hides the backdrop row.
     */
    private void showBackdrop() {
        try {
            if (backdropItems != null && backdropItems.size() > 0){
                rl_backdrop.setVisibility(View.VISIBLE);
                outer_nested_view.setVisibility(View.VISIBLE);
                setUpPager(backdropItems);
            }else {
                rl_backdrop.setVisibility(View.GONE);
            }
        }catch (Exception ignored){
            rl_backdrop.setVisibility(View.GONE);
        }

    }

    public Boolean loadData() {
        // Runs on the background thread from LoadHomeDataTask; the null checks keep the empty
        // starting lists if a helper was not created.
        if (movieDb != null) {
            recentMovies = movieDb.getRecentMovies();
        }
        if (seriesDb != null) {
            recentSeries = seriesDb.getLatestStreams();
        }
        // The cache is tried first; only a null result queries featuredDb, and only a non-empty
        // result is cached, so an empty table is read again on every load. featuredDb is not
        // null-checked, so it must exist before loading starts.
        backdropItems = BackdropCache.getInstance().getItems();
        if (backdropItems == null) {
            backdropItems = featuredDb.getAll();
            if (backdropItems != null && backdropItems.size() > 0){
                BackdropCache.getInstance().setItems(backdropItems);
            }
        }

        // This is always true when nothing throws; failures show up only through the task's catch.
        return true;
    }


    /**
     * Both removal paths have the same shape. Only zero rows affected counts as failure, and then
     * the heart is shown as still on. A null content type is removed as a movie; an unknown one
     * changes nothing.
     */
    public void toggleFavourite(FavouritesDbHelper favouritesDbHelper,SeriesFavouritesDbHelper seriesFavourites,
                                int streamId, TextView textView, ImageView imageView, String contentType) {
        // streamId is used as the stream id for movies and as the series id for series.
        if (contentType == null || contentType.equalsIgnoreCase(Constants.movieType)) {
            int rowsAffected = favouritesDbHelper.removeByStreamId(streamId);
            if (rowsAffected > 0) {
                PlayerHelper.showToast(context, context.getString(R.string.remove_from_fav));
                if (textView!=null)
                    textView.setText(context.getResources().getString(R.string.favorite));
                if (imageView!=null)
                    imageView.setImageResource(R.drawable.ic_heart_unselected);
                MovieCache.getInstance().setMovies(null);
            } else {
                PlayerHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                // Heart should remain ON since unfavoriting failed
                if (textView!=null)
                    textView.setText(context.getResources().getString(R.string.unfavorite));
                if (imageView!=null)
                    imageView.setImageResource(R.drawable.ic_heart_selected);
            }
        } else if (contentType != null && contentType.equalsIgnoreCase(Constants.seriesType)) {
            int rowsDeleted = seriesFavourites.removeBySeriesId(streamId);
            if (rowsDeleted > 0) {
                PlayerHelper.showToast(context, context.getString(R.string.remove_from_fav));
                if (textView!=null)
                    textView.setText(context.getResources().getString(R.string.favorite));
                if (imageView!=null)
                    imageView.setImageResource(R.drawable.ic_heart_unselected);
                MovieCache.getInstance().setMovies(null);
                // The cached favourite series are dropped too, so their list no longer shows it.
                FavoriteMoviesCache.getInstance().setMovies(null);
            } else {
                PlayerHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                // Heart should remain ON since unfavoriting failed
                if (textView!=null)
                    textView.setText(context.getResources().getString(R.string.unfavorite));
                if (imageView!=null)
                    imageView.setImageResource(R.drawable.ic_heart_selected);
            }
        }
    }


    /**
     * Runs on the thread pool executor, so this load runs alongside other AsyncTasks instead of
     * queuing behind them on the default serial executor. Each call starts a new task, and two
     * running at once would both write the shared list fields.
     */
    public void startLoading() {
        LoadHomeDataTask loadTask;
        loadTask = new LoadHomeDataTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding comes first because every later step touches bound views.
        ButterKnife.bind(this, rootView);
        // context is read by the task's UI step and by the adapters, so it is set before
        // startLoading.
        context = getContext();
        GifView gifView1 = rootView.findViewById(R.id.gifImageView);
        gifView1.setGifResource(R.drawable.sorry);
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The helpers are created before startLoading because loadData reads them on the
        // background thread.
        movieDb = new MovieDatabase(getContext());
        seriesDb = new SeriesDatabaseHelper(getContext());
        featuredDb = new BackdropDbHelper(context);
        startLoading();
        return rootView;
    }

}
