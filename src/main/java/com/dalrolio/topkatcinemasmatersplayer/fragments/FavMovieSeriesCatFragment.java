/*
 * Lists the favourites categories: a movies row when the movie favourites store has entries and a
 * series row when the series store has any. onCreateView creates both stores, sets a vertical
 * layout manager and starts LoadFavoritesTask on the thread pool; its background step calls
 * buildCategories, which also refreshes the movies and series fields, and its UI step builds a
 * CategoryAdapter4 from those three lists inside animation adapters. With no categories, or if
 * loading throws, the no-data layout is shown.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
import com.dalrolio.topkatcinemasmatersplayer.adapters.CategoryAdapter4;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment
{
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    /**
     * Replaced wholesale by buildCategories on the background thread, then read by showResults on
     * the UI thread.
     */
    ArrayList<CategoryData> categories;
    /**
     * Filled from the stores during loading and handed to the adapter with the categories; they
     * start empty so they are not null before the first load.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();
    ArrayList<SeriesDetails> series = new ArrayList<>();
    private Context context;
    private FavouritesDbHelper movieStore;
    private SeriesFavouritesDbHelper seriesStore;

    public void loadFavorites ()
    {
        new LoadFavoritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Hides the progress layout in both cases, so callers need not do it.
     */
    void showContent (Boolean show)
    {
        if (show)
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
     * Runs on a background thread and fills a fresh category list, which then replaces the field,
     * so the list an adapter still shows is not changed here. It always returns true; a failure
     * shows up as an exception instead.
     */
    public Boolean buildCategories ()
    {
        ArrayList<CategoryData> loaded = new ArrayList<>();
        movies = movieStore.getAll();
        if (movies != null && movies.size() > 0)
        {
            CategoryData movieData = new CategoryData();
            // Fixed ids tell the two rows apart, "1" for movie favourites and "2" for series
            // favourites; with both stores non-empty the ids are [1, 2], with only series [2].
            movieData.setCategoryId("1");
            movieData.setCategoryName(getResources().getString(R.string.movies_favorites));
            loaded.add(movieData);
        }

        series = seriesStore.getAll();
        if (series != null && series.size() > 0)
        {
            CategoryData seriesData = new CategoryData();
            seriesData.setCategoryId("2");
            seriesData.setCategoryName(getResources().getString(R.string.series_favorites));
            loaded.add(seriesData);
        }
        categories = loaded;
        return true;
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        // Both stores must exist before loadFavorites, because buildCategories reads them on the
        // background thread.
        movieStore = new FavouritesDbHelper(context);
        seriesStore = new SeriesFavouritesDbHelper(context);
        categories = new ArrayList<>();
        // Loads the animated drawable into the GIF view in this layout.
        GifImageView2 gifImageView2 = (GifImageView2) rootView.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        loadFavorites();
        return rootView;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void, Void, Boolean>
    {
        /**
         * Any exception from buildCategories, such as a failing store or a detached fragment when
         * resources are read, becomes false so the UI step shows the no-data layout.
         */
        protected Boolean loadInBackground (Void... ignored)
        {
            try
            {
                return buildCategories();
            }
            catch (Exception ignored2)
            {
                return false;
            }
        }

        protected void showResults (Boolean hasCategories)
        {
            // The base AsyncTask onPostExecute does nothing, so this call does not affect the
            // result.
            super.onPostExecute(hasCategories);
            ll_progress.setVisibility(View.GONE);
            // A true result with an empty list, as when both stores are empty, still leads to the
            // no-data layout.
            if (hasCategories && categories != null && categories.size() > 0)
            {
                showContent(true);
                CategoryAdapter4 adapter = new CategoryAdapter4(categories, context, FavMovieSeriesCatFragment.this, tv_no_data_found, movies, series);
                String animation = AppSettings.getMovieCatAnimation(context);
                // The stored name is compared case-insensitively; any other value, including an
                // unknown one, falls through to scale-in. Each choice is wrapped in an alpha
                // adapter so rows fade while they move, over 1000 ms, and setFirstOnly(false)
                // animates rows each time they are bound, not only the first time.
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    SlideInLeftAnimationAdapter adapter2 = new SlideInLeftAnimationAdapter(adapter);
                    adapter2.setDuration(1000);
                    adapter2.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(adapter2));
                }
                else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    SlideInRightAnimationAdapter adapter2 = new SlideInRightAnimationAdapter(adapter);
                    adapter2.setDuration(1000);
                    adapter2.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(adapter2));
                }
                else
                {
                    ScaleInAnimationAdapter adapter2 = new ScaleInAnimationAdapter(adapter);
                    adapter2.setDuration(1000);
                    adapter2.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(adapter2));
                }

                adapter.notifyDataSetChanged();
            }
            else
            {
                showContent(false);
            }
        }

        @Override
        protected Boolean doInBackground (Void... ignored)
        {
            return loadInBackground(ignored);
        }

        @Override
        protected void onPostExecute (Boolean result)
        {
            showResults(result);
        }

        @Override
        protected void onPreExecute ()
        {
            super.onPreExecute();
            // Shows the progress layout before the background work starts; showContent hides it
            // again.
            ll_progress.setVisibility(View.VISIBLE);
        }
    }
}
