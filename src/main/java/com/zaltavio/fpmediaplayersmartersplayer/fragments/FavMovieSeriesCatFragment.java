/*
 * Lists up to two favourites categories, movies and series, and shows an empty state when neither
 * has entries. onCreateView creates the two favourites database helpers and the category list,
 * then starts LoadCategoriesTask. The task's background step runs buildCategories, which reads
 * both favourites tables into shared fields. Its UI step then builds a FavCategoryAdapter from
 * those fields, wrapped in an entry animation chosen from SettingsPrefs. The progress panel is
 * shown before loading starts and hidden when it ends.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.FavCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment {
    /**
     * Created in onCreateView before loading starts. buildCategories fills it on a background
     * thread and onPostExecute reads it on the UI thread.
     */
    ArrayList<VodCategory> categories;
    private Context context;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    private FavouritesDbHelper movieCache;
    private SeriesFavouritesDbHelper seriesCache;

    /**
     * Replaced by the lists each database helper returns in buildCategories, then handed to the
     * adapter with the categories.
     */
    ArrayList<StreamItem> favoriteMovies = new ArrayList<>();
    ArrayList<SeriesItem2> favoriteSeries = new ArrayList<>();


    public void loadCategories() {
        // Runs on the shared thread pool, so it can run in parallel with other AsyncTasks instead
        // of waiting in the serial queue.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows either the list or the no-data panel, never both, and hides the progress panel in both
     * cases.
     */
    void setContentVisible(Boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadCategoriesTask extends AsyncTask<Void, Boolean, Boolean> {
        /**
         * Any exception while reading favourites becomes false, so onPostExecute shows the empty
         * state instead of a crash.
         */
        protected Boolean doInBackground(Void... voids) {
            try {
                return buildCategories();
            } catch (Exception e) {
                return false;
            }
        }

        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);

            // A failure, a null list or zero categories all lead to the no-data panel.
            if (!success || categories == null || categories.size() <= 0) {
                setContentVisible(false);
                return;
            }

            setContentVisible(true);

            FavCategoryAdapter adapter = new FavCategoryAdapter(categories, context, FavMovieSeriesCatFragment.this, tv_no_data_found, favoriteMovies, favoriteSeries);

            // Picks the entry animation. The two slide names are compared without regard to case,
            // and any other value uses the scale animation. Each choice lasts 1000 ms, animates
            // items every time they appear (not only the first time), and is wrapped again in a
            // fade-in adapter.
            String Animation = SettingsPrefs.getMovieCatAnimation(context);
            if (Animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (Animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the list with at most two entries: id "1" when movie favourites are non-empty and
     * id "2" when series favourites are non-empty. If only series exist, the list holds just the
     * "2" entry. The method returns true unless an exception is thrown.
     */
    public Boolean buildCategories() {
        if (categories != null) {
            // Clearing first stops a repeat load from adding duplicate category entries.
            categories.clear();
        }
        VodCategory category;

        favoriteMovies = movieCache.getFavourites();
        if (favoriteMovies != null && favoriteMovies.size() > 0) {
            category = new VodCategory();
            category.setCategoryId("1");
            category.setCategoryName(getResources().getString(R.string.movies_favorites));
            categories.add(category);
        }

        favoriteSeries = seriesCache.getSeriesFavourites();
        if (favoriteSeries != null && favoriteSeries.size() > 0) {
            category = new VodCategory();
            category.setCategoryId("2");
            category.setCategoryName(getResources().getString(R.string.series_favorites));
            categories.add(category);
        }

        return true;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this, view);
        context = getContext();

        // The helpers and the list must exist before loadCategories, because buildCategories uses
        // them on the background thread.
        movieCache = new FavouritesDbHelper(context);
        seriesCache = new SeriesFavouritesDbHelper(context);

        categories = new ArrayList<>();

        GifImageView2 gifImageView = (GifImageView2) view.findViewById(R.id.gifImageView);
        // The no-data panel shows an animated GIF from a raw drawable resource.
        gifImageView.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        loadCategories();

        return view;
    }

}
