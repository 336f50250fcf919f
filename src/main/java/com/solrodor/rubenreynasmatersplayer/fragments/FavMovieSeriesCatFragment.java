/*
 * Lists favorite categories: one row for movie favorites and one for series favorites, each shown
 * only when its store has entries. onCreateView binds the views, opens both favorite stores,
 * creates the category list and starts LoadFavoritesTask. The task shows the progress row and runs
 * buildCategories on a pool thread to refill categories, movies and series. Back on the main
 * thread, it either installs a FavCategoryAdapter wrapped in an animation adapter chosen from
 * AppPreferences, or shows the no-data panel. The categories list is filled in doInBackground and
 * read in onPostExecute.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.adapters.FavCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment
{
    private Context context;
    private FavouritesDatabase movieStore;
    private FavoriteSeriesDatabase seriesStore;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    /**
     * Replaced by buildCategories with whatever the store returns, then passed to the adapter
     * along with categories.
     */
    ArrayList<LiveStream> movies = new ArrayList<>();
    ArrayList<SeriesStream> series = new ArrayList<>();
    /**
     * Must be non-null before buildCategories runs, since it calls add on it; onCreateView creates
     * it before the task starts.
     */
    ArrayList<LiveCategory> categories;

    public void loadFavorites()
    {
        LoadFavoritesTask loadFavouritesTask = new LoadFavoritesTask();
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        loadFavouritesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Switches between the list and the no-data panel, and hides the progress row in both cases.
     */
    void showList(Boolean val)
    {
        if (val)
        {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Runs on the background thread and returns true whenever it finishes. onPostExecute therefore
     * detects an empty result by category count, and a thrown exception becomes false in
     * doInBackground.
     */
    public Boolean buildCategories()
    {
        // Clearing first stops a rerun from adding duplicate rows.
        if (categories != null)
            categories.clear();
        movies = movieStore.getFavourites();
        if (movies != null && movies.size() > 0)
        {
            LiveCategory categoryTemp = new LiveCategory();
            // The two rows carry fixed ids, "1" for movies and "2" for series; for example, movie
            // favorites with no series give a single category with id "1".
            categoryTemp.setCategoryId("1");
            categoryTemp.setCategoryName(getResources().getString(R.string.movies_favorites));
            categories.add(categoryTemp);
        }
        series = seriesStore.getFavoriteSeries();
        if (series != null && series.size() > 0)
        {
            LiveCategory categoryTemp = new LiveCategory();
            categoryTemp.setCategoryId("2");
            categoryTemp.setCategoryName(getResources().getString(R.string.series_favorites));
            categories.add(categoryTemp);
        }
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        movieStore = new FavouritesDatabase(context);
        seriesStore = new FavoriteSeriesDatabase(context);
        // Created before loadFavorites so the background task never finds it null.
        categories = new ArrayList<>();
        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        loadFavorites();
        return view;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void, Void, Boolean>
    {

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Runs on the main thread before doInBackground; showList hides this row again
            // afterwards.
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            try
            {
                return buildCategories();
            }
            catch (Exception e)
            {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);

            // An empty category list, as when both stores are empty, goes to the no-data panel
            // just as a failure does.
            if (result && categories != null && categories.size() > 0)
            {
                showList(true);
                FavCategoryAdapter categoryAdapter = new FavCategoryAdapter(categories, context, FavMovieSeriesCatFragment.this, tv_no_data_found, movies, series);
                String anim = AppPreferences.getMovieCatAnimation(context);
                // Any other value falls through to the scale-in branch. Each animation adapter is
                // wrapped in an alpha fade and lasts 1000 ms. With setFirstOnly(false), the
                // animation replays whenever rows are bound again, not only the first time.
                if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(categoryAdapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                }
                else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(categoryAdapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                }
                else
                {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(categoryAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                categoryAdapter.notifyDataSetChanged();
            }
            else
            {
                showList(false);
            }
        }
    }
}
