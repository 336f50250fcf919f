/*
 * Lists the user's favourites as up to two category rows, one for movies and one for series, read
 * from two local databases. onCreateView binds the views, opens both database helpers, starts the
 * splash GIF, sets a vertical list layout and calls loadFavorites. LoadFavoritesTask shows the
 * progress layout and runs buildCategories off the UI thread. It then either installs a
 * MovieCatAdapter wrapped in animation adapters or shows the no-data layout. The categories and
 * the two favourite lists are filled in the background, then handed to the adapter on the UI
 * thread.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import com.garvilor.dsvodsmatersplayer.adapters.MovieCatAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment {

    private Context context;
    private FavouritesDatabaseHelper movieDb;
    private FavoriteSeriesDatabase seriesDb;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    /**
     * buildCategories replaces these lists rather than filling them, so the adapter gets whatever
     * lists the databases returned last.
     */
    ArrayList<StreamItem> favoriteMovies = new ArrayList<>();
    ArrayList<SeriesDetail> favoriteSeries = new ArrayList<>();
    /**
     * Created in onCreateView before loading starts, then cleared and refilled by each
     * buildCategories run.
     */
    ArrayList<CategoryInfo> categories;

    public FavMovieSeriesCatFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this, rootView);

        context = getContext();

        // Both helpers must exist before loadFavorites, since the background task reads from them.
        movieDb = new FavouritesDatabaseHelper(context);
        seriesDb = new FavoriteSeriesDatabase(context);

        categories = new ArrayList<>();
        GifMovieView gifMovieView = rootView.findViewById(R.id.gifImageView);
        gifMovieView.setGifResource(R.drawable.splash);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        loadFavorites();
        return rootView;

    }


    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... aVoid) {
            // Any exception while reading the databases becomes false, which leads to the no-data
            // layout instead of a failed task.
            try {
                return buildCategories();
            } catch (Exception e) {
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        /**
         * Called from onPostExecute on the UI thread. For example, two movies and no series give
         * one category with id 1, so the list is shown; with neither, categories is empty and
         * setContentVisible(false) shows the no-data layout.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result && categories != null && categories.size() > 0) {
                setContentVisible(true);
                MovieCatAdapter movieCatAdapter = new MovieCatAdapter(categories, context, FavMovieSeriesCatFragment.this, tv_no_data_found,favoriteMovies,favoriteSeries);
                // The stored animation name picks a slide-left or slide-right wrapper, and any
                // other value picks scale-in. Each is wrapped again in an alpha fade and runs for
                // 1000 ms, and setFirstOnly(false) makes it replay whenever items scroll back into
                // view.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieCatAdapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieCatAdapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieCatAdapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }
                movieCatAdapter.notifyDataSetChanged();
            } else {
                setContentVisible(false);
            }
        }
    }

    public void loadFavorites() {
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        new LoadFavoritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Also hides the progress layout, so both outcomes leave it off.
     */
    void setContentVisible(Boolean isVisible) {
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
     * Runs on the background thread. Each non-empty source adds one CategoryInfo named from string
     * resources: movies with id 1 first, then series with id 2. It always returns true, so false
     * arises only from an exception caught in doInBackground.
     */
    public Boolean buildCategories() {
        if (categories != null) {
            categories.clear();
        }

        favoriteMovies = movieDb.getFavourites();

        if (favoriteMovies != null && favoriteMovies.size() > 0) {
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.setCategoryId("1");
            categoryInfo.setCategoryName(getResources().getString(R.string.movies_favorites));
            categories.add(categoryInfo);
        }

        favoriteSeries = seriesDb.getAllSeries();
        if (favoriteSeries != null && favoriteSeries.size() > 0) {
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.setCategoryId("2");
            categoryInfo.setCategoryName(getResources().getString(R.string.series_favorites));
            categories.add(categoryInfo);
        }

        return true;
    }
}
