/*
 * Builds the home screen. A background AsyncTask reads the latest movies, the recent series and
 * the backdrop entries. Back on the main thread it fills two horizontal lists and a paged backdrop
 * slider, or shows a no-data view when both lists are empty. onCreateView binds the views, creates
 * the databases and starts the load, and the load reads the fields that it set up. Backdrops come
 * from the shared HomeCache first, and from the backdrop database only when the cache holds null.
 * Each slider page reads its favourite state from the movie or series favourites table, and the
 * favourite methods write those tables, clear the shared favourites cache and update the label and
 * heart they are given.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.MovieCategoryAdapter2;
import com.elsara.bulldogstreamsvodsmartersplayer.adapters.PlaylistAdapter3;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.HomeCache;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.CubePageTransformer;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {

    /**
     * Replaced wholesale by loadHomeData with whatever the stores return, which is why
     * onPostExecute still null-checks both lists before using them.
     */
    ArrayList<StreamItem> recentMovies = new ArrayList<>();
    ArrayList<SeriesInfo> recentSeries = new ArrayList<>();
    ArrayList<String> categoryNames=new ArrayList<>();
    /**
     * Backdrop entries shown by the slider, taken from HomeCache or the backdrop database. They
     * may be null after a load, and refreshSlider treats null the same as empty.
     */
    ArrayList<PlaylistEntry> sliderItems=new ArrayList<>();
    /**
     * Read only when HomeCache holds no backdrops. It must be created before startLoading, because
     * loadHomeData uses it on that path.
     */
    BackdropDatabase contentRepository;
    /**
     * Database: supplies the latest streams
     */
    private MovieDatabaseHelper movieStore;
    private SeriesDatabase seriesStore;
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
    String currentFilter="";
    String currentCategory="";
    int selectedPage=0;
    String currentSort="",videoFormat="mp4";
    /**
     * RecyclerView adapters for Movies & Series
     */
    private MovieCategoryAdapter2 movieAdapter;
    private PlaylistAdapter3 seriesAdapter;
    /**
     * Set in onCreateView and used for strings, drawables and toasts by the favourite methods and
     * the adapters, so those methods need onCreateView to have run first.
     */
    Context context;
    //////////////////////////////backdrop///////////////////
    private static int instanceCount;

    @BindView(R.id.viewPager) ViewPager viewPager;
    /**
     * Rebuilt on each refreshSlider call that has content, so every load gives the pager a fresh
     * adapter with fresh database handles.
     */
    SliderAdapter sliderAdapter;
    /**
     * Adds a series favourite and mirrors the outcome on the given views, either of which may be
     * null. Any result above zero counts as success: the label shows "unfavorite" with
     * ic_heart_unselected and the success toast appears. Zero or below leaves "favorite" with
     * ic_heart_white_selected and shows the error toast.
     */
    final void setFavouriteState(int seriesId, String seriesName, String plot, String cast, String director, String series_genre, String imgUrl, String rating, String categoryID, String backdropUrls, String releaseDate, String categoryName, SeriesFavouritesDatabase dbSeriesFavourites, TextView tvFav, ImageView imgFav){
        if (dbSeriesFavourites.addSeriesFavourite(seriesId,seriesName,plot,cast,director,series_genre,imgUrl,rating,categoryID,backdropUrls,releaseDate,categoryName)>0) {
            // Drops the shared cached favourites list, which no longer matches the table after the
            // insert.
            FavoriteListStore.getInstance().setItems(null);

            if (tvFav != null) {
                tvFav.setText(context.getResources().getString(R.string.unfavorite));
            }

            if (imgFav != null) {
                imgFav.setImageResource(R.drawable.ic_heart_unselected);

            }


            PlaylistHelper.showToast(context,context.getResources().getString(R.string.add_to_fav));
        } else {
            if (tvFav != null) {
                tvFav.setText(context.getResources().getString(R.string.favorite));

            }

            if (imgFav != null) {
                imgFav.setImageResource(R.drawable.ic_heart_white_selected);

            }
            PlaylistHelper.showToast(context,context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Stream version of the add: the same success test, view updates and cache clearing as
     * setFavouriteState, but written to the movie favourites table keyed by stream id.
     */
    final void setFavouriteEntry(FavouritesDatabase db, String streamId, String series, int categoryId, String imagePath, String streamType, TextView tvFav, ImageView imgFav){
        if (db.addFavourite(streamId, series, categoryId, imagePath, streamType)>0) {
            FavoriteListStore.getInstance().setItems(null);

            if (tvFav != null) {
                tvFav.setText(context.getResources().getString(R.string.unfavorite));
            }

            if (imgFav != null) {
                imgFav.setImageResource(R.drawable.ic_heart_unselected);

            }

            PlaylistHelper.showToast(context,context.getResources().getString(R.string.add_to_fav));
        } else {
            if (tvFav != null) {
                tvFav.setText(context.getResources().getString(R.string.favorite));

            }

            if (imgFav != null) {
                imgFav.setImageResource(R.drawable.ic_heart_white_selected);

            }
            PlaylistHelper.showToast(context,context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Gives the pager a new adapter over the given list, a cube page transformer and a page-change
     * listener that holds this fragment.
     */
    private void setupSlider(ArrayList<PlaylistEntry> movieItems) {
        try {
            CubePageTransformer cubePageTransformer=new CubePageTransformer();
            sliderAdapter = new SliderAdapter(context,movieItems);
            viewPager.setAdapter(sliderAdapter);
            // Passing true reverses the child drawing order, so pages are drawn from last to first
            // while the transformer moves them.
            viewPager.setPageTransformer(true, cubePageTransformer);
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));


        }catch (Exception ex){

        }

    }

    /**
     * Example: 4 backdrop entries make the panel and the scroll view visible and build a pager
     * with 4 pages, while null or 0 entries hide the panel. Any exception also hides it.
     */
    private void refreshSlider() {
        try {
            if (sliderItems != null && sliderItems.size()>0) {
                rl_backdrop.setVisibility(View.VISIBLE);
                // The scroll container is made visible here too, as the slider sits inside it.
                outer_nested_view.setVisibility(View.VISIBLE);
                setupSlider(sliderItems);
            }

            else {
                rl_backdrop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rl_backdrop.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one pager page per PlaylistEntry on demand. Each page shows the entry's name, its
     * first backdrop and its favourite state, and gets three click listeners built with its
     * position.
     */
    public class SliderAdapter extends PagerAdapter {

        Context context;
        ArrayList<PlaylistEntry> items;
        FavouritesDatabase dbFavourites;
        SeriesFavouritesDatabase dbSeriesFavourites;
        final HomeFragment homeFragment = HomeFragment.this;

        /**
         * Opens its own movie and series favourites database helpers, which instantiateItem uses
         * to look up each page's favourite state.
         */
        public SliderAdapter(Context context, ArrayList<PlaylistEntry> items) {
            this.context = context;
            this.items = items;
            dbFavourites=new FavouritesDatabase(context);
            dbSeriesFavourites=new SeriesFavouritesDatabase(context);
        }

        @Override
        public int getCount() {
           // A null list counts as zero pages instead of failing.
           if (items != null) {
               return items.size();
           }
           return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated root itself as the page key, so an identity
            // check is enough. The cast requires the root of viewpagerswipe_layout to be a
            // RelativeLayout, and destroyItem relies on the same thing.
            return view == (RelativeLayout)object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // Inflated without attaching, so it can be added to the pager by hand below and then
            // returned as the page key.
            View view = LayoutInflater.from(context).inflate(R.layout.viewpagerswipe_layout, container, false);

            final KenBurnsView imageView;
            final TextView movieName;
            ProgressBar progressbar;
            LinearLayout llInfo;
            LinearLayout llHeartFav;
            LinearLayout llAddPlaylist;
            ImageView ivFavouriteHeart;
            TextView tvFavourite;

            imageView = (KenBurnsView)view.findViewById(R.id.iv_videoimage_motion);
            movieName = (TextView)view.findViewById(R.id.tv_movie_name);
            llInfo = (LinearLayout) view.findViewById(R.id.ll_info);
            llHeartFav = (LinearLayout) view.findViewById(R.id.ll_heart_favourite);
            llAddPlaylist = (LinearLayout) view.findViewById(R.id.ll_add_playlist);
            ivFavouriteHeart = (ImageView) view.findViewById(R.id.iv_favourite_heart);
            tvFavourite = (TextView) view.findViewById(R.id.tv_favourite);

            String name = items.get(position).getName();
            // A null or empty name hides the title instead of showing a blank line.
            if (name != null && !name.isEmpty()) {
                movieName.setVisibility(View.VISIBLE);
                movieName.setText(name);
            } else {
                movieName.setVisibility(View.GONE);
            }

            progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

            String imgBanner = "";

            // the banner uses the first entry of the comma-separated backdrop list
            String urlRawValue = items.get(position).getBackdropPath();
            if (urlRawValue != null && !urlRawValue.isEmpty()) {
                // Example: "a.jpg,b.jpg" gives "a.jpg", and a value without a comma gives itself.
                // ",b.jpg" gives an empty first entry. Splitting a non-empty string always yields
                // at least one element, so index 0 is always present.
                ArrayList<String> rawValues = new ArrayList<>(Arrays.asList(urlRawValue.split(",")));
                if (rawValues != null && rawValues.size() > 0) {
                    imgBanner = rawValues.get(0);
                }
            }

            com.b.b.ab.a(context)
                    .a(imgBanner)
                    .a(imageView, new NoOpCallback(this));



            llInfo.setOnClickListener(new ItemDetailClickListener(this, position, name));

            Boolean isFavourite=false;
            // Any stream type other than the movie type is looked up as a series. A null stream
            // type is handled as a movie, as the favourite button does.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(Constants.movieType)) {
                // A non-favourite shows "favorite" with ic_heart_white_selected, and a favourite
                // shows "unfavorite" with ic_heart_unselected. These are the same pairs the add
                // and remove methods set, so the page and those methods agree.
                isFavourite = dbFavourites.isFavourite(items.get(position).getMovieSeriesId());
                if (!isFavourite) {
                    tvFavourite.setText(context.getResources().getString(R.string.favorite));
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_white_selected);
                } else {
                    tvFavourite.setText(context.getResources().getString(R.string.unfavorite));
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_unselected);
                }
            }
            else {
                isFavourite = dbSeriesFavourites.isSeriesFavourite(items.get(position).getMovieSeriesId());
                if (!isFavourite) {
                    tvFavourite.setText(context.getResources().getString(R.string.favorite));
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_white_selected);
                } else {
                    tvFavourite.setText(context.getResources().getString(R.string.unfavorite));
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_unselected);
                }
            }


            llHeartFav.setOnClickListener(new FavoriteToggleClickListener(this, position, tvFavourite, ivFavouriteHeart));

            llAddPlaylist.setOnClickListener(new ItemInfoClickListener(this, position));

            ((ViewPager)container).addView(view);

            return view;
        }

        /**
         * The pager calls this for pages leaving its offscreen range. It removes the exact view
         * that instantiateItem added.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager)container).removeView((RelativeLayout)object);
        }
    }

    /**
     * Removes a favourite by id, going to the movie or series table according to type. A null type
     * is removed as a movie; an unknown type does nothing. On success the cached favourites list is
     * cleared and the views show "favorite". On failure they stay on "unfavorite".
     */
    public void setFavouriteEntry(FavouritesDatabase dbFavourites, SeriesFavouritesDatabase dbSeriesFavourites, int favId,TextView tvFavourite, ImageView ivFavouriteHeart,String type){


        // Uses the same type test as the slider lookup, so an entry read from the movie table is
        // also removed from the movie table.
        if (type == null || type.equalsIgnoreCase(Constants.movieType)) {

            int res=dbFavourites.removeByStreamId(favId);
            if (res > 0) {

                PlaylistHelper.showToast(context,context.getString(R.string.remove_from_fav));
                if (tvFavourite != null) {
                    tvFavourite.setText(context.getResources().getString(R.string.favorite));
                }

                if (ivFavouriteHeart != null) {
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_white_selected);
                }

                FavoriteListStore.getInstance().setItems(null);

            } else {
                PlaylistHelper.showToast(context,context.getResources().getString(R.string.error_on_remove_tofav));
                if (tvFavourite != null) {
                    tvFavourite.setText(context.getResources().getString(R.string.unfavorite));

                }

                if (ivFavouriteHeart != null) {
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_unselected);

                }
            }
        }
        else if (type != null && type.equalsIgnoreCase(Constants.seriesType)) {
            // Uses the same success rule as the movie branch: any result above zero means a row
            // was removed.
            int res=dbSeriesFavourites.removeBySeriesId(favId);
            if (res > 0) {

                PlaylistHelper.showToast(context,context.getString(R.string.remove_from_fav));
                if (tvFavourite != null) {
                    tvFavourite.setText(context.getResources().getString(R.string.favorite));
                }

                if (ivFavouriteHeart != null) {
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_white_selected);
                }

                FavoriteListStore.getInstance().setItems(null);
                // The cached favourite series are dropped too, so their list no longer shows it.
                DataRefresher.getInstance().setItems(null);

            } else {
                PlaylistHelper.showToast(context,context.getResources().getString(R.string.error_on_remove_tofav));
                if (tvFavourite != null) {
                    tvFavourite.setText(context.getResources().getString(R.string.unfavorite));

                }

                if (ivFavouriteHeart != null) {
                    ivFavouriteHeart.setImageResource(R.drawable.ic_heart_unselected);

                }
            }
        }
    }
    /**
     * Runs on the shared thread pool rather than the serial default, so this load does not queue
     * behind other AsyncTasks. Each call starts a new task, and overlapping loads write the same
     * fields and may finish in either order.
     */
    public void startLoading() {
        new LoadHomeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    static int pageCounter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Has to come first, because every bound field is null until now, including those that
        // onPreExecute touches.
        ButterKnife.bind(this, rootView);
        context = getContext();

        GifView gifView = (GifView) rootView.findViewById(R.id.gifImageView);
        gifView.setMovieResource(R.drawable.theme_blue_box);
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The stores must exist before startLoading, since loadHomeData reads them. Without the
        // backdrop database, an empty cache would throw there and the task would report failure.
        movieStore = new MovieDatabaseHelper(getContext());
        seriesStore = new SeriesDatabase(getContext());
        contentRepository =  new BackdropDatabase(context);
        startLoading();

        return rootView;
    }

    /**
     * Async data refresh — executed on a thread pool so it doesn't block the UI.
     * Updates both the fragment instance and the static cache.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Runs on the main thread before the load. It shows the spinner and hides every content
         * section, so a failed load ends with only the spinner removed and nothing else visible.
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

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Any exception from the database reads becomes false, which onPostExecute treats
                // as failure.
                return loadHomeData();
            }
            catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean isProcessed) {
            super.onPostExecute(isProcessed);
            ll_progress.setVisibility(View.GONE);
            if (isProcessed) {
                // The "no data" view appears only when both lists are empty. The slider is hidden
                // too, even if backdrops exist, and refreshSlider below is skipped.
                if (recentMovies!=null && recentSeries!=null && recentMovies.size()==0 && recentSeries.size()==0) {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                }
                else {
                    // Example: no movies and 3 series first show the movie section, then hide it
                    // again below, show the series list and go on to refresh the slider.
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);
                    if (recentMovies != null && recentMovies.size() >0) {
                        movieAdapter = new MovieCategoryAdapter2(recentMovies, context);
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator=new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);

                        // Both lists use the movie category animation preference.
                        // "SlideInLeftAnimatorAdapter" or "SlideInRightAnimatorAdapter", in any
                        // case, picks a slide-in, and any other value picks scale-in. Each is
                        // wrapped in an alpha adapter so items also fade in.
                        String catAnimation= AppPrefs.getMovieCatAnimation(context);
                        if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                            // The animation lasts 1000 ms. setFirstOnly(false) replays it each
                            // time an item is bound again while scrolling, not just the first
                            // time.
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                        else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                        else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                    }
                    else {
                        ll_outer_recent_movie.setVisibility(View.GONE);
                    }
                    if (recentSeries != null && recentSeries.size() >0) {
                        ll_outer_recent_series.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                        recyclerViewRecentSeries.setVisibility(View.VISIBLE);
                        seriesAdapter = new PlaylistAdapter3(recentSeries, getContext());
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator=new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);

                        // This reads the same preference as the movie list, so both rows always
                        // animate alike.
                        String animation= AppPrefs.getMovieCatAnimation(context);
                        if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                        else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                        else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                            scaleInAnimatorAdapter.setDuration(1000);
                            scaleInAnimatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                        }
                    }
                    else {
                        ll_outer_recent_series.setVisibility(View.GONE);
                    }
                }
                //banner
                refreshSlider();
            }
        }
    }

    /**
     * Runs on the background thread. It returns true on every path that completes, so false only
     * ever comes from an exception caught in doInBackground. A null store leaves the list from the
     * previous load in place.
     */
    public Boolean loadHomeData() {
        if (movieStore != null) {
            recentMovies = movieStore.getLatestStreams();
        }
        if (seriesStore != null) {
            recentSeries = seriesStore.getRecentStreams();
        }
        // Example: if the cache already holds entries, the database is not read at all. If the
        // cache is null and the database returns 5 entries, those 5 are shown and cached for later
        // loads.
        sliderItems=HomeCache.getInstance().getBackdrops();
        if (sliderItems == null) {
            sliderItems=contentRepository.getAll();
            // Only a non-empty result is cached. An empty or null result leaves the cache null, so
            // the next load queries the database again.
            if (sliderItems != null && sliderItems.size()>0)
            {
                HomeCache.getInstance().setBackdrops(sliderItems);
            }
        }
        return true;
    }
}
