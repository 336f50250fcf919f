/*
 * Builds a home screen of recently played movies and series and a swipeable backdrop pager.
 * onCreateView binds the views, opens the movie, series and backdrop databases and starts
 * LoadHomeTask. Its background step calls loadHomeData, which replaces the recentMovies,
 * recentSeries and backdropList fields. Its UI step reads those fields to show either the empty
 * state or two horizontal lists with animated adapters, then calls updateBackdrop to build the
 * pager. Each page shows a backdrop, a title and a favourite toggle read from the movie or series
 * favourites table, and the add and remove helpers update those tables, the heart views and the
 * shared item cache.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.FavoriteSeriesAdapter;
import com.eldalia.enigma3vodsmartersplayer.adapters.MovieSubCategoryAdapter2;
import com.eldalia.enigma3vodsmartersplayer.database.BackdropDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.BackdropCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.RotatePageTransformer;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

    private static int sharedIndex = 0;
    static int sharedCounter = 0;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.recyclerViewRecentSeries) RecyclerView recyclerViewRecentSeries;
    @BindView(R.id.recyclerViewRecentMovie) RecyclerView recyclerViewRecentMovie;
    @BindView(R.id.ll_outer_recent_movie) LinearLayout ll_outer_recent_movie;
    @BindView(R.id.ll_outer_recent_series) LinearLayout ll_outer_recent_series;
    @BindView(R.id.rl_backdrop) RelativeLayout rl_backdrop;
    @BindView(R.id.ll_no_data_found) LinearLayout ll_no_data_found;
    @BindView(R.id.outer_nested_view) NestedScrollView outer_nested_view;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created in onCreateView; loadHomeData skips a list whose database is still null and keeps
     * that list's previous contents.
     */
    private MovieDatabase movieDatabase;
    private SeriesDatabaseHelper seriesDatabase;

    /**
     * Replaced by loadHomeData on the background thread and read in onPostExecute on the UI
     * thread, which checks it for null before use.
     */
    ArrayList<ChannelItem> recentMovies = new ArrayList<>();

    ArrayList<SeriesItem> recentSeries = new ArrayList<>();
    
    private MovieSubCategoryAdapter2 recentMovieAdapter;

    private FavoriteSeriesAdapter recentSeriesAdapter;
    ArrayList<String> recentSeriesIds = new ArrayList<>();
    Context context;


    /**
     * Backdrops for the pager, taken from BackdropCache or, when the cache holds null, from
     * recentDatabase.
     */
    ArrayList<SeriesInfo> backdropList = new ArrayList<>();
    BackdropDatabase recentDatabase;

    String movieQuery = "";
    String selectedName = "";
    int selectedStreamId = 0;


    public HomeFragment() {
    }

    String selectedImage = "";

    /**
     * Replaced by a new adapter each time setupBackdropPager runs.
     */
    SlidePagerAdapter slidePagerAdapter;


    String selectedExtension = "mp4";
    /**
     * Adapter for the backdrop pager: one page per SeriesInfo in items, each inflated fresh when
     * the pager asks for it and removed when it leaves. Both favourites tables are opened once per
     * adapter and read for every page.
     */
    public class SlidePagerAdapter extends PagerAdapter {
        ArrayList<SeriesInfo> items;
        Context context;
        FavouritesDatabase movieFavouriteDb;
        SeriesFavouritesDatabase seriesFavouriteDb;
        final HomeFragment homeFragment = HomeFragment.this;

        public SlidePagerAdapter(Context context, ArrayList<SeriesInfo> items) {
            this.context = context;
            this.items = items;
            movieFavouriteDb = new FavouritesDatabase(context);
            seriesFavouriteDb = new SeriesFavouritesDatabase(context);
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of an exception.
            if (items!=null){
                return items.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is enough; the
            // cast requires the page layout's root to be a RelativeLayout.
            return view == ((RelativeLayout) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int  position) {
            // Inflated without attaching, because the view is added to the pager explicitly just
            // before it is returned.
            View view = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container , false);
            final KenBurnsView iv_videoimage_motion = (KenBurnsView) view.findViewById(R.id.iv_videoimage_motion);
            final TextView tv_movie_name = (TextView) view.findViewById(R.id.tv_movie_name);
             final LinearLayout ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
             final LinearLayout ll_heart_favourite = (LinearLayout) view.findViewById(R.id.ll_heart_favourite);
             final LinearLayout ll_add_playlist = (LinearLayout) view.findViewById(R.id.ll_add_playlist);
             final ImageView iv_favourite_heart = (ImageView) view.findViewById(R.id.iv_favourite_heart);
             final TextView tv_favourite = (TextView) view.findViewById(R.id.tv_favourite);

            final String movieName = items.get(position).getName();
            // A null or empty name hides the title instead of showing a blank line.
            if (movieName!=null && !movieName.isEmpty()){
                tv_movie_name.setVisibility(View.VISIBLE);
                tv_movie_name.setText(movieName);
            }else {
                tv_movie_name.setVisibility(View.GONE);
            }
            ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

            // Only the first of the comma-separated backdrop paths is shown
            String backDrop="";
            String backdrop_path = items.get(position).getBackdropPath();

            if (backdrop_path!=null && !backdrop_path.isEmpty()){
               // For example "a.jpg,b.jpg" gives "a.jpg"; a value made only of commas splits to an
               // empty array, so backDrop stays as initialised.
               ArrayList<String> backArr = new ArrayList<>(Arrays.asList(backdrop_path.split(",")));
                if (backArr!=null && backArr.size()>0){
                    backDrop = backArr.get(0);
                }
            }

            com.b.b.ab.a(context).a(backDrop).a(iv_videoimage_motion, new ImageLoadCallback(this));

             // The listeners capture the page position and name when the page is built, so they
             // refer to the item at that index of items.
             ll_info.setOnClickListener(new HomeItemClickListener(this, position, movieName));

            // Any stream type other than the movie type is looked up in the series favourites
            // table; a null stream type is handled as a movie, as the favourite button does.
            if (items.get(position).getStreamType()==null || items.get(position).getStreamType().equalsIgnoreCase(ApiConstants.typeMovie)){
                Boolean isFavourite = false;

                    // State is read from the table when the page is built: an id not stored shows
                    // the add label and empty heart, a stored one the remove label and filled
                    // heart.
                    if (!movieFavouriteDb.isFavourite(items.get(position).getMovieSeriesId())){
                        tv_favourite.setText(context.getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    }else {
                        tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }


            }else {
                Boolean isFavourite = false;

                    // Same check against the series favourites table, by the same id.
                    if (!seriesFavouriteDb.isFavourite(items.get(position).getMovieSeriesId())){
                        tv_favourite.setText(context.getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    }else {
                        tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }


            }
            // The toggle gets the page's label and heart views so it can change them in place
            // without rebuilding the page.
            ll_heart_favourite.setOnClickListener(new FavoriteToggleClickListener(this, position, tv_favourite, iv_favourite_heart));

            ll_add_playlist.setOnClickListener(new HomeItemInfoClickListener(this, position));

            ((ViewPager) container).addView(view);
            // This view is the key object later passed to isViewFromObject and destroyItem.
            return view;
        }

        /**
         * Removes the same view that instantiateItem added; the cast again assumes a
         * RelativeLayout root.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    // Adds a series to the favourites table and updates the heart views
    final void addSeriesFavourite(int seriesId, String name, String num, String cover, String plot, String cast,
                                  String director, String genre, String releaseDate, String rating,
                                  String backdropPath, String categoryId, SeriesFavouritesDatabase seriesFavouriteDb,
                                  TextView tv_favourite, ImageView iv_favourite_heart){
        // A result above zero counts as stored; zero or below shows the error toast and puts the
        // views in the not-favourite state. Either view may be null and is then skipped.
        if (seriesFavouriteDb.addFavourite(seriesId, name, num, cover, plot, cast, director, genre, releaseDate,
                rating, backdropPath, categoryId) > 0L) {
            // The shared item cache is set to null after each successful change to a favourites
            // table, as in the other helpers.
            ItemListCache.getInstance().setItems(null);
            if (tv_favourite != null)
                tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (tv_favourite != null)
                tv_favourite.setText(context.getResources().getString(R.string.favorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    // Adds a movie to the favourites table and updates the heart views
    final void addMovieFavourite(FavouritesDatabase movieFavouriteDb, String movieName, String streamType, int streamId,
                                 String streamIcon, String containerExtension, TextView tv_favourite,
                                 ImageView iv_favourite_heart){
        // Same success rule as addSeriesFavourite: a result above zero selects the heart and
        // clears the shared cache, anything else leaves the heart unselected.
        if (movieFavouriteDb.addFavourite(movieName, streamType, streamId, streamIcon, containerExtension) > 0L) {
            ItemListCache.getInstance().setItems(null);
            if (tv_favourite != null)
                tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (tv_favourite != null)
                tv_favourite.setText(context.getResources().getString(R.string.favorite));
            if (iv_favourite_heart != null)
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    /**
     * Builds a fresh adapter over items on every call, so pages read the favourites tables as they
     * are now; the transformer is set with reverse drawing order. Any exception is caught here, so
     * a pager failure never propagates out of updateBackdrop.
     */
    private void setupBackdropPager(ArrayList<SeriesInfo> items){

        try {
            RotatePageTransformer rotatePageTransformer =
                    new RotatePageTransformer();

            slidePagerAdapter = new SlidePagerAdapter(context, items);
                    viewPager.setAdapter(slidePagerAdapter);
            viewPager.setPageTransformer(true,rotatePageTransformer);

        // setOnPageChangeListener keeps a single listener, so each rebuild replaces the previous
        // one.
        viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        }catch (Exception e){

        }

    }

    /**
     * Shows the backdrop area and builds the pager only for a non-empty backdropList; a null or
     * empty list, or any exception while showing it, hides rl_backdrop.
     */
    private void updateBackdrop(){
        try {

            if (backdropList != null && backdropList.size()>0){
                rl_backdrop.setVisibility(View.VISIBLE);
                outer_nested_view.setVisibility(View.VISIBLE);

                setupBackdropPager(backdropList);

            }else {
                rl_backdrop.setVisibility(View.GONE);
            }


        } catch (Exception e) {

            rl_backdrop.setVisibility(View.GONE);

        }
    }

    /**
     * Runs on the background thread from LoadHomeTask and only assigns fields; it returns true
     * whenever it finishes, and an exception is turned into false by doInBackground.
     */
    public Boolean loadHomeData() {
        if (movieDatabase!=null){
            recentMovies   = movieDatabase.getRecentStreams();
        }

        if (seriesDatabase!=null){
            recentSeries   = seriesDatabase.getRecentStreams();
        }

            // Backdrops come from the in-memory cache first, then from the database
            backdropList = BackdropCache.getInstance().getBackdropList();
            // recentDatabase is not null-checked, so it must be created first, as onCreateView
            // does before startLoading.
            if (backdropList==null){
                backdropList = recentDatabase.getAll();

                // Only a non-empty result is cached, so an empty table is queried again on every
                // later load.
                if (backdropList !=null && backdropList.size()>0){
                    BackdropCache.getInstance().setBackdropList(backdropList);
                }

            }
        return true;
    }

    // Removes the item from the matching favourites table and updates the heart views
    public void updateFavouriteHeart(FavouritesDatabase movieFavouritesDb, SeriesFavouritesDatabase seriesFavouriteDb, int position, TextView tv_favourite, ImageView iv_favourite_heart, String streamType){

        if (streamType==null || streamType.equalsIgnoreCase(ApiConstants.typeMovie)){
            // A result above zero counts as removed: toast, not-favourite views, cleared cache.
            // Otherwise the views are put back to the favourite state.
            if (movieFavouritesDb.removeFavourite(position) > 0) {
                PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                if (tv_favourite!=null)
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                if (iv_favourite_heart!=null)
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                ItemListCache.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (tv_favourite!=null)
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                // With no heart view the method returns; this is the last step of the branch
                // anyway.
                if (iv_favourite_heart==null)
                    return;
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            }
        }else {
            if (streamType!=null && streamType.equalsIgnoreCase(ApiConstants.typeSeries)){
                if (seriesFavouriteDb.removeFavourite(position) > 0) {
                    PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                    if (tv_favourite != null)
                        tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    if (iv_favourite_heart != null) {
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    }
                    ItemListCache.getInstance().setItems(null);
                    // The cached favourite series are dropped too, so their list no longer shows it.
                    DataStores.DataStore.getInstance().setItems(null);
                } else {
                    PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                    if (tv_favourite != null)
                        tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    if (iv_favourite_heart == null)
                        return;
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }


            }
        }
    }


    /**
     * Loads the home data off the UI thread and applies it on the UI thread; startLoading creates
     * a new instance each time, since an AsyncTask runs only once.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Any exception while reading the databases becomes false, so onPostExecute only
                // hides the progress view and leaves every section hidden as onPreExecute set
                // them.
                return loadHomeData();
            }
            catch (Exception ex){
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            if (result){

                   // The empty state needs both lists non-null and empty. If one list is null and
                   // the other empty, the else branch runs: both sections end up hidden, yet
                   // outer_nested_view is shown and the backdrop is still built.
                   if (recentMovies!=null && recentSeries!=null && recentMovies.size()==0 && recentSeries.size()==0){
                       ll_progress.setVisibility(View.GONE);
                       ll_outer_recent_series.setVisibility(View.GONE);
                       ll_outer_recent_movie.setVisibility(View.GONE);
                       outer_nested_view.setVisibility(View.GONE);
                       ll_no_data_found.setVisibility(View.VISIBLE);
                       rl_backdrop.setVisibility(View.GONE);
                       return;
                   }else {
                       {
                           // The movie section is shown first and hidden again below when there
                           // are no recent movies.
                           ll_outer_recent_movie.setVisibility(View.VISIBLE);
                           outer_nested_view.setVisibility(View.VISIBLE);
                           ll_no_data_found.setVisibility(View.GONE);

                           if (recentMovies!=null && recentMovies.size()>0){

                               recentMovieAdapter = new MovieSubCategoryAdapter2(recentMovies, context);
                               jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator2 = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                               recyclerViewRecentMovie.setItemAnimator(itemAnimator2);
                               // Only the two names tested below select a slide-in; any other
                               // saved value falls back to scale-in. Each choice animates every
                               // bind, not just the first, over 1000 ms, and is wrapped in a
                               // fade-in adapter.
                               String movieAnim = PlayerSettings.getMovieCatAnimation(context);

                               if (movieAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){

                                   jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideLeft = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentMovieAdapter);
                                   slideLeft.setDuration(1000);
                                   slideLeft.setFirstOnly(false);
                                   recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideLeft));

                               }else if (movieAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                                   jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideRight = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentMovieAdapter);
                                   slideRight.setDuration(1000);
                                   slideRight.setFirstOnly(false);
                                   recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideRight));

                               }else {
                                   jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentMovieAdapter);
                                   scaleInAnimatorAdapter.setDuration(1000);
                                   scaleInAnimatorAdapter.setFirstOnly(false);
                                   recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                               }
                           }else {
                               ll_outer_recent_movie.setVisibility(View.GONE);
                           }

                       }

                       if (recentSeries!=null && recentSeries.size()>0){
                           ll_outer_recent_series.setVisibility(View.VISIBLE);
                           ll_no_data_found.setVisibility(View.GONE);
                           recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                           recentSeriesAdapter = new FavoriteSeriesAdapter(recentSeries, getContext());
                           jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                           recyclerViewRecentSeries.setItemAnimator(itemAnimator);
                           // The series list uses the same saved animation setting as the movie
                           // list.
                           String movieAnim = PlayerSettings.getMovieCatAnimation(context);

                           if (movieAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){

                               jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideLeft = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentSeriesAdapter);
                               slideLeft.setDuration(1000);
                               slideLeft.setFirstOnly(false);
                               recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideLeft));

                           }else if (movieAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                               jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideRight = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(recentSeriesAdapter);
                               slideRight.setDuration(1000);
                               slideRight.setFirstOnly(false);
                               recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideRight));

                           }else {
                               jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(recentSeriesAdapter);
                               scaleInAnimatorAdapter.setDuration(1000);
                               scaleInAnimatorAdapter.setFirstOnly(false);
                               recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                           }

                       }else {
                           ll_outer_recent_series.setVisibility(View.GONE);
                       }
                   }



                // Backdrops are refreshed only after a load that returned true and had recent
                // items; the empty-state branch returns before this.
                updateBackdrop();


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
    }

    public void startLoading() {
        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of waiting in
        // the serial queue.
        new LoadHomeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: views must be bound and context set before use, and the three
        // databases must exist before startLoading, because loadHomeData reads them on the
        // background thread.
        View itemView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, itemView);
        context = getContext();
        GifView gifViewView = (GifView) itemView.findViewById(R.id.gifImageView);
        gifViewView.setGifResource(R.drawable.sorry);
        // Both recent lists scroll horizontally.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        movieDatabase = new MovieDatabase(getContext());
        seriesDatabase = new SeriesDatabaseHelper(getContext());
        recentDatabase = new BackdropDatabase(context);
        startLoading();
        return itemView;
    }
}
