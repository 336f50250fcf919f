/*
 * Builds the home screen: when its view is created it binds the layout, creates three local stores
 * and starts a background load of recent movies, recent series and featured backdrop items. When
 * the load finishes on the UI thread, it either shows an empty-state panel or fills two horizontal
 * lists with animated adapters and then a swipeable backdrop pager. Featured items are taken from
 * a shared cache first and from the backdrop store only when the cache holds null; a non-empty
 * store result is put back into the cache. Each pager page shows a title, the first backdrop image
 * and a favourite toggle drawn from the movie or series favourites store. The add and remove
 * helpers redraw that toggle and clear the shared favourites holder.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieAdapter;
import com.braritix.fhdmoviesprosmartersplayer.adapters.SeriesAdapter2;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FeaturedCache;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.CubePageTransformer;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The bound view fields are null until onCreateView binds them, so no view work may run before
 * that. The list fields are assigned on a worker thread in loadLocalData and read on the UI thread
 * in onPostExecute.
 */
public class HomeFragment extends Fragment {

    @BindView(R.id.recyclerViewRecentMovie)
    RecyclerView recyclerViewRecentMovie;
    @BindView(R.id.recyclerViewRecentSeries)
    RecyclerView recyclerViewRecentSeries;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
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
    /**
     * Created in onCreateView before the load starts; loadLocalData skips a read while its store
     * is null, which leaves that list at its current value.
     */
    private MoviesDatabase movieRepository;
    private SeriesDb seriesRepository;
    /**
     * Starts empty and is replaced wholesale by loadLocalData, never appended to, so onPostExecute
     * sees either this empty list or whatever the store returned.
     */
    ArrayList<MovieItem> recentMovies = new ArrayList<MovieItem>();
    private MovieAdapter movieListAdapter;

    ArrayList<SeriesItem> recentSeries = new ArrayList<SeriesItem>();
    private SeriesAdapter2 seriesListAdapter;


    ArrayList<String> categoryNames = new ArrayList<String>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    String lastQuery = "";
    String lastFilter = "";
    Context context;
    int selectedIndex = 0;
    String selectedCategory = "";
    /**
     * Queried only when the featured cache returns null.
     */
    BackdropDatabaseHelper featuredRepository;
    /**
     * Overwritten by the cache's value, which may be null; updateBackdropVisibility hides the
     * backdrop for null and for empty alike.
     */
    ArrayList<StreamItem> featuredItems = new ArrayList<StreamItem>();
    String videoExtension = "mp4";

    /**
     * Replaced each time setupFeaturedPager runs, and each new adapter creates its own pair of
     * favourites stores.
     */
    BackdropPagerAdapter pagerAdapter;
    static int sLoadCounter = 0;
    private static int sRefreshCounter = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before the layout managers below; the RecyclerView fields stay null until
        // binding sets them.
        ButterKnife.bind(this, view);
        // Kept for later use on the UI thread by the load task's callbacks, the pager adapter and
        // the favourite helpers.
        context=getContext();

        GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // Both rows scroll horizontally and are not reversed, so each list's first item sits at
        // the start edge.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The stores must exist before fetchData, because loadLocalData reads from them on a
        // worker thread.
        movieRepository = new MoviesDatabase(getContext());
        seriesRepository = new SeriesDb(getContext());
        featuredRepository = new BackdropDatabaseHelper(context);
        // Starts the load and returns at once; onPreExecute has already run by then, so the
        // progress panel is what the user sees first.
        fetchData();

        return view;
    }


    /**
     * Supplies one inflated page per featured item; the page's root view is also the key object
     * the pager hands back to isViewFromObject and destroyItem.
     */
    public class BackdropPagerAdapter extends PagerAdapter {

        Context context;
        ArrayList<StreamItem> items;
        FavouritesDatabaseHelper movieFavourites;
        SeriesFavoriteDatabase seriesFavourites;
        final HomeFragment homeFragment = HomeFragment.this;

        /**
         * The list is kept by reference, so getCount reports its size at the moment the pager
         * asks.
         */
        public BackdropPagerAdapter(Context context, ArrayList<StreamItem> items) {
            this.context = context;
            this.items = items;
            movieFavourites=new FavouritesDatabaseHelper(context);
            seriesFavourites=new SeriesFavoriteDatabase(context);

        }


        /**
         * A null list yields zero pages instead of an exception.
         */
        @Override
        public int getCount() {
            if (items != null) {
                return items.size();
            } else {
                return 0;
            }

        }

        /**
         * instantiateItem returns the page view itself as the key, so an identity comparison pairs
         * each key with its view; the cast assumes the page root is a RelativeLayout.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == (((RelativeLayout) object));
        }


        /**
         * Removes the page view the pager is discarding; like isViewFromObject, it relies on the
         * page root being a RelativeLayout.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

        /**
         * Builds the page for one position, adds it to the container and returns it as its own
         * key. The click listeners capture the position at build time, so each refers to the item
         * index this page was created for.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(context);
            // attachToRoot is false because the view is added to the container explicitly just
            // before returning.
            View view = mLayoutInflater.inflate(R.layout.viewpagerswipe_layout, container, false);
            final KenBurnsView imageView = (KenBurnsView) view.findViewById(R.id.iv_videoimage_motion);
            final TextView tv_movie_name = (TextView) view.findViewById(R.id.tv_movie_name);
            final LinearLayout ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
            final LinearLayout ll_add_to_fav = (LinearLayout) view.findViewById(R.id.ll_heart_favourite);
            final LinearLayout ll_add_to_my_playlist = (LinearLayout) view.findViewById(R.id.ll_add_playlist);
            final ImageView iv_favourite_heart = (ImageView) view.findViewById(R.id.iv_favourite_heart);
            final TextView tv_favourite = (TextView) view.findViewById(R.id.tv_favourite);
            // A null or empty name hides the title view rather than showing blank text.
            final String title = items.get(position).getName();
            if (title != null && !title.isEmpty()) {
                tv_movie_name.setVisibility(View.VISIBLE);
                tv_movie_name.setText(title);
            } else {
                tv_movie_name.setVisibility(View.GONE);
            }
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            // Stays empty when the item has no backdrop path.
            String coverImage = "";
            String cover_big = items.get(position).getBackdropPath();
            if (cover_big != null && !cover_big.isEmpty()) {
                // Only the first of the comma-separated images is shown
                ArrayList<String> cover_iamges = new ArrayList<String>(Arrays.asList(cover_big.split(",")));
                // For example "a.jpg,b.jpg" gives a.jpg. A path made only of commas splits into an
                // empty list, and the size check then leaves coverImage empty instead of failing
                // on get(0).
                if (cover_iamges != null && cover_iamges.size() > 0) {
                    coverImage = cover_iamges.get(0);
                }
            }

            ab.a(context).a(coverImage).a(imageView, new HomeItemLoadCallback(this));
            ll_info.setOnClickListener(new HomeItemClickListener(this, position, title));

            // Any type other than the movie type, including an unknown one, is checked against the
            // series favourites; an item without a type is checked as a movie.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(AppConstants.movieType)) {
                // The label and heart offer the opposite of the stored state: an item not saved
                // shows favourite with an empty heart, a saved one shows unfavourite with a filled
                // heart.
                Boolean isFavourite = false;
                int streamId = items.get(position).getMovieSeriesId();
                isFavourite = movieFavourites.isFavourite(streamId);
                if (!isFavourite) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            } else {
                // Same drawing as the movie branch, but the state is read from the series
                // favourites store using the same id field.
                Boolean isFavourite = false;
                int streamId = items.get(position).getMovieSeriesId();
                isFavourite = seriesFavourites.isFavorite(streamId);
                if (!isFavourite) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }
            // The label and heart are handed to the listener so the toggle can be redrawn in place
            // without rebuilding the page.
            ll_add_to_fav.setOnClickListener(new HomeFavoriteClickListener(this, position, tv_favourite, iv_favourite_heart));
            ll_add_to_my_playlist.setOnClickListener(new HomeItemInfoClickListener(this, position));
            ((ViewPager) container).addView(view);
            // Returning the view itself keeps isViewFromObject's identity check true for this
            // page.
            return view;
        }

    }

    /**
     * Saves the item through the given SeriesFavoriteDatabase and redraws the toggle from the
     * result. A result above zero counts as success: the shared favourites holder is cleared,
     * unfavourite and the filled heart are shown and a confirmation toast appears. Zero or less
     * puts back favourite and the empty heart with an error toast. Null views are skipped, so a
     * caller may pass only the views it has.
     */
    final void toggleFavouriteMovie(int streamId, String title, String streamType, String coverImage, String rating, String stream_id, String catId, String extenstion, String director, String lang, String ratings, String duration, SeriesFavoriteDatabase movieFavourites, TextView tv_favourite, ImageView iv_favourite_heart) {

        long response = movieFavourites.addFavorite(streamId, title, streamType, coverImage, rating, stream_id, catId, extenstion, director, lang, ratings, duration);
        if (response > 0) {
            // Leaves the shared holder without the favourites list it had before this change.
            FavoriteListHolder.getInstance().setFavorites(null);
            if (tv_favourite != null) {
                tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
            }
            if (iv_favourite_heart != null) {
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.add_to_fav));

        } else {
            if (tv_favourite != null) {
                tv_favourite.setText(context.getResources().getString(R.string.favorite));
            }
            if (iv_favourite_heart != null) {
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            }

            AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    /**
     * Same flow as toggleFavouriteMovie, but saves through FavouritesDatabaseHelper.addFavourite
     * with string ids, a category and an icon. A result above zero is success; zero or less
     * restores the not-saved look and shows an error toast.
     */
    final void toggleFavouriteSeries(FavouritesDatabaseHelper seriesFavourites,String streamId, String seriesId, int categoryId, String type, String streamIcon, TextView tv_mylist, ImageView iv_mylist) {
        long response = seriesFavourites.addFavourite(streamId, seriesId, categoryId, type, streamIcon);
        if (response > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);
            if (tv_mylist != null) {
                tv_mylist.setText(context.getResources().getString(R.string.unfavorite));
            }
            if (iv_mylist != null) {
                iv_mylist.setImageResource(R.drawable.ic_heart_selected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.add_to_fav));


        } else {
            if (tv_mylist != null) {
                tv_mylist.setText(context.getResources().getString(R.string.favorite));
            }
            if (iv_mylist != null) {
                iv_mylist.setImageResource(R.drawable.ic_heart_unselected);
            }
            AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    /**
     * Attaches a fresh adapter, a cube page transformer and a page-change listener to the pager.
     * Any exception during setup is caught and ignored, so the pager keeps whatever steps had
     * already completed.
     */
    private void setupFeaturedPager(ArrayList<StreamItem> items) {
        try {
            CubePageTransformer transformer = new CubePageTransformer();
            pagerAdapter = new BackdropPagerAdapter(context, items);
            viewPager.setAdapter(pagerAdapter);
            // true asks the pager to draw its pages in reverse order while the transformer runs.
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {

        }
    }

    /**
     * Shows the backdrop and builds the pager only when featured items exist; null, empty or an
     * exception hides it. The shown path also makes the scroll container visible, which
     * onPreExecute had hidden.
     */
    private void updateBackdropVisibility() {
        try {
            if (featuredItems != null && featuredItems.size() > 0) {
                rl_backdrop.setVisibility(View.VISIBLE);
                outer_nested_view.setVisibility(View.VISIBLE);
                setupFeaturedPager(featuredItems);
            } else {
                rl_backdrop.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            rl_backdrop.setVisibility(View.GONE);
        }

    }


    /**
     * Runs on the worker thread. It replaces the recent lists from the stores and resolves
     * featured items cache-first, then returns true. An exception from a store reaches
     * doInBackground, which turns it into false.
     */
    public Boolean loadLocalData() {
        if (movieRepository != null) {
            recentMovies = movieRepository.getRecentStreams();
        }
        if (seriesRepository != null) {
            recentSeries = seriesRepository.getLatestStreams();
        }
        featuredItems = FeaturedCache.getInstance().getFeatured();
        // Only a null cache triggers the store read; an empty cached list is used as it is. For
        // example, on a first run with the cache at null and three stored items, featuredItems
        // gets those three and the cache keeps them; the next load then reads the three from the
        // cache.
        if (featuredItems == null) {
            featuredItems = featuredRepository.getAllMovies();
            // A null or empty store result is not cached, so the next load queries the store
            // again.
            if (featuredItems != null && featuredItems.size() > 0) {
                FeaturedCache.getInstance().setFeatured(featuredItems);
            }
        }
        return true;
    }

    /**
     * Removes the item from movie or series favourites based on type. A null type is removed as a
     * movie; a type that matches neither leaves everything unchanged. On success the cached
     * favourites list is cleared; on failure the UI goes back to the favourite state.
     */
    public void handleFavouriteClick(FavouritesDatabaseHelper movieFavourites, SeriesFavoriteDatabase seriesFavourites,int streamId, TextView tv_favourite, ImageView iv_favourite_heart, String type) {
        // The null test comes first, so equalsIgnoreCase is never called on null; both type checks
        // ignore letter case.
        if (type == null || type.equalsIgnoreCase(AppConstants.movieType)) {
            int status = movieFavourites.deleteFavourite(streamId);
            if (status > 0) {
                AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                if (tv_favourite != null) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                }
                if (iv_favourite_heart != null) {
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                }
                FavoriteListHolder.getInstance().setFavorites(null);
            } else {
                AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (tv_favourite != null) {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                }
                if (iv_favourite_heart != null) {
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }
        } else if (type != null && type.equalsIgnoreCase(AppConstants.seriesType)) {
            int status = seriesFavourites.removeFavorite(streamId);
            if (status > 0) {
                AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                if (tv_favourite != null) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                }
                if (iv_favourite_heart != null) {
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                }
                FavoriteListHolder.getInstance().setFavorites(null);
                // The cached favourite series are dropped too, so their list no longer shows it.
                AnalyticsManager.getInstance().setFavorites(null);
            } else {
                AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (tv_favourite != null) {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));

                }
                if (iv_favourite_heart != null) {
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }
        }
    }

    /**
     * Each call runs a separate task on the shared thread pool rather than the default serial
     * executor. Two calls therefore run two loads, and their results are applied in the order they
     * finish.
     */
    public void fetchData() {
        new LoadDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An inner, non-static task, so it reaches the fragment's fields and views directly; the lint
     * warning about holding the outer instance is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadDataTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Any exception from loading is reported as false, and onPostExecute then only hides the
         * progress panel and changes no other view.
         */
        protected Boolean doInBackground(Void... aVoid) {
            try {
                return loadLocalData();

            } catch (Exception e1) {
                return false;
            }
        }

        /**
         * Runs on the UI thread before the background work: only the progress panel is visible
         * while loading.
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

        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            // Hidden before the result is checked, so the spinner goes away on the failure path
            // too.
            ll_progress.setVisibility(View.GONE);
            if (success) {

                // The empty state needs both lists non-null and both empty. If either is null the
                // else branch runs, and each row is then shown only when its list is non-null and
                // non-empty. For example, zero movies and two series hides the movie row and shows
                // the series row.
                if ((recentMovies!=null && recentSeries!=null)&&(recentMovies.size() == 0 && recentSeries.size() == 0)) {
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
                        // The item animator handles later changes to the list. The chosen slide or
                        // scale adapter animates items as they are bound, and the alpha adapter
                        // around it fades them in, each over 1000 ms.
                        movieListAdapter = new MovieAdapter(recentMovies, context);
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                        recyclerViewRecentMovie.setItemAnimator(animator);
                        // The saved preference picks the entrance animation. Any value other than
                        // the two slide names, compared without regard to case, falls back to
                        // scale-in.
                        String selectedAnimation=AppPreferences.getMovieCatAnimation(context);
                        if(selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieListAdapter);
                            animatorAdapter.setDuration(1000);
                            // false animates items every time they are bound, not only when they
                            // first appear.
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }else if(selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieListAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }else{
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieListAdapter);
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
                        // Uses the same wrapping and the same movie animation preference as the
                        // movie row, so both rows enter alike.
                        seriesListAdapter = new SeriesAdapter2(recentSeries, getContext());
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                        recyclerViewRecentSeries.setItemAnimator(animator);
                        String selectedAnimation=AppPreferences.getMovieCatAnimation(context);
                        if(selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesListAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }else if(selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesListAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }else{
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesListAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }

                    } else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }
                }
                // The backdrop is evaluated only when a recent list has items; the empty-state
                // branch returns before this.
                updateBackdropVisibility();
            }
        }
    }


}
