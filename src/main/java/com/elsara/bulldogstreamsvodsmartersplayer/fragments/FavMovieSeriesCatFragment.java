/*
 * Shows a list of favourites categories: one entry for favourite movies and one for favourite
 * series, each present only when its database returns a non-empty list. onCreateView binds the
 * views, opens the two favourites databases, creates the category list, starts the GifView
 * animation and calls loadCategories. That starts an AsyncTask whose doInBackground rebuilds the
 * list through buildCategories on a pool thread. onPostExecute, on the main thread, hides the
 * progress layout and either installs an animated FavouriteCategoryAdapter or shows the no-data
 * layout.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.FavouriteCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class FavMovieSeriesCatFragment extends Fragment {

    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    /**
     * Both are created in onCreateView and read by buildCategories, so loadCategories must not run
     * before that.
     */
    private FavouritesDatabase movieFavoritesDb;
    private SeriesFavouritesDatabase seriesFavoritesDb;
    /**
     * Replaced by the database results in buildCategories and passed on to the adapter together
     * with the category list.
     */
    ArrayList<StreamItem> favoriteMovies = new ArrayList<>();
    ArrayList<SeriesInfo> favoriteSeries = new ArrayList<>();
    /**
     * Null until onCreateView; buildCategories appends to it without a null check, relying on that
     * order.
     */
    ArrayList<LiveCategory> movieSeriesCategories;

    public FavMovieSeriesCatFragment() {
        // Required empty public constructor
    }


    public void loadCategories() {
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queuing on the default serial executor.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception from the databases or resources becomes false, which onPostExecute
            // shows as the no-data state.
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
            // Needs both a true result and at least one category; with no favourites at all
            // buildCategories still returns true but leaves the list empty, so the no-data layout
            // appears.
            if (result && movieSeriesCategories != null && movieSeriesCategories.size() > 0) {
                showContent(true);
                FavouriteCategoryAdapter movieCategoryAdapter = new FavouriteCategoryAdapter(movieSeriesCategories, context, FavMovieSeriesCatFragment.this, tv_no_data_found, favoriteMovies, favoriteSeries);
                // The stored animation name is compared case-insensitively; any value other than
                // the two slide names gets the scale-in wrapper.
                String catAnimation = AppPrefs.getMovieCatAnimation(context);
                if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    final jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieCategoryAdapter);
                    // The same 1000 and false settings are applied to whichever wrapper is chosen,
                    // and then that wrapper is wrapped again in AlphaInAnimationAdapter.
                    adapter.setDuration(1000);
                    adapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter));
                } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    final jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieCategoryAdapter);
                    adapter.setDuration(1000);
                    adapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter));
                } else {
                    final jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieCategoryAdapter);
                    adapter.setDuration(1000);
                    adapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter));
                }
                movieCategoryAdapter.notifyDataSetChanged();
            } else
                showContent(false);
        }
    }

    /**
     * Progress is hidden in both branches, so callers need not hide it themselves.
     */
    void showContent(Boolean show) {
        if (show) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    public Boolean buildCategories() {
        // Clearing keeps a repeated load from adding duplicate entries to the same list.
        if (movieSeriesCategories != null) {
            movieSeriesCategories.clear();
        }
        // Example: three favourite movies and no favourite series give one category with id "1";
        // favourites of both kinds give "1" then "2", in that order.
        favoriteMovies = movieFavoritesDb.getFavourites();
        if (favoriteMovies != null && favoriteMovies.size() > 0) {
            LiveCategory liveCategory = new LiveCategory();
            liveCategory.setCategoryId("1");
            liveCategory.setCategoryName(getResources().getString(R.string.movies_favorites));
            movieSeriesCategories.add(liveCategory);
        }
        favoriteSeries = seriesFavoritesDb.getFavourites();
        if (favoriteSeries != null && favoriteSeries.size() > 0) {
            LiveCategory liveCategory = new LiveCategory();
            liveCategory.setCategoryId("2");
            liveCategory.setCategoryName(getResources().getString(R.string.series_favorites));
            movieSeriesCategories.add(liveCategory);
        }
        // Returns true whether or not any category was added; failures surface only as exceptions,
        // which the task turns into false.
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this,view);
        context = getContext();

        movieFavoritesDb = new FavouritesDatabase(context);
        seriesFavoritesDb = new SeriesFavouritesDatabase(context);
        // Created before loadCategories below, since the background task appends to it.
        movieSeriesCategories = new ArrayList<>();
        GifView gifImageView = (GifView) view.findViewById(R.id.gifImageView);
        gifImageView.setMovieResource(R.drawable.theme_blue_box);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        loadCategories();
        return view;
    }
}
