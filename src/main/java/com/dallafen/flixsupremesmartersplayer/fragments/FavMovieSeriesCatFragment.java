/*
 * Lists the favourites categories. onCreateView sets up the two favourites database helpers,
 * starts the GIF for the empty state and launches LoadCategoriesTask on the shared thread pool. In
 * the background, buildCategories reloads favourite movies and series and adds one category entry
 * for each kind that has items. Back on the UI thread, the task hides the progress panel and
 * either attaches an animated FavCategoryAdapter over those lists or shows the no-data panel. The
 * categories list and both favourites lists are fields shared between the worker thread and the UI
 * thread, and the adapter receives these same objects.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dallafen.flixsupremesmartersplayer.adapters.FavCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment {
    /**
     * Created empty in onCreateView and refilled in place by buildCategories, so it must exist
     * before loadCategories runs.
     */
    ArrayList<LiveCategory> categories ;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    /**
     * Replaced by whatever the database helpers return on each load; the adapter gets the
     * instances that are current when the task finishes.
     */
    ArrayList<StreamItem> favoriteMovies = new ArrayList<>();
    ArrayList<SeriesInfo> favoriteSeries = new ArrayList<>();

    private Context context;

    private FavouritesDbHelper favoriteMovieDb;
    private SeriesFavouritesDbHelper favoriteSeriesDb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // The helpers must be created before loadCategories, because buildCategories uses them on
        // the worker thread.
        favoriteMovieDb = new FavouritesDbHelper(context);
        favoriteSeriesDb = new SeriesFavouritesDbHelper(context);
        categories = new ArrayList<>();

        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        loadCategories();
        return view;
    }

    public void loadCategories() {
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this load run in parallel with other
        // AsyncTasks instead of queuing behind them on the serial executor.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @SuppressLint("StaticFieldLeak")
    private class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress panel is visible while
            // the databases are read.
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Any exception thrown while reading favourites becomes false, which sends
                // onPostExecute to the no-data panel.
                if (buildCategories()) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            // If both lists are empty, categories stays empty, so even a successful load shows the
            // no-data panel; three favourite movies and no series give one category with id "1".
            if (success && categories != null && categories.size()>0) {
                showContent(true);
                FavCategoryAdapter catAdapter = new FavCategoryAdapter(categories, context, FavMovieSeriesCatFragment.this,tv_no_data_found,favoriteMovies,favoriteSeries);
                String theme = AppPreferences.getMovieCatAnimation(context);

                // The chosen animation adapter is wrapped once more before it is attached
                if (theme.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(catAdapter);
                    animationAdapter.setDuration(1000);
                    // setFirstOnly(false) replays the 1000 ms animation each time a row is bound,
                    // not only on its first appearance.
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else if (theme.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(catAdapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(catAdapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }
                catAdapter.notifyDataSetChanged();
            }
            else {
                showContent(false);
            }
        }
    }

    /**
     * Also hides the progress panel, so callers need not do it themselves.
     */
    void showContent(Boolean isDataAvailable) {
        if (isDataAvailable) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    public Boolean buildCategories() {
        if (categories != null) {
            // Cleared in place rather than replaced, so an adapter already holding this list sees
            // the change.
            categories.clear();
        }
        favoriteMovies = favoriteMovieDb.loadFavourites();
        if (favoriteMovies!=null){
            if (favoriteMovies.size()>0){
                LiveCategory category = new LiveCategory();
                // Ids "1" and "2" mark the movies and series categories, and each is added only
                // when its list has at least one item.
                category.setCategoryId("1");
                category.setCategoryName(getResources().getString(R.string.movies_favorites));
                categories.add(category);
            }
        }
        favoriteSeries = favoriteSeriesDb.loadSeriesFavourites();
        if (favoriteSeries!=null){
            if (favoriteSeries.size()>0){
                LiveCategory category = new LiveCategory();
                category.setCategoryId("2");
                category.setCategoryName(getResources().getString(R.string.series_favorites));
                categories.add(category);
            }
        }
        // Returns true whenever it completes; a failure surfaces only as an exception, which
        // doInBackground catches.
        return true;
    }


}
