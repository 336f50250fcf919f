/*
 * Builds the home screen: a pager of featured backdrop items above horizontal rows of recently
 * added movies and series. onCreateView binds the views, creates the database helpers and starts
 * LoadHomeDataTask. Its background step runs loadData, which fills recentMovies, recentSeries and
 * featured, and its UI-thread step reads those fields to show the rows, the no-data view or the
 * pager. Featured items come from CatalogCacheManager and are read from BackdropDbHelper only when
 * that cache holds null. The favourite methods write to the movie or series table by stream type,
 * update the heart label and icon, and clear shared caches on success.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieSubCategoryAdapter2;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieSubCategoryFragmentAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.BackdropDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CatalogCacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.CubePageTransformer;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView from getContext(). Every toast and string lookup here reads it, so these
     * methods rely on onCreateView having run.
     */
    Context context;
    // widgets
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    // vars
    FeaturedPagerAdapter featuredAdapter;
    static int sharedCounter;
    private static int sharedFlag;
    // database
    BackdropDbHelper featuredDb;
    /**
     * Created in onCreateView. While either helper is null, loadData skips its query and keeps the
     * previous list.
     */
    private MovieDatabaseHelper movieDb;
    private SeriesDatabaseHelper seriesDb;
    /**
     * Rebuilt on each successful load in showLoadedContent and wrapped in animation adapters
     * before it is set on the row.
     */
    private com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieSubCategoryAdapter2 recentMovieAdapter;
    private com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieSubCategoryFragmentAdapter recentSeriesAdapter;
    @BindView(R.id.outer_nested_view)
    NestedScrollView outer_nested_view;
    @BindView(R.id.recyclerViewRecentMovie)
    RecyclerView recyclerViewRecentMovie;
    @BindView(R.id.recyclerViewRecentSeries)
    RecyclerView recyclerViewRecentSeries;
    @BindView(R.id.rl_backdrop)
    RelativeLayout rl_backdrop;

    /**
     * Written on the background thread by loadData and read on the UI thread afterwards. They
     * start empty, so if loadData fails before replacing them, the later checks still have lists
     * to read.
     */
    ArrayList<StreamItem> recentMovies = new ArrayList<>();
    ArrayList<SeriesItem2> recentSeries= new ArrayList<>();

    ArrayList<String> categoryNames = new ArrayList<>();

    /**
     * Replaced by loadData from the cache or the backdrop table, and it can end up null there.
     */
    ArrayList<SeriesItem> featured = new ArrayList<>();
    String lastTitle = "";
    String lastCategory = "";
    int pageIndex = 0;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @BindView(R.id.ll_outer_recent_movie)
    LinearLayout ll_outer_recent_movie;
    @BindView(R.id.ll_outer_recent_series)
    LinearLayout ll_outer_recent_series;
    String lastSubtitle = "";
    String defaultFormat = "mp4";

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    /**
     * Adds a series to the series favourites table. A result above zero from addSeriesFavourite
     * counts as success: it drops the SeriesCache items, switches the label to unfavorite and the
     * heart to selected, and shows a confirmation toast. Zero or less leaves the button in its
     * favorite state and shows an error toast. Either view may be null, in which case it is
     * skipped.
     */
    final void updateLiveFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, SeriesFavouritesDbHelper seriesFavouritesDbHelper, TextView favTv, ImageView favIv) {

        if (seriesFavouritesDbHelper.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            SeriesCache.getInstance().setItems(null);
            if (favTv != null)
                favTv.setText(context.getResources().getString(R.string.unfavorite));
            if (favIv != null)
                favIv.setImageResource(R.drawable.ic_heart_selected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (favTv != null)
                favTv.setText(context.getResources().getString(R.string.favorite));
            if (favIv != null)
                favIv.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Same as updateLiveFavorite for series, but for a movie entry in the other favourites table.
     */
    final void updateVodFavorite(FavouritesDbHelper favouritesDbHelper, String name, String streamType, int streamId, String streamIcon, String containerExtension, TextView favTv, ImageView favIv) {
        // Success clears SeriesCache here too, the same cache the series methods clear.
        if (favouritesDbHelper.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            SeriesCache.getInstance().setItems(null);
            if (favTv != null)
                favTv.setText(context.getResources().getString(R.string.unfavorite));
            if (favIv != null) favIv.setImageResource(R.drawable.ic_heart_selected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (favTv != null)
                favTv.setText(context.getResources().getString(R.string.favorite));
            if (favIv != null) favIv.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Creates a new adapter over the given list on each call, so every load replaces the pager's
     * pages. The transformer is set with reverse drawing order, and the page-change listener is
     * given this fragment. Any exception in these steps is caught so that the caller carries on.
     */
    private void setupFeaturedPager(ArrayList<SeriesItem> featured) {
        try {
            CubePageTransformer transformer = new CubePageTransformer();

            featuredAdapter = new FeaturedPagerAdapter(context, featured);
            viewPager.setAdapter(featuredAdapter);
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Inflates one page per item with a title, a backdrop image, a favourite button and a details
     * button. Each page's heart reflects the favourite state read from the database when the page
     * is created. The adapter opens its own favourites helpers with the context it is given.
     */
    public class FeaturedPagerAdapter extends PagerAdapter {
        final HomeFragment fragment = HomeFragment.this;

        ArrayList<SeriesItem> items;
        Context context;
        FavouritesDbHelper favouritesDbHelper;
        SeriesFavouritesDbHelper seriesFavouritesDbHelper;


        public FeaturedPagerAdapter(Context context, ArrayList<SeriesItem> items) {
            this.context = context;
            this.items = items;
            favouritesDbHelper = new FavouritesDbHelper(context);
            seriesFavouritesDbHelper = new SeriesFavouritesDbHelper(context);

        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of an exception.
            return items != null ? items.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are the root views returned by instantiateItem, so an identity check is
            // enough. The cast requires each page root to be a RelativeLayout.
            return view == ((RelativeLayout) object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((RelativeLayout) object);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View itemView = layoutInflater.inflate(R.layout.viewpagerswipe_layout, container, false);
            KenBurnsView imageView = itemView.findViewById(R.id.iv_videoimage_motion);
            TextView tvClickHere = itemView.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info = itemView.findViewById(R.id.ll_info);
            LinearLayout ll_heart_favourite = itemView.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist = itemView.findViewById(R.id.ll_add_playlist);
            ImageView iv_favourite_heart = itemView.findViewById(R.id.iv_favourite_heart);
            TextView tv_favourite = itemView.findViewById(R.id.tv_favourite);
            String name = items.get(position).getName();
            // A null or empty name hides the title instead of showing a blank line.
            if (name != null && !name.isEmpty()) {
                tvClickHere.setVisibility(View.VISIBLE);
                tvClickHere.setText(name);
            } else {
                tvClickHere.setVisibility(View.GONE);
            }

            // Example: the path "a.jpg,b.jpg" gives "a.jpg". A null or empty path leaves
            // backdropUrl as it is initialised here.
            String backdropUrl = "";
            ProgressBar progressBar = itemView.findViewById(R.id.progressbar);
            String link = items.get(position).getBackdropPath();
            if (link != null && !link.isEmpty()) {
                // only the first of the comma-separated backdrop paths is shown
                ArrayList<String> paths = new ArrayList<>(Arrays.asList(link.split(",")));
                if (paths != null && paths.size() > 0)
                    backdropUrl = paths.get(0);
            }

            com.b.b.ab.a(context).a(backdropUrl).a(imageView, new NoOpCallback(this));
            // The listener captures this page's position and name when the page is created.
            ll_info.setOnClickListener(new ItemClickListener(this, position, name));
            Boolean isItemFav = false;

            // The stream type picks the table: movie ids (and a null type) are checked in the VOD
            // favourites, anything else in series favourites.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(Constants.typeMovie)) {
                // The item's movieSeriesId is looked up as a stream id in the VOD favourites
                // table.
                isItemFav = favouritesDbHelper.isFavourite(items.get(position).getMovieSeriesId());
                if (!isItemFav) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            } else {
                isItemFav = seriesFavouritesDbHelper.isSeriesFavourite(items.get(position).getMovieSeriesId());
                if (!isItemFav) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }
            // The heart button gets the position along with the label and icon views set above, so
            // it can act on this page's own views.
            ll_heart_favourite.setOnClickListener(new FavouriteClickListener(this, position, tv_favourite, iv_favourite_heart));
            ll_add_playlist.setOnClickListener(new ShowDetailsClickListener(this, position));
            // The page is inflated without being attached and is added here, because
            // instantiateItem must put the page into the container itself before returning it.
            container.addView(itemView);
            return itemView;
        }
    }



    /**
     * Shows the backdrop area and the scroll container only when there is at least one featured
     * item. A null or empty list, or any exception during setup, hides the backdrop area.
     */
    private void showFeatured() {
        try {
            if (featured != null && featured.size() > 0) {
                rl_backdrop.setVisibility(View.VISIBLE);
                outer_nested_view.setVisibility(View.VISIBLE);
                setupFeaturedPager(featured);
            } else
                rl_backdrop.setVisibility(View.GONE);
        } catch (Exception er) {
            rl_backdrop.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the background thread and only fills fields; all view changes are left to the UI
     * thread. It returns true whenever it finishes, and an exception reaches the task, which turns
     * it into false.
     */
    public Boolean loadData() {
        if (movieDb != null)
            recentMovies = movieDb.getRecentMovies();
        if (seriesDb != null)
            recentSeries = seriesDb.getLatestStreams();
        // retrieve featured items for pager
        featured = CatalogCacheManager.getInstance().getBackdrops();

        // Only a null cache, not an empty one, triggers the database read. The result is cached
        // only when it is not empty. Example: the cache is null and the table returns 5 items, so
        // featured holds them and the cache is set. If the table returns 0 items, featured is
        // empty, the cache stays null, and the next load queries the table again.
        if (featured == null) {
            featured = featuredDb.loadAll();
            if (featured != null && featured.size() > 0)
                CatalogCacheManager.getInstance().setBackdrops(featured);
        }
        return true;
    }

    /**
     * The streamType argument selects the table by matching the movie or series type; null
     * is removed as a movie, and any other value does nothing.
     */
    public void toggleFavorite(FavouritesDbHelper favouritesDbHelper, SeriesFavouritesDbHelper seriesFavouritesDbHelper, int movieSeriesId, TextView favTv, ImageView favIv, String streamType) {
        // Removal succeeds when the delete reports more than zero rows; the button then shows
        // favorite again and SeriesCache is cleared. When nothing is deleted, the button is put in
        // the unfavorite state and an error toast is shown.
        if (streamType == null || streamType.equalsIgnoreCase(Constants.typeMovie)) {
            if (favouritesDbHelper.deleteByStreamId(movieSeriesId) > 0) {
                PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                if (favTv != null)
                    favTv.setText(context.getResources().getString(R.string.favorite));
                if (favIv != null)
                    favIv.setImageResource(R.drawable.ic_heart_unselected);
                SeriesCache.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (favTv != null)
                    favTv.setText(context.getResources().getString(R.string.unfavorite));
                if (favIv != null)
                    favIv.setImageResource(R.drawable.ic_heart_selected);
            }
        } else if (streamType != null && streamType.equalsIgnoreCase(Constants.typeSeries)) {
            if (seriesFavouritesDbHelper.deleteBySeriesId(movieSeriesId) > 0) {
                PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                if (favTv != null)
                    favTv.setText(context.getResources().getString(R.string.favorite));
                if (favIv != null)
                    favIv.setImageResource(R.drawable.ic_heart_unselected);
                SeriesCache.getInstance().setItems(null);
                // The cached favourite series are dropped too, so their list no longer shows it.
                FavoriteSeriesStore.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (favTv != null)
                    favTv.setText(context.getResources().getString(R.string.unfavorite));
                if (favIv != null)
                    favIv.setImageResource(R.drawable.ic_heart_selected);
            }
        }
    }

    /**
     * Runs on the shared thread pool instead of AsyncTask's default serial executor, so it does
     * not queue behind other tasks. Each call starts a new task that writes the same fields.
     */
    public void startLoading() {
        new LoadHomeDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A non-static inner class, so it reads and writes this fragment's fields and views directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeDataTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before loading. It shows the progress view and hides the
            // content sections until the result is known.
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            showLoadedContent(loaded);
        }

        /**
         * Any exception from loadData, such as a database error, becomes false.
         */
        protected Boolean loadInBackground(Void... args) {
            try {
                return loadData();
            } catch (Exception e) {

            }
            return false;
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            return loadInBackground(args);
        }

        protected void showLoadedContent(Boolean loaded) {
            super.onPostExecute(loaded);
            ll_progress.setVisibility(View.GONE);
            // With false, only the progress view is hidden, and every section stays hidden from
            // onPreExecute.
            if (loaded) {
                // The no-data view is chosen only when both lists are non-null and empty. If
                // either list is null, the else branch runs and its size checks hide that list's
                // row. Example: 0 movies and 3 series shows the series row, hides the movie row,
                // and then sets up the featured pager.
                if (recentMovies != null && recentSeries != null && recentMovies.size() == 0 && recentSeries.size() == 0) {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                } else {
                    // The movie row is shown first and hidden again below when there are no
                    // movies.
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);

                    if (recentMovies != null && recentMovies.size() > 0) {
                        recentMovieAdapter = new MovieSubCategoryAdapter2(recentMovies, context, Constants.categoryMovie);
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));

                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);
                        // The movie-category animation preference picks the entrance animation.
                        // The two slide names choose left or right slides, and any other value
                        // falls back to scale-in. Each adapter is wrapped in a fade-in adapter,
                        // runs for 1000 ms, and animates on every bind, not only the first.
                        String from = SettingsPrefs.getMovieCatAnimation(context);
                        if (from.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentMovieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (from.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentMovieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentMovieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }

                    } else
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    if (recentSeries != null && recentSeries.size() > 0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        recentSeriesAdapter = new MovieSubCategoryFragmentAdapter(recentSeries, getContext());
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));

                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);
                        // Reads the same movie-category animation preference as the movie row, so
                        // both rows animate alike.
                        String from = SettingsPrefs.getMovieCatAnimation(context);
                        if (from.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentSeriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (from.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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

                    } else
                        ll_outer_recent_series.setVisibility(View.GONE);
                }
                // Featured items are shown for any successful load with recent items, after the rows are set up.
                showFeatured();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        // Stored before startLoading so that the task and the pager adapter have a context to use.
        context = getContext();
        GifImageView2 gifImageView = (GifImageView2) view.findViewById(R.id.gifImageView);

        gifImageView.setGifResource(R.drawable.sorry);
        // Both rows scroll horizontally.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The helpers must exist before startLoading, because loadData reads movieDb, seriesDb and
        // featuredDb from the background thread, and it calls featuredDb without a null check.
        movieDb = new MovieDatabaseHelper(getContext());
        seriesDb = new SeriesDatabaseHelper(getContext());
        featuredDb = new BackdropDbHelper(context);

        // Each view creation starts a fresh load, so coming back to this fragment reloads its
        // data.
        startLoading();
        return view;
    }
}
