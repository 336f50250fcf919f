/*
 * Builds a home screen from locally stored recent movies, recent series and backdrop items.
 * onCreateView binds the views, sets horizontal layout managers, creates the movie, series and
 * backdrop data sources and then starts LoadHomeDataTask on the thread pool. The task's background
 * step, loadData, replaces the list fields, and onPostExecute reads them on the UI thread to show
 * either a no-data panel or the non-empty lists with animated adapters, followed by showBackdrop.
 * showBackdrop hands the backdrop items to HomePagerAdapter, whose pages show a name, an image and
 * a heart read from the movie or series favourites store. addMovieFavorite, addSeriesFavorite and
 * updateFavoriteButton change those stores, set the heart to match the outcome and, on success,
 * clear the shared StreamStore list.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.adapters.MovieSubCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.adapters.SeriesListAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.BackdropDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.MovieCache;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.transformers.CubePageTransformer;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;
import com.b.b.ab;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment {
    /**
     * Static, so the value is shared by every HomeFragment instance rather than reset with each
     * new fragment.
     */
    static int currentPage;
    private static int pageCount;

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

    /**
     * Taken from getContext() in onCreateView before the load starts; the pager adapter, the
     * backdrop source and the toasts use it, so it must be set before loadHomeData runs.
     */
    Context context;
    /**
     * Created in onCreateView; loadData skips a repository that is still null and then keeps
     * whatever list the field already holds.
     */
    private MovieDatabase movieRepository;
    private SeriesDatabaseHelper seriesRepository;

    private MovieSubCategoryAdapter movieAdapter;
    private SeriesListAdapter seriesAdapter;

    /**
     * Start empty and are replaced as a whole by loadData on a worker thread; onPostExecute reads
     * them afterwards on the UI thread.
     */
    ArrayList<LiveStream> recentMovies=new ArrayList<>();
    ArrayList<SeriesStream> recentSeries=new ArrayList<>();
    ArrayList<String> categoryNames=new ArrayList<>();

    /**
     * Pages for the backdrop pager, filled by loadData from MovieCache or, on a cache miss, from
     * contentDataSource.
     */
    ArrayList<SeriesItem> backdropItems=new ArrayList<>();
    String contentType="";
    String languageFilter="";
    int selectedPage=0;
    String categoryFilter="";
    String videoFormat="mp4";

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Backdrop fallback source; loadData calls it without a null check, so it must exist before
     * the task starts.
     */
    BackdropDatabase contentDataSource;
    HomePagerAdapter pagerAdapter;


    /**
     * Pager adapter for the backdrop: one page per SeriesItem, each built fresh in instantiateItem
     * and removed from the pager in destroyItem.
     */
    public class HomePagerAdapter extends PagerAdapter {
        /**
         * Refers to the enclosing HomeFragment, so code handed this adapter can reach the
         * fragment.
         */
        final HomeFragment fragment = HomeFragment.this;
        ArrayList<SeriesItem> items;
        Context context;
        FavouritesDatabase movieFavourites;
        FavoriteSeriesDatabase seriesFavourites;

        /**
         * Keeps the given list reference itself rather than a copy, and opens one movie and one
         * series favourites helper that every page reuses for its heart state.
         */
        public HomePagerAdapter(Context context, ArrayList<SeriesItem> items) {
            this.context = context;
            this.items = items;
            movieFavourites = new FavouritesDatabase(context);
            seriesFavourites = new FavoriteSeriesDatabase(context);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of a crash.
            return items!=null?items.size():0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the view returned by instantiateItem; the cast here and in
            // destroyItem require the root of viewpagerswipe_layout to be a RelativeLayout, or a
            // ClassCastException follows.
            return view == ((RelativeLayout) object);
        }
        @Override

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // attachToRoot is false because the view is added to the pager explicitly further
            // down.
            View view = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false );
            KenBurnsView kenBurnsView = (KenBurnsView) view.findViewById( R.id.iv_videoimage_motion );
            TextView tvMovieName=view.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info=view.findViewById(R.id.ll_info);
            LinearLayout ll_heart_favourite=view.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist=view.findViewById(R.id.ll_add_playlist);

            ImageView iv_favourite_heart=view.findViewById(R.id.iv_favourite_heart);
            TextView tv_favourite=view.findViewById(R.id.tv_favourite);

            final String name=items.get(position).getName();
            // A null or empty name hides the title rather than showing a blank line.
            if(name!=null && !name.isEmpty()) {
                tvMovieName.setVisibility( View.VISIBLE );
                tvMovieName.setText(name);
            }  else {
                tvMovieName.setVisibility( View.GONE );
            }
            ProgressBar progressBar = view.findViewById( R.id.progressbar );

            // backdrop_path may hold several comma-separated URLs and only the first is used: for
            // "x.jpg,y.jpg" the split gives ["x.jpg", "y.jpg"] and imageUrl becomes "x.jpg"; a
            // null or empty path leaves imageUrl as initialised.
            String imageUrl="";
            String backdrop_path=items.get(position).getBackdropPath();
            if(backdrop_path!=null && !backdrop_path.isEmpty()) {

                ArrayList<String> imagesList = new ArrayList<String>( Arrays.asList(backdrop_path.split(",")) );

                if (imagesList != null && imagesList.size()>0) {
                    imageUrl=imagesList.get(0);
                }


            }
            ab.a( context ).a(imageUrl).a( kenBurnsView, new HomeCallbackAdapter(this) );
            // Each listener is built with this page's position, so the buttons on a page act on
            // that page's item even after the user swipes on.
            ll_info.setOnClickListener(new HomeItemClickListener(this,position,name));
            // Any stream type other than the movie type is checked against the series favorites. A
            // null type is handled as a movie, as the favourite button does.
            if(items.get(position).getStreamType()==null || items.get(position).getStreamType().equalsIgnoreCase(ApiConstants.movieType)){

                boolean isfavourite=false;
                // The heart is read from the store each time a page is built, so a page recreated
                // after a favourite change shows the stored state.
                isfavourite=movieFavourites.isFavourite(items.get(position).getMovieSeriesId());
                if(isfavourite==false){
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                }else{
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);

                }

            }else{

                boolean isfavourite=false;
                isfavourite=seriesFavourites.isFavoriteSeries(items.get(position).getMovieSeriesId());
                if(isfavourite==false){
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                }else{
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);

                }
            }
            // The favourite listener gets this page's text and heart views so it can flip them
            // after changing the store.
            ll_heart_favourite.setOnClickListener(new HomeFavoriteClickListener(this,position,tv_favourite,iv_favourite_heart));


            ll_add_playlist.setOnClickListener(new HomeInfoClickListener(this,position));

            // Add the view to the container
            ((ViewPager) container).addView( view );
            // This view is the key object the pager later passes to isViewFromObject and
            // destroyItem.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

     /**
      * Adds a series to the series favorites store and updates the heart.
      */
     void addSeriesFavorite(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, FavoriteSeriesDatabase fs, TextView tvFav, ImageView ivFav) {
        // A positive result from addFavoriteSeries counts as success; zero or a negative value
        // takes the error branch and leaves the heart unselected.
        long status = fs.addFavoriteSeries( seriesId,
                 seriesName,  cover,  plot,  cast,
                 director,  genre,  releaseDate,  lastModified,  rating,
                 backdrop,  trailer);
        if (status > 0) {
            // Setting the StreamStore list to null drops a list built before this favourite was
            // added.
            StreamStore.getInstance().setItems(null);
            // The text and heart views may be null, and each is updated only when present.
            if (tvFav != null) {
                tvFav.setText( this.context.getResources().getString( R.string.unfavorite ) );
            }
            if (ivFav != null) {
                ivFav.setImageResource( R.drawable.ic_heart_selected );
            }
            PlaylistHelper.showToast( this.context, this.context.getResources().getString( R.string.add_to_fav ) );
        } else {
            if (tvFav != null) {
                tvFav.setText( this.context.getResources().getString( R.string.favorite ) );
            }
            if (ivFav != null) {
                ivFav.setImageResource( R.drawable.ic_heart_unselected );
            }
            PlaylistHelper.showToast( this.context, this.context.getResources().getString( R.string.error_on_adding_fav ) );
        }
    }

     /**
      * Adds a movie or stream to the main favourites store and updates the heart.
      */
     void addMovieFavorite(FavouritesDatabase favouritesDatabase, String name, String streamType, int streamId, String streamIcon, String containerExtension, TextView tvFav, ImageView ivFav) {
        // Same outcome rule as addSeriesFavorite: a status above zero is success, anything else
        // shows the error toast and an unselected heart.
        long status = favouritesDatabase.addFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (status > 0) {
            StreamStore.getInstance().setItems(null);
            if (tvFav != null) {
                tvFav.setText( this.context.getResources().getString( R.string.unfavorite ) );
            }
            if (ivFav != null) {
                ivFav.setImageResource( R.drawable.ic_heart_selected );
            }
            PlaylistHelper.showToast( this.context, this.context.getResources().getString( R.string.add_to_fav ) );
        } else {
            if (tvFav != null) {
                tvFav.setText( this.context.getResources().getString( R.string.favorite ) );
            }
            if (ivFav != null) {
                ivFav.setImageResource( R.drawable.ic_heart_unselected );
            }
            PlaylistHelper.showToast( this.context, this.context.getResources().getString( R.string.error_on_adding_fav ) );
        }
    }

    /**
     * Builds a new adapter over the given list on each call; CubePageTransformer animates swipes
     * and HomePageChangeListener receives page changes. Exceptions during setup are caught and
     * ignored.
     */
    private void setupBackdropPager(ArrayList<SeriesItem> items) {
        try {
            ViewPager.PageTransformer transformer = new CubePageTransformer();
            pagerAdapter = new HomePagerAdapter( context, items );
            viewPager.setAdapter( pagerAdapter );
            // true makes the pager draw pages in reverse order while the transformer runs.
            viewPager.setPageTransformer( true, transformer );
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));

        } catch (Exception exception) {

        }
    }

    /**
     * Shows the backdrop area only when items exist; a null or empty list, or any exception while
     * setting up, hides rl_backdrop instead.
     */
    private void showBackdrop(){
        try {
            if (backdropItems != null && backdropItems.size() > 0) {

                rl_backdrop.setVisibility( View.VISIBLE );
                // outer_nested_view is made visible here too, as onPreExecute hid it.
                outer_nested_view.setVisibility( View.VISIBLE );
                setupBackdropPager( backdropItems );

            } else {
                rl_backdrop.setVisibility( View.GONE );
            }
        } catch (Exception exception) {
            rl_backdrop.setVisibility( View.GONE );
        }
    }
    /**
     * An inner class that touches the fragment's views and fields directly, so it holds the
     * fragment until it finishes; the lint warning for that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeDataTask extends AsyncTask<Void, String, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows only the progress area while loading, hiding every content section so the
            // previous state is not left on screen.
            ll_progress.setVisibility(View.VISIBLE);
            ll_outer_recent_series.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            ll_outer_recent_movie.setVisibility(View.GONE);
            outer_nested_view.setVisibility(View.GONE);

        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                // Runs on a worker thread; any exception becomes false, which onPostExecute treats
                // as a failed load.
                return loadData();
            } catch (Exception e) {
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The progress area is hidden on every outcome; on false nothing else is shown, so the
            // sections stay hidden as onPreExecute left them.
            ll_progress.setVisibility(View.GONE);
            if (result) {
                // Both lists empty means nothing to show: the no-data panel replaces every section
                // and the method returns before showBackdrop. If either list is null this check
                // fails and the else branch runs.
                if(recentMovies!=null && recentSeries!=null && recentMovies.size()==0 && recentSeries.size()==0)
                {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                }
                else {

                    // The movie section is shown first and hidden again below when that list is
                    // empty, so zero movies and three series leave only the series row visible.
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);

                    if(recentMovies!=null && recentMovies.size()>0)
                    {

                        movieAdapter=new MovieSubCategoryAdapter(recentMovies,HomeFragment.this.context);
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);

                        // The animation preference picks the wrapper: a name equal to
                        // SlideInLeftAnimatorAdapter or SlideInRightAnimatorAdapter, ignoring
                        // case, slides in from that side, and any other value scales in; each
                        // wrapper is wrapped again in a fade-in adapter.
                        String animationName = AppPreferences.getMovieCatAnimation(HomeFragment.this.context);
                        if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            // setFirstOnly(false) replays the animation whenever an item binds,
                            // not only on its first appearance, with a duration of 1000 ms.
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter( animatorAdapter ));
                        }

                    }

                    else
                    {
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }

                    if(recentSeries!=null && recentSeries.size()>0)
                    {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        seriesAdapter=new SeriesListAdapter(recentSeries,HomeFragment.this.getContext());
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);

                        // The series row reads the same movie-category animation preference, so
                        // both rows always get the same kind of wrapper.
                        String seriesAnimName = AppPreferences.getMovieCatAnimation(HomeFragment.this.context);
                        if (seriesAnimName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (seriesAnimName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter( animatorAdapter ));
                        }

                    }

                    else
                    {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }



                }
                // Reached only on a successful load with at least one non-empty list, after the
                // rows are set up.
                showBackdrop();

            }
        }
    }


    /**
     * Runs on the task's worker thread and replaces the list fields; it always returns true, so
     * false reaches onPostExecute only through an exception caught in doInBackground.
     */
    public Boolean loadData() {
        if(movieRepository != null){
            recentMovies = movieRepository.loadRecentStreams();
        }

        if(seriesRepository!=null){
            recentSeries = seriesRepository.getRecentStreams();
        }
        // MovieCache is consulted first; a null cache triggers a read from contentDataSource, and
        // only a non-empty result is stored back, so an empty read is repeated on the next load.
        backdropItems = MovieCache.getInstance().getItems();
        if (backdropItems == null) {
            backdropItems = contentDataSource.getBackdrops();
            if (backdropItems != null && backdropItems.size() > 0) {
                MovieCache.getInstance().setItems( backdropItems );
            }
        }
        return true ;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Removes a favorite and resets the heart; a null type is removed as a movie, and a type that
     * is neither movie nor series does nothing.
     */
    public void updateFavoriteButton(FavouritesDatabase fs, FavoriteSeriesDatabase fsFav, int stream_id, TextView tvFav, ImageView ivFav, String streamType) {
        boolean status = false;
        if (streamType == null || streamType.equalsIgnoreCase( ApiConstants.movieType )) {
            // A count above zero means a row was removed; otherwise the heart is set back to
            // selected and an error toast is shown.
            status = fs.removeFavourite(stream_id) > 0;
            if (status) {
                PlaylistHelper.showToast( this.context, this.context.getString( R.string.remove_from_fav ) );
                if (tvFav != null) {
                    tvFav.setText( this.context.getResources().getString( R.string.favorite ) );
                }
                if (ivFav != null) {
                    ivFav.setImageResource( R.drawable.ic_heart_unselected );
                }
                // Cleared only after a successful removal, as in the add helpers.
                StreamStore.getInstance().setItems(null);
            } else {
                PlaylistHelper.showToast( this.context, this.context.getResources().getString( R.string.error_on_remove_tofav ) );
                if (tvFav != null) {
                    tvFav.setText( this.context.getResources().getString( R.string.unfavorite ) );
                }
                if (ivFav != null) {
                    ivFav.setImageResource( R.drawable.ic_heart_selected );
                }
            }
        } else if (streamType != null && streamType.equalsIgnoreCase( ApiConstants.seriesType )) {
            // Series removal follows the same rules against the series favourites store.
            status = fsFav.removeFavoriteSeries( stream_id ) > 0;
            if (status) {
                PlaylistHelper.showToast( this.context, this.context.getString( R.string.remove_from_fav ) );
                if (tvFav != null) {
                    tvFav.setText( this.context.getResources().getString( R.string.favorite ) );
                }
                if (ivFav != null) {
                    ivFav.setImageResource( R.drawable.ic_heart_unselected );
                }
                StreamStore.getInstance().setItems(null);
            } else {
                PlaylistHelper.showToast( this.context, this.context.getResources().getString( R.string.error_on_remove_tofav ) );
                if (tvFav != null) {
                    tvFav.setText( this.context.getResources().getString( R.string.unfavorite ) );
                }
                if (ivFav != null) {
                    ivFav.setImageResource( R.drawable.ic_heart_selected );
                }
            }
        }
    }

    public void loadHomeData(){
        // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queueing on
        // the default serial executor.
        new LoadHomeDataTask().executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view=inflater.inflate(R.layout.fragment_home, container, false);
        // Binding comes first because the layout managers below and the task's callbacks use the
        // bound fields.
        ButterKnife.bind(this,view);
        context=getContext();
        GifView gifView1 = (GifView) view.findViewById(R.id.gifImageView);
        gifView1.setGifResource(R.drawable.sorry);
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // All three data sources must exist before loadHomeData: loadData skips null repositories
        // but calls contentDataSource directly, so a missing one would make the load report false.
        movieRepository=new MovieDatabase(getContext());
        seriesRepository=new SeriesDatabaseHelper(getContext());
        contentDataSource = new BackdropDatabase(context);
        // The load starts on every onCreateView, so coming back to this fragment re-reads the
        // recent lists.
        loadHomeData();
        return view;
    }

}
