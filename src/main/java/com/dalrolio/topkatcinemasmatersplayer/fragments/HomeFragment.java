/*
 * Builds a home screen with a row of recent movies, a row of recent series and a backdrop pager.
 * onCreateView binds views, creates the stores and starts LoadHomeDataTask. The task fills the
 * list fields on a worker thread, then onPostExecute shows the rows or the no-data view and hands
 * the backdrop items to the pager. Each pager page reads its favourite state from the movie or
 * series favourites table. The favourite helpers change that table, set the page's label and
 * heart, show a toast, and set the shared FavoriteCategoryHolder's items to null after each
 * change.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
import com.dalrolio.topkatcinemasmatersplayer.adapters.MovieAdapter2;
import com.dalrolio.topkatcinemasmatersplayer.adapters.SeriesAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.BackdropCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.DepthPageTransformer;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.BackdropDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends Fragment {
    static int currentPage;
    /**
     * Replaced by loadHomeData on the worker thread and read on the main thread in onPostExecute.
     * Starting as empty lists keeps the size checks valid when a store is missing.
     */
    ArrayList<StreamItem> recentMovies = new ArrayList<>();
    ArrayList<SeriesDetails> recentSeries = new ArrayList<>();
    ArrayList<String> genres = new ArrayList<>();
    /**
     * A null result from both cache and table leaves this null, which updateBackdropVisibility
     * treats like an empty list.
     */
    ArrayList<SeriesItem> backdropItems = new ArrayList<>();
    String searchText = "", sortOrder = "";
    int selectedIndex = 0;
    String lastQuery = "", streamFormat = "mp4";
    /**
     * Replaced by a new adapter on every setupBackdropPager call.
     */
    ImagePagerAdapter pagerAdapter;
    private MovieAdapter2 recentMoviesAdapter;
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
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Assigned in onCreateView; the favourite helpers and the pager adapter all use it, so none of
     * them works before the view exists.
     */
    Context context;
    private SeriesAdapter recentSeriesAdapter;
    /**
     * Created in onCreateView; while a store is null, loadHomeData leaves its recent list
     * unchanged.
     */
    private MovieDatabaseHelper movieRecentStore;
    private SeriesDatabaseHelper seriesRecentStore;
    BackdropDbHelper backdropStore;


    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Only inserts; the row id from addSeriesFavourite decides the result. Above zero, e.g. 12,
     * sets the label to unfavorite and the heart to selected, clears the holder's items and shows
     * the added toast. Zero or below leaves the label and heart unfavourited and shows the error
     * toast. Null views are skipped either way.
     */
    final void toggleSeriesFavourite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String last_modified, String rating, String youtubeTrailer, String categoryId, SeriesFavouritesDbHelper seriesFavouritesDbHelper, TextView textView, ImageView imageView) {
        long rowId = seriesFavouritesDbHelper.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, last_modified, rating, youtubeTrailer, categoryId);
        if (rowId > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.unfavorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_selected);
            }
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.favorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_unselected);
            }
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Same flow as toggleSeriesFavourite, but it inserts into the movie table with the stream id,
     * container extension and category.
     */
    final void toggleMovieFavourite(FavouritesDbHelper favouritesDbHelper, String name, String posterPath, int stream_id, String containerExtension, String categoryId, TextView textView, ImageView imageView) {
        long rowId = favouritesDbHelper.addFavourite(name, posterPath, stream_id, containerExtension, categoryId);
        if (rowId > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.unfavorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_selected);
            }
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            if (textView != null) {
                textView.setText(context.getResources().getString(R.string.favorite));
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_heart_unselected);
            }
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * Removes a backdrop item from its favourites table (movies or series, by stream type; a null
     * type is a movie); on success the label and heart go back to the unfavourited state.
     */
    final void removeFavourite(FavouritesDbHelper favouritesDbHelper, SeriesFavouritesDbHelper seriesFavouritesDbHelper, int id, TextView textView, ImageView imageView, String streamType) {
        // equalsIgnoreCase is called on the constant, so a null streamType does not throw and goes
        // to the movie table. textView and imageView must be non-null here, as they are not
        // checked.
        int rows = ApiConstants.seriesType.equalsIgnoreCase(streamType)
                ? seriesFavouritesDbHelper.deleteBySeriesId(id) : favouritesDbHelper.deleteByStreamId(id);
        if (rows > 0) {
            // Only a deleted row clears the holder; on failure the views keep their current state.
            FavoriteCategoryHolder.getInstance().setItems(null);
            textView.setText(context.getResources().getString(R.string.favorite));
            imageView.setImageResource(R.drawable.ic_heart_unselected);
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.remove_from_fav));
        } else {
            PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
        }
    }

    private static int refreshCount;
    /**
     * Builds a fresh adapter over items and attaches it. Exceptions are swallowed here, so
     * updateBackdropVisibility's catch never sees them and the backdrop stays visible.
     */
    private void setupBackdropPager(ArrayList<SeriesItem> items) {
        try {
            DepthPageTransformer transformer = new DepthPageTransformer();
            pagerAdapter = new ImagePagerAdapter(context, items);
            viewPager.setAdapter(pagerAdapter);
            // The true flag makes ViewPager draw its pages in reverse order while the transformer
            // runs.
            viewPager.setPageTransformer(true, transformer);
            // setOnPageChangeListener holds a single listener, so each rebuild replaces the
            // previous one rather than adding another.
            viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * As an inner class it reads and writes the fragment's lists, stores and bound views directly.
     * onPreExecute hides everything but the spinner, doInBackground fills the lists, and
     * onPostExecute picks which sections to show.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHomeDataTask extends AsyncTask<Void, Void, Boolean> {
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
            // Any exception from the stores becomes false. Then onPostExecute only hides the
            // spinner, and every section stays hidden from onPreExecute.
            try {
                return loadHomeData();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // With false nothing below runs, so no row, no-data view or backdrop is shown.
            if (result) {
                // Only the case of two non-null, empty lists shows the no-data view. For example,
                // 0 movies and 0 series hide every section and the backdrop, and the early return
                // skips updateBackdropVisibility. A null list falls through to the else branch,
                // where its row is hidden.
                if (recentMovies != null && recentSeries != null && (recentMovies.size() == 0) && (recentSeries.size() == 0)) {
                    ll_progress.setVisibility(View.GONE);
                    ll_outer_recent_series.setVisibility(View.GONE);
                    ll_outer_recent_movie.setVisibility(View.GONE);
                    outer_nested_view.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rl_backdrop.setVisibility(View.GONE);
                    return;
                } else {
                    // The movie row is shown first and hidden again below when there are no
                    // movies; the scroll view stays visible.
                    ll_outer_recent_movie.setVisibility(View.VISIBLE);
                    outer_nested_view.setVisibility(View.VISIBLE);
                    ll_no_data_found.setVisibility(View.GONE);
                    if (recentMovies != null && recentMovies.size() > 0) {
                        recentMoviesAdapter = new MovieAdapter2(recentMovies, context);

                        // The item animator handles changes to the list with an overshoot of 1f.
                        // The adapter wrappers below animate items as they are bound.
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentMovie.setItemAnimator(itemAnimator);
                        // The setting is matched ignoring case. Any value other than the two slide
                        // names, e.g. "ScaleIn" or an empty string, falls through to the scale-in
                        // wrapper. Every choice is then wrapped in an alpha adapter, so items fade
                        // in while they move.
                        String animationName = AppSettings.getMovieCatAnimation(context);
                        if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentMoviesAdapter);
                            animatorAdapter.setDuration(1000); // set duration
                            // setFirstOnly(false) replays the animation each time a position is
                            // bound, not only the first time, so it runs again when scrolling
                            // back.
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentMovie.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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

                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                        recyclerViewRecentSeries.setItemAnimator(itemAnimator);

                        // The series row reads the same movie-category setting, so both rows
                        // always get the same wrapper type.
                        String animationName = AppSettings.getMovieCatAnimation(context);
                        if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(recentSeriesAdapter);
                            animatorAdapter.setDuration(1000); // set duration
                            animatorAdapter.setFirstOnly(false);
                            recyclerViewRecentSeries.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                // Runs for a successful load with recent items; the empty state returns above.
                updateBackdropVisibility();
            }

        }
    }

    /**
     * Fills and shows the backdrop only for one or more items. A null or empty list, or a thrown
     * exception, hides it.
     */
    private void updateBackdropVisibility() {
        try {
            if (backdropItems != null && backdropItems.size() > 0) {
                rl_backdrop.setVisibility(View.VISIBLE);
                // The scroll view is turned on here as well, as the backdrop sits inside it.
                outer_nested_view.setVisibility(View.VISIBLE);
                setupBackdropPager(backdropItems);
            }
            else {
                rl_backdrop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rl_backdrop.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the task's worker thread. Backdrop items come from the shared BackdropCache first;
     * the table is read only when the cache holds null. Only a non-empty result is cached, so an
     * empty table is read again on every load. It returns only true; failures reach doInBackground
     * as exceptions.
     */
    public Boolean loadHomeData() {
        if (movieRecentStore != null) {
            recentMovies = movieRecentStore.getRecentStreams();
        }
        if (seriesRecentStore != null) {
            recentSeries = seriesRecentStore.getRecentStreams();
        }

        // A non-null cached list, even an empty one, is used as is and the table is not read.
        backdropItems = BackdropCache.getInstance().getItems();
        if (backdropItems == null) {
            backdropItems = backdropStore.getAll();
            if (backdropItems != null && backdropItems.size() > 0) {
                BackdropCache.getInstance().setItems(backdropItems);
            }
        }

        return true;
    }

    /**
     * Only removes. The type must equal the movie or series constant, ignoring case; any other
     * value, null included, does nothing and shows no toast. A deleted count above zero, e.g. 1,
     * sets the label and heart to favorite and unselected and clears the holder's items. Zero sets
     * them to unfavorite and selected and shows the removal error. Unlike removeFavourite, a null
     * type does not fall back to movies here.
     */
    public void onFavouriteClick(FavouritesDbHelper favouritesDbHelper, SeriesFavouritesDbHelper seriesFavouritesDbHelper, int stream_id, TextView textView, ImageView imageView, String type) {

        int isFavourite;
        if (type != null && type.equalsIgnoreCase(ApiConstants.movieType)) {
            isFavourite = favouritesDbHelper.deleteByStreamId(stream_id);
            if (isFavourite > 0) {
                PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                if (textView != null) {
                    textView.setText(context.getResources().getString(R.string.favorite));
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_heart_unselected);
                }
                FavoriteCategoryHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (textView != null) {
                    textView.setText(context.getResources().getString(R.string.unfavorite));
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_heart_selected);
                }
            }

        } else if (type != null && type.equalsIgnoreCase(ApiConstants.seriesType)) {
            isFavourite = seriesFavouritesDbHelper.deleteBySeriesId(stream_id);
            if (isFavourite > 0) {
                PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                if (textView != null) {
                    textView.setText(context.getResources().getString(R.string.favorite));
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_heart_unselected);
                }
                FavoriteCategoryHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                if (textView != null) {
                    textView.setText(context.getResources().getString(R.string.unfavorite));
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_heart_selected);
                }
            }
        }
    }


    /**
     * Each page is inflated for its position and shows the item's name, its first backdrop image
     * and its favourite state. The page's buttons get listeners built with this adapter. Both
     * favourite helpers are created once per adapter, so each setupBackdropPager rebuild creates
     * new ones.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        Context context;
        ArrayList<SeriesItem> items;
        FavouritesDbHelper movieFavouriteTable;
        SeriesFavouritesDbHelper seriesFavouriteTable;
        /** The screen whose favourite and selection state the page listeners change. */
        final HomeFragment homeFragment = HomeFragment.this;

        public ImagePagerAdapter(Context context, ArrayList<SeriesItem> images) {
            this.context = context;
            items = images;
            movieFavouriteTable = new FavouritesDbHelper(context);
            seriesFavouriteTable = new SeriesFavouritesDbHelper(context);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return items != null ? items.size() : 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // attachToRoot is false because the page is added to the pager explicitly before it is
            // returned.
            View view = layoutInflater.inflate(R.layout.viewpagerswipe_layout, container, false);

            final KenBurnsView imageView = (KenBurnsView) view.findViewById(R.id.iv_videoimage_motion);
            TextView movieName = (TextView) view.findViewById(R.id.tv_movie_name);
            LinearLayout ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
            LinearLayout ll_heart_favourite = (LinearLayout) view.findViewById(R.id.ll_heart_favourite);
            LinearLayout ll_add_playlist = (LinearLayout) view.findViewById(R.id.ll_add_playlist);
            ImageView iv_favourite_heart = (ImageView) view.findViewById(R.id.iv_favourite_heart);
            TextView tv_favourite = (TextView) view.findViewById(R.id.tv_favourite);
            // The name is both the shown title and the value given to the info click listener; a
            // null or empty name hides the title.
            final String path = items.get(position).getName();
            if (path != null && !path.isEmpty()) {
                movieName.setVisibility(View.VISIBLE);
                movieName.setText(path);
            } else {
                movieName.setVisibility(View.GONE);
            }
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

            // the first of the comma-separated backdrop paths is shown
            String url = "";
            String backdropItems = items.get(position).getBackdropPath();
            if (backdropItems != null && !backdropItems.isEmpty()) {
                // This local list exists only inside the block, so later items.get(position) calls
                // read the adapter's list. For example, "a.jpg,b.jpg" gives the url "a.jpg". A
                // value of only commas, such as ",,", splits to no elements, so url stays empty.
                ArrayList<String> items = new ArrayList<>(Arrays.asList(backdropItems.split(",")));
                if (items != null && items.size() > 0) {
                    url = items.get(0);
                }
            }
            // An item without a usable backdrop path reaches this call with an empty url.
            com.b.b.ab.a(context).a(url).a(imageView, new HomeLoadListener(this));

            ll_info.setOnClickListener(new HomeItemClickListener(this, position, path));
            // A null stream type is handled as a movie, as the favourite button does; any other
            // type is checked against the series favourites table.
            if (items.get(position).getStreamType() == null || items.get(position).getStreamType().equalsIgnoreCase(ApiConstants.movieType)) {
                Boolean data = false;
                // Favourite state is read by getMovieSeriesId each time a page is built, so a page
                // built again after a change shows the new state.
                if (!movieFavouriteTable.isFavourite(items.get(position).getMovieSeriesId())) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            } else {
                Boolean data = false;
                if (!seriesFavouriteTable.isSeriesFavourite(items.get(position).getMovieSeriesId())) {
                    tv_favourite.setText(context.getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                } else {
                    tv_favourite.setText(context.getResources().getString(R.string.unfavorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                }
            }

            // The page's own label and heart are passed along with its position.
            ll_heart_favourite.setOnClickListener(new HomeFavoriteToggleListener(this, position, tv_favourite, iv_favourite_heart));
            ll_add_playlist.setOnClickListener(new HomeItemInfoListener(this, position));

            ((ViewPager) container).addView(view);

            // The page view itself is the key that isViewFromObject compares by identity.
            return view;
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page object matches only the view instantiateItem returned for it. The cast
            // requires the page layout's root to be a RelativeLayout, and destroyItem needs the
            // same.
            return view == ((RelativeLayout) object);
        }

        /**
         * Removes a page's view when the pager drops that page.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    /**
     * Runs the load on the shared thread pool instead of the default serial executor, so it does
     * not wait behind other queued tasks. Each call starts a separate task.
     */
    public void startHomeLoad() {
        new LoadHomeDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come first: the task started below touches bound views in onPreExecute.
        ButterKnife.bind(this, view);

        // Set before the stores and the task, which read this field.
        context = getContext();

        GifImageView2 gifImageView = (GifImageView2) view.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        // Both rows scroll horizontally; their adapters are attached only later, in onPostExecute.
        recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        movieRecentStore = new MovieDatabaseHelper(getContext());
        seriesRecentStore = new SeriesDatabaseHelper(getContext());
        backdropStore = new BackdropDbHelper(context);

        // Started last, once views, layout managers and stores exist. onPreExecute runs at once on
        // this thread, and doInBackground reads the stores.
        startHomeLoad();
        return view;


    }
}
