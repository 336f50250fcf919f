/*
 * Lists up to two favourite categories, one for movies and one for series. onCreateView binds the
 * views, opens both favourites stores, creates the categories list, sets the GIF resource and
 * calls loadCategories. An AsyncTask then runs buildCategories off the main thread, which reloads
 * both favourite lists and adds a category for each non-empty one. Back on the main thread, the
 * result chooses between a RecyclerView with an animated MovieCatAdapter and the no-data layout.
 * The category list and both favourite lists are fields shared by the two threads.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.adapters.MovieCatAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class FavMovieSeriesCatFragment extends Fragment {
    private Context context;
    /**
     * Created in onCreateView; buildCategories reads both stores from the background thread.
     */
    private FavouritesDatabaseHelper movieFavoritesStore;
    private SeriesFavoriteDatabase seriesFavoritesStore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    /**
     * Replaced by buildCategories with whatever the stores return, then passed to MovieCatAdapter,
     * so the adapter holds the lists from the latest load.
     */
    ArrayList<StreamItem> movieFavorites = new ArrayList<>();
    ArrayList<SeriesItem> seriesFavorites = new ArrayList<>();
    /**
     * Filled on the background thread and read in onPostExecute only after doInBackground has
     * returned.
     */
    ArrayList<VodCategory> categories;

    public FavMovieSeriesCatFragment() {
        // Required empty public constructor
    }

    public void loadCategories() {
        // THREAD_POOL_EXECUTOR runs this task concurrently instead of queuing it behind other
        // AsyncTasks on the default serial executor.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Inner task that holds the fragment; onPreExecute and onPostExecute run on the main thread
     * and touch the bound views.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            // Any exception from the stores or resources becomes false, which leads to the no-data
            // layout.
            try {
                return buildCategories();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // Success alone is not enough, because zero categories also shows no data. For
            // example, 3 movie favourites and 0 series favourites give one category with id "1",
            // and the list is shown.
            if (result && categories != null && categories.size() > 0) {
                updateContentVisibility(true);
                MovieCatAdapter movieCatAdapter = new MovieCatAdapter(categories, context, FavMovieSeriesCatFragment.this, tv_no_data_found, movieFavorites, seriesFavorites);
                String movieCatAnimation = AppPrefs.getMovieCatAnimation(context);
                // The saved animation name chooses the entry wrapper, compared case-insensitively;
                // any value other than the two slide names gets scale-in.
                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieCatAdapter);
                    // Every wrapper animates over 1000 ms and is set to false before being wrapped
                    // again in AlphaInAnimationAdapter.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else {
                    if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                        jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieCatAdapter);
                        slideInRightAnimatorAdapter.setDuration(1000);
                        slideInRightAnimatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                    } else {
                        jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieCatAdapter);
                        scaleInAnimatorAdapter.setDuration(1000);
                        scaleInAnimatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                    }
                }
                // Called on the inner adapter after the wrapped adapter is attached to the
                // RecyclerView.
                movieCatAdapter.notifyDataSetChanged();
            } else {
                updateContentVisibility(false);
            }
        }
    }

    /**
     * Switches between the list and the no-data layout; in both cases the progress layout is
     * hidden, repeating the hide in onPostExecute.
     */
    public void updateContentVisibility(Boolean isVisible) {
        if (isVisible) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Returns true whenever it finishes, and the caller treats an empty category list as no data.
     * The category ids are fixed, "1" for movies and "2" for series, and movies come first when
     * both exist.
     */
    public Boolean buildCategories() {
        if (categories != null) {
            // Cleared so that a repeated load does not append the same categories twice.
            categories.clear();
        }
        movieFavorites = movieFavoritesStore.getFavourites();
        if (movieFavorites != null && movieFavorites.size() > 0) {
            VodCategory vodCategory = new VodCategory();
            vodCategory.setCategoryId("1");
            vodCategory.setCategoryName(getResources().getString(R.string.movies_favorites));
            categories.add(vodCategory);
        }

        seriesFavorites = seriesFavoritesStore.getAllSeries();

        if (seriesFavorites != null && seriesFavorites.size() > 0) {
            VodCategory vodCategory = new VodCategory();
            vodCategory.setCategoryId("2");
            vodCategory.setCategoryName(getResources().getString(R.string.series_favorites));
            categories.add(vodCategory);
        }

        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        movieFavoritesStore = new FavouritesDatabaseHelper(context);
        seriesFavoritesStore = new SeriesFavoriteDatabase(context);
        // Must exist before loadCategories, because buildCategories only clears and adds to it and
        // never creates it.
        categories = new ArrayList<>();
        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResId(R.drawable.sorry);
        // Vertical list, set before onPostExecute attaches any adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        loadCategories();
        return view;
    }
}
